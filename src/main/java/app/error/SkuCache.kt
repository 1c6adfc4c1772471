/*
 * Groups the session's in-app SKUs by purchase scene, merges them with previously cached SkuItems,
 * hands the result to the listener and persists it as JSON under "cache_key_bsi".
 * groupSkusByPlacement reads the server response from the session singleton. saveSkus rebuilds
 * skuMap from that grouping, using getFlatSkuMap to look up earlier entries by SKU id. loadSkus
 * reads the persisted JSON back, or the bundled default list. skuMap is the shared state: saveSkus
 * clears and refills it in place, so the listener always receives the same map instance.
 */
package app.error

import android.text.TextUtils
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.utility.FileHelper
import com.fenrotor.video.live.chat.utility.ResponseCache
import com.alibaba.fastjson.parser.Feature
import com.alibaba.fastjson.parser.ParserConfig
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import app.billing.scene.PurchaseScene
import app.account2.SessionManager
import java.util.EnumMap
import io.reactivex.disposables.Disposable

class SkuCache(val listener: ChannelListener?) {
    /**
     * Outer key is PurchaseScene.value and inner key is the SKU id; saveSkus replaces the contents
     * as a whole.
     */
    val skuMap = HashMap<Int, HashMap<String, SkuItem>>()
    val skuKeys = HashSet<Disposable>()

    /**
     * If one SKU id appears under two scenes, the entry from the scene iterated last wins.
     */
    fun getFlatSkuMap() = HashMap<String, SkuItem>().also { flat ->
        this.skuMap.values.forEach { flat.putAll(it) }
    }

    fun saveSkus() {
        val indexedSkus = groupSkusByPlacement()
        // With no server SKUs, the listener gets the current map unchanged and nothing is written
        // to the cache.
        if (indexedSkus.isEmpty()) {
            listener?.onEvent(skuMap)
            return
        }
        // Snapshot taken before skuMap is cleared, so each new item can merge with its earlier
        // cached version.
        val flatSkuMap = getFlatSkuMap()
        val map = HashMap<Int, HashMap<String, SkuItem>>()
        val it = indexedSkus.keys.iterator()
        while (it.hasNext()) {
            val placement = it.next()
            val skus = HashMap<String, SkuItem>()
            // Each server SKU is converted, then merged with the cached SkuItem under the same id,
            // if one exists.
            indexedSkus[placement]!!.values.forEach { item ->
                skus[item.sku] = SkuItem.fromIabSku(item).mergeCachedSku(flatSkuMap[item.sku])
            }
            map.put(placement.value, skus)
        }
        // The new map is fully built first, so skuMap is only swapped after every scene has
        // converted.
        this.skuMap.clear()
        this.skuMap.putAll(map)
        listener?.onEvent(this.skuMap)
        // The write is asynchronous; loadSkus reads this same key.
        ResponseCache.getInstance()
                .writeBytesAsync("cache_key_bsi", JSON.toJSON(this.skuMap).toString().toByteArray())
    }

    companion object {
        @JvmStatic
        fun getAllSkus(): HashMap<String, VCProto.IabSku> {
            val allSkus = HashMap<String, VCProto.IabSku>()
            val indexedSkus = groupSkusByPlacement()
            if (!indexedSkus.isEmpty()) {
                indexedSkus.values.forEach { allSkus.putAll(it) }
            }
            return allSkus
        }

        @JvmStatic
        fun loadSkus(): Map<*, *> {
            var result: String
            try {
                val bytes = ResponseCache.getInstance().readBytes("cache_key_bsi")
                // A payload of two bytes or fewer, such as "{}", counts as nothing cached.
                if (bytes != null && bytes.size > 2) {
                    result = String(bytes)
                } else {
                    // Nothing usable cached yet: fall back to the bundled default SKU list.
                    result = FileHelper.readDefaultSkus(YooApp.AppHolder.getInstance())
                }
                // A result of one character or less yields an empty map.
                return if (TextUtils.isEmpty(result) || result.length <= 1)
                    HashMap<Any, Any>()
                else {
                    // The anonymous TypeReference keeps the generic type, so fastjson builds
                    // nested HashMaps of SkuItem; a null parse result becomes an empty map.
                    val typeToken = object : TypeReference<HashMap<Int, HashMap<String, SkuItem>>>() {}
                    val tType = typeToken.type
                    val config = ParserConfig.getGlobalInstance()
                    val features = JSON.DEFAULT_PARSER_FEATURE
                    (JSON.parseObject(result, tType, config, features, *arrayOf<Feature>()) as Map<*, *>?)
                            ?: HashMap<Any, Any>()
                }
            } catch (e: Exception) {
                // Any read or parse failure returns an empty map instead of propagating.
                e.printStackTrace()
                return HashMap<Any, Any>()
            }

        }

        @JvmStatic
        fun groupSkusByPlacement(): EnumMap<PurchaseScene, HashMap<String, VCProto.IabSku>> {
            // EnumMap iterates scenes in PurchaseScene declaration order.
            val indexedSkus = EnumMap<PurchaseScene, HashMap<String, VCProto.IabSku>>(PurchaseScene::class.java)
            val response = SessionManager.PromoSwitch.getInstance()
                    .mainInfo
            // No main info yet means no SKUs, so an empty map is returned.
            if (response == null) {
                return indexedSkus
            }
            val iabSkus = response.iabSkus
            if (iabSkus == null || iabSkus.isEmpty()) {
                return indexedSkus
            }
            for (sku in iabSkus) {
                try {
                    // A placement missing from getMap() makes this cast throw, and the empty catch
                    // then skips that SKU.
                    val placement = PurchaseScene.getMap()[sku.placement] as PurchaseScene
                    var placementSku = indexedSkus[placement]
                    if (placementSku == null) {
                        placementSku = HashMap()
                    }
                    placementSku[sku.sku] = sku
                    indexedSkus.put(placement, placementSku)
                } catch (e: Throwable) { }

            }
            return indexedSkus
        }
    }
}
