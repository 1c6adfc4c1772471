/*
 * Keeps a fixed table of built-in gifts whose icon and WebP animation ship as app assets, and
 * resolves them to copies in the download directory. When a local copy is missing, a lookup starts
 * `preloadPrefabs`, which runs its copy pipeline at most once and applies `PrefabDownloadTask` to
 * the result. Gifts not in the table are handed to a resolver chain instead. Every lookup first
 * rejects props that are null or have an empty id.
 */
package app.gift.prefab

import android.os.Environment
import android.text.TextUtils
import anim.GiftAnimResource
import app.callbacks.EventForwarder
import app.dispatch.CallbackDispatcher
import app.prop.ChainedPropResolver
import app.prop.SvgaPropResolver
import app.prop.WebpPropResolver
import app.util.file.FileUtils
import EventData.EventParams
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallbackAdapter
import com.fenrotor.video.live.chat.module.api.ApiEventConsumer
import com.fenrotor.video.live.chat.module.api.ApiFunctionAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.ResultConsumer
import format.GiftAnimFormat
import java.io.File
import paths.PathUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import media.cache.TextureUtil as StreamHelper
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableCreate

/**
 * Copies bundled gift prefabs from assets to the app download directory and resolves gift icons
 * and animation resources (file + GiftAnimFormat).
 */
object PrefabManager {

    /**
     * Built on first access. It maps each gift id to a prop whose icon is `<Name>.png` and whose
     * animation is `<Name>.webp`. These file names are what `PrefabDownloadTask` matches against
     * asset names.
     */
    @JvmField
    val propMap: Lazy<EventParams<String, VCProto.VPBProp>> = lazy {
        EventParams<String, VCProto.VPBProp>().apply {
            fun propOf(id: String, icon: String, animate: String): VCProto.VPBProp = VCProto.VPBProp().also { p ->
                p.id = id
                p.iconUrl = icon
                p.animateUrl = animate
            }
            put("g_1001000002", propOf("g_1001000002", "Star.png", "Star.webp"))
            put("g_1001000003", propOf("g_1001000003", "Love.png", "Love.webp"))
            put("g_1001000006", propOf("g_1001000006", "Yacht.png", "Yacht.webp"))
            put("g_1001000007", propOf("g_1001000007", "Castle.png", "Castle.webp"))
            put("g_1001000008", propOf("g_1001000008", "TeddyBear.png", "TeddyBear.webp"))
            put("g_1001000012", propOf("g_1001000012", "CrystalShoes.png", "CrystalShoes.webp"))
            put("g_1001000013", propOf("g_1001000013", "Ring.png", "Ring.webp"))
            put("g_1001000014", propOf("g_1001000014", "LaserBall.png", "LaserBall.webp"))
            put("g_1001000015", propOf("g_1001000015", "Motorcycle.png", "Motorcycle.webp"))
            put("g_1001000016", propOf("g_1001000016", "SportsCar.png", "SportsCar.webp"))
            put("g_1001000017", propOf("g_1001000017", "Penghua.png", "Penghua.webp"))
            put("g_1001000018", propOf("g_1001000018", "Bieshu.png", "Bieshu.webp"))
            put("g_1001000019", propOf("g_1001000019", "Ferrari.png", "Ferrari.webp"))
        }
    }

    /**
     * Forms a resolver chain in which the SVGA resolver comes first and the WebP resolver is set
     * as its next.
     */
    @JvmField
    val config: Lazy<ChainedPropResolver> = lazy {
        SvgaPropResolver().apply { next = WebpPropResolver() }
    }
    /**
     * Delegates to the lazy `config`, so the chain is created on the first read of `propHelper`.
     */
    val propHelper: ChainedPropResolver by config

    /**
     * Set before the pipeline is started and never reset in this object. A second call is
     * therefore a no-op, even if the first run failed.
     */
    @JvmField
    var initialized = false

