/*
 * Builds the sticker and beauty material lists for the camera screen and posts them as a Resource.
 * load wraps the id in an Observable, maps it through MaterialInfoMapper, and runs it via
 * TextureUtil.subscribeAndObserve. A success or error result is posted only while the id still
 * equals latestRequestId, so older requests are dropped. The mapper merges locally bundled
 * stickers with session materials of category type 0 into one category and pairs it with the
 * filter beauty list. One shared instance is created lazily through the companion.
 */
package app.handler

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.account2.SessionManager
import app.dispatch.SortKeyComparator
import io.reactivex.functions.Function as MappingFunction
import app.resource.Resource
import app.resource.ResourceLoader
import app.rx.NoOpConsumer
import app.rx.ThrowableConsumer
import appcontext.AppContext
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.BeautyInfo
import com.fenrotor.video.live.chat.model.MaterialResourceInfo
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.camera.BeautyResourceLoader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Collections
import media.cache.TextureUtil
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

class MaterialLoader : ResourceLoader<MaterialResourceInfo?>() {



    /** The camera screen's observer starts the first load; later observers get the kept result. */
    override fun onActive() {
        super.onActive()
        // A null value means nothing has been posted yet, so only then does a load start; a posted
        // ERROR Resource is non-null and therefore also blocks a reload here.
        if (value == null) load()
    }

    /**
     * materialId serves as the request id compared against latestRequestId; the mapper converts it
     * but never uses its value.
     */
    override fun load(materialId: Int) {
        val request = Observable.just(materialId)
        val mapper = MaterialInfoMapper()
        val apiRequest = ObservableMap(request, mapper)

        TextureUtil.subscribeAndObserve(apiRequest, object : NoOpConsumer<Any?>() {
            override fun accept(o: Any?) {
                val newData = o as MaterialResourceInfo?
                val msg = Resource<MaterialResourceInfo?>(Resource.Status.SUCCESS, newData, null)
                // Only the most recent request may post its result
                if (this@MaterialLoader.latestRequestId.get() == materialId) {
                    this@MaterialLoader.postResult(msg)
                } else {
                    val requestId = this@MaterialLoader.latestRequestId.get()
                }
            }
        }, object : ThrowableConsumer() {
            // Errors become an ERROR Resource carrying the throwable's message, which may be null,
            // under the same latest-request check.
            override fun accept(throwable: Throwable) {
                val message = throwable.message
                var msg = Resource<MaterialResourceInfo?>(
                    Resource.Status.ERROR,
                    null, message
                )
                if (this@MaterialLoader.latestRequestId.get() == materialId) {
                    this@MaterialLoader.postResult(msg)
                } else {
                    val requestId = this@MaterialLoader.latestRequestId.get()
                }
            }
        })
    }

    /**
     * Performs the whole material assembly; the input is only cast to Number, so a non-numeric
     * input throws ClassCastException.
     */
    class MaterialInfoMapper : MappingFunction<Any, Any> {
        override fun apply(`object`: Any): Any {
            (`object` as Number).toInt()
            val beautyResults = BeautyResourceLoader.loadFilterMaterials()

            var stickerCategory: VCProto.MaterialCategory? = null
            var builtinMaterials: Array<VCProto.Material>? = null
            // Any failure while loading, casting or sorting the builtin stickers leaves
            // builtinMaterials null, so no local category is built.
            try {
                val list = BeautyResourceLoader.loadStickerMaterials()
                val stickerList = BeautyResourceLoader.loadBeautyList("sticker")
                // Orders the sticker materials according to the "sticker" beauty list before they
                // are copied into an array.
                BeautyResourceLoader.sortMaterialsByName(stickerList, list as ArrayList<VCProto.Material>)
                builtinMaterials = arrayOfNulls<VCProto.Material>(list.size) as Array<VCProto.Material>
                var i = 0
                for (material in list) {
                    builtinMaterials[i++] =
                        material
                }
            } catch (e: Exception) {
                builtinMaterials = null
            }

            // The size check holds for any non-null array, so an empty sticker list still produces
            // the local category.
            if (builtinMaterials != null && builtinMaterials.size >= 0) {
                var imageFile =
                    File(AppContext.context.cacheDir.toString() + "/ic_heart")
                // The heart icon is decoded and written to the cache directory only once, as PNG,
                // where the quality value 80 has no effect; if the write fails, the path is still
                // used as the icon.
                if (!imageFile.exists()) {
                    val imagePath = imageFile.absolutePath
                    val bitmap = BitmapFactory.decodeResource(
                        AppContext.context.resources,
                        R.raw.ic_heart
                    )
                    val format = Bitmap.CompressFormat.PNG
                    val f = File(imagePath)
                    f.parentFile.mkdirs()
                    try {
                        val fOutputStream = FileOutputStream(f)
                        fOutputStream.use { bitmap.compress(format, 80, it) }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }

                // The local category uses id 0 and type 0, the same type that is selected from the
                // session categories below.
                stickerCategory = VCProto.MaterialCategory()
                stickerCategory.categoryName = "local resource"
                stickerCategory.categoryIcon = imageFile.absolutePath
                stickerCategory.materials = builtinMaterials
                stickerCategory.categoryId = 0
                stickerCategory.categoryType = 0
            }

            val materialsList: MutableList<VCProto.Material> = ArrayList()

            if (stickerCategory != null) {
                materialsList.addAll(listOf(*stickerCategory.materials))
            }

            var categories: Array<VCProto.MaterialCategory>? = null
            if (SessionManager.SessionHelper.getSession().mainInfo != null) {
                val mainInfo =
                    SessionManager.SessionHelper.getSession().mainInfo
                if (mainInfo != null) {
                    categories = mainInfo.materialCategories
                }
            }

            if (categories != null) {
                val animationList: MutableList<VCProto.Material> = ArrayList()
                var i = 0
                val count = categories.size
                while (i < count) {
                    val cat = categories[i]
                    // Only session categories of type 0 contribute. Their materials are pooled,
                    // sorted with SortKeyComparator(6) and appended after the local stickers; for
                    // example, local [a, b] and session [x, y] give [a, b] followed by x and y in
                    // comparator order.
                    if (cat.categoryType == 0) {
                        animationList.addAll(listOf(*cat.materials))
                    }
                    ++i
                }
                Collections.sort(
                    animationList,
                    SortKeyComparator(6)
                )
                if (animationList.size > 0) {
                    materialsList.addAll(animationList)
                }
            }
            var materials =
                arrayOfNulls<VCProto.Material>(materialsList.size) as Array<VCProto.Material>
            var i = 0
            val size = materialsList.size
            while (i < size) {
                materials[i] =
                    materialsList[i]
                ++i
            }
            // Without local stickers, a fresh category still carries the session materials, so the
            // result always holds exactly one category.
            if (stickerCategory == null) stickerCategory = VCProto.MaterialCategory()
            stickerCategory.materials = materials
            val resultInfo: ArrayList<VCProto.MaterialCategory> = ArrayList()
            resultInfo.add(stickerCategory)
            val info = MaterialResourceInfo()
            info.stickerData = resultInfo
            info.beautyInfoData = beautyResults as List<BeautyInfo>
            return info
        }
    }

    companion object {
        /**
         * Created on first access through MaterialLoaderFactory; lazy defaults to synchronized
         * mode, so concurrent first accesses share one instance.
         */
        val loaderLazy: Lazy<MaterialLoader> = lazy(MaterialLoaderFactory)
    }

    object MaterialLoaderFactory : () -> MaterialLoader {
        override fun invoke(): MaterialLoader {
            return MaterialLoader()
        }
    }
}
