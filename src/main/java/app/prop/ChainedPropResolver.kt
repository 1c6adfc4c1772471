/*
 * Chains prop resolvers so each query is answered by the first resolver that finds a URL for its
 * own format in the prop, passing it to next otherwise. Subclasses supply the cache checks, active
 * URL and local path, and the final methods fix the order in which they are tried. If next is left
 * null, a query no resolver can answer returns false or null.
 */
package app.prop


import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import format.GiftAnimFormat

abstract class ChainedPropResolver: PropResolver {

    /**
     * 当前类型无法处理时交给下一个解析器
     */
    var next: PropResolver? = null

    /**
     * With no URL for this format the prop goes straight to next. With one, an extracted file
     * answers true, and otherwise next still gets a chance.
     */
    final override fun isCached(prop: VPBProp): Boolean {
        return when {
            !hasUrl(prop) -> next?.isCached(prop) == true
            hasExtractedFile(prop) -> true
            next == null -> false
            else -> next?.isCached(prop) == true
        }
    }

    final override fun isAvailable(prop: VPBProp): Boolean {
        return when {
            !hasUrl(prop) -> next?.isAvailable(prop) == true
            hasCachedFile(prop) -> true
            next == null -> false
            else -> next?.isAvailable(prop) == true
        }
    }

    /**
     * A URL that getActiveUrl turns into null or empty, as for an inactive prop, still falls
     * through to next.
     */
    final override fun getUrl(prop: VPBProp): String? {
        return when {
            !hasUrl(prop) -> next?.getUrl(prop)
            else -> getActiveUrl(prop).let {
                if (TextUtils.isEmpty(it)) next?.getUrl(prop) else it
            }
        }
    }

    /**
     * Past the isEmpty check the path is non-null, so the assertion holds, and the pair carries
     * this resolver's own getFormat.
     */
    final override fun getResource(prop: VPBProp): Pair<String, GiftAnimFormat>? {
        return when {
            !hasUrl(prop) -> next?.getResource(prop)
            else -> getLocalPath(prop).let {
                if (TextUtils.isEmpty(it)) next?.getResource(prop) else Pair(it!!, getFormat())
            }
        }
    }

    abstract fun hasCachedFile(prop: VPBProp): Boolean

    abstract fun hasExtractedFile(prop: VPBProp): Boolean

    abstract fun getActiveUrl(prop: VPBProp): String?

    abstract fun getLocalPath(prop: VPBProp): String?

}