    fun preloadPrefabs() {
        if (initialized) return
        initialized = true
        // The first source's emission is cast to a list of props. A non-empty list maps the
        // `CallbackDispatcher` source's output through `PrefabDownloadTask`, bound to that list.
        val observable = ObservableCreate(EventForwarder(this, 20)).flatMap<Any>(
            ApiFunctionAdapter({ list: Any? ->
                val releaseList = list as List<VCProto.VPBProp>
                // An empty list completes with `true`, and no copy task is built.
                if (releaseList.isEmpty()) Observable.just(true)
                else ObservableMap(ObservableCreate(CallbackDispatcher(YooApp.instance, 18)), ApiCallbackAdapter(PrefabDownloadTask(releaseList), 9))
            }, 16) as Function<Any, ObservableSource<Any>>
        )
        // Subscribes the pipeline, passing result and error consumers.
        StreamHelper.subscribeAndObserve(observable, ResultConsumer(), ApiEventConsumer(10))
    }

    /**
     * Table gifts resolve only through `getAnimateResource` and never fall back to the resolver
     * chain. Other gifts need both a non-empty path and a format from the chain, otherwise the
     * result is null.
     */
    fun getResource(prop: VCProto.VPBProp): GiftAnimResource? {
        if (!isValid(prop)) return null
        if (containsProp(prop)) return getAnimateResource(prop)
        return propHelper.getResource(prop)?.let { (path, format) ->
            if (!path.isNullOrEmpty() && format != null)
                GiftAnimResource(File(path), format)
            else null
        }
    }

    /**
     * Gifts not in the table return their own `iconUrl` unchanged. For table gifts, "Star.png"
     * resolves to `<download dir>/Star.png`. It is returned only if that file exists; otherwise
     * the preload is started and the result is null.
     */
    fun getIconPath(prop: VCProto.VPBProp?): String? {
        if (!isValid(prop)) return null
        // `isValid` has already rejected null, so `!!` cannot throw here.
        if (!getPropMap().containsKey(prop!!.id)) return prop.iconUrl
        val item = getPropMap()[prop.id]
        val path = resolveFilePath(item!!.iconUrl)
        if (!path.isNullOrEmpty() && FileUtils.fileExists(path)) return path
        preloadPrefabs()
        return null
    }

    fun getAnimateResource(prop: VCProto.VPBProp): GiftAnimResource? {
        if (!isValid(prop)) return null
        if (getPropMap().containsKey(prop.id)) {
            val item = getPropMap()[prop.id]
            val path = resolveFilePath(item!!.animateUrl)
            if (!TextUtils.isEmpty(path) && FileUtils.fileExists(path)) {
                // The format is fixed to WEBP because every table entry's animation name ends in
                // `.webp`.
                return GiftAnimResource(File(path!!), GiftAnimFormat.WEBP)
            }
            // Only table gifts with a missing file start the preload. Unknown ids return null
            // without starting it.
            preloadPrefabs()
        }
        return null
    }

    @JvmStatic
    fun getPropMap(): EventParams<String, VCProto.VPBProp> = propMap.value

    fun getDownloadDir(): String? {
        var dir: String? = null
        // Uses the external "download" folder when storage is mounted or not removable. If that
        // yields nothing, it falls back to `<cacheDir>/download`. The result is null only when
        // both are empty.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable())
            dir = YooApp.instance.getExternalFilesDir("download")?.path
        if (TextUtils.isEmpty(dir))
            dir = String.format("%s/download", YooApp.instance.cacheDir.path)
        return if (!TextUtils.isEmpty(dir)) dir else null
    }

    fun getCachedPath(prop: VCProto.VPBProp?): String? =
        if (!isValid(prop)) null else propHelper.getUrl(prop!!)

    @JvmStatic
    fun resolveFilePath(assetName: String?): String? =
        try {
            // Joins the download directory with the file-name part of the asset name, for example
            // "Star.webp" becomes `<download dir>/Star.webp`. Any RuntimeException is printed and
            // turned into null.
            PathUtils.buildPath(getDownloadDir(), PathUtils.fileNameOf(assetName))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }

    /**
     * Availability is decided by the resolver chain alone, even for table gifts.
     */
    fun isCached(prop: VCProto.VPBProp?): Boolean =
        isValid(prop) && propHelper.isAvailable(prop!!)

    fun containsProp(prop: VCProto.VPBProp): Boolean =
        isValid(prop) && getPropMap().containsKey(prop.id)

    /**
     * Every public lookup here begins with this check: the prop must be non-null and have a
     * non-empty id.
     */
    fun isValid(prop: VCProto.VPBProp?): Boolean =
        prop != null && !TextUtils.isEmpty(prop.id)
}
