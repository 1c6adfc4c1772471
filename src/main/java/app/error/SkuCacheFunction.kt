/*
 * Wraps SkuCache.loadSkus as a one-argument function that ignores its string.
 */
package app.error

import kotlin.jvm.internal.Lambda

class SkuCacheFunction(val cache: SkuCache) : Lambda<Any>(1), Function1<String, Any> {
    override fun invoke(it: String): Any = SkuCache.loadSkus()

}
