/*
 * preload returns at once for an empty or already cached URL. Otherwise it streams the URL into
 * the cache path on RxJava's io scheduler and then records that path with the cache.
 */
package giftres

import android.text.TextUtils
import download.ResourceCache
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL

/** Fetches gift effect files into the resource cache ahead of use. */
class GiftResourceLoader {
    fun preload(url: String?) {
        if (TextUtils.isEmpty(url)) return
        val cache = ResourceCache.getInstance()
        if (cache.hasCachedFile(url)) return
        Schedulers.io().scheduleDirect {
            try {
                val path = cache.resolveCachePath(url)
                URL(url).openStream().use { input -> File(path).outputStream().use { input.copyTo(it) } }
                cache.add(path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private val instance = GiftResourceLoader()

        @JvmStatic
        fun getInstance(): GiftResourceLoader = instance
    }
}
