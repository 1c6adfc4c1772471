/*
 * Resolves WebP props from animateUrl. It asks the shared ResourceCache whether the file is cached
 * or extracted, and looks for a local WebP file under the URL's cache key.
 */
package app.prop

import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import download.FileType
import download.FileUtils
import download.ResourceCache
import format.GiftAnimFormat
import java.io.File

/**
 * 解析WebP相关的信息
 */
class WebpPropResolver : ChainedPropResolver() {

    override fun hasUrl(prop: VPBProp?): Boolean {
        return prop != null && !TextUtils.isEmpty(prop.animateUrl)
    }

    override fun getFormat(): GiftAnimFormat {
        return GiftAnimFormat.WEBP
    }

    override fun hasCachedFile(prop: VPBProp): Boolean {
        return !TextUtils.isEmpty(prop.animateUrl)
                && ResourceCache.getInstance().hasCachedFile(prop.animateUrl)
    }

    override fun hasExtractedFile(prop: VPBProp): Boolean {
        return !TextUtils.isEmpty(prop.animateUrl)
                && ResourceCache.getInstance().hasExtractedFile(prop.animateUrl)
    }

    /**
     * Inactive props give null here, which makes getUrl move on to the next resolver.
     */
    override fun getActiveUrl(prop: VPBProp): String? {
        return if (hasUrl(prop) && prop.isActive) prop.animateUrl else null
    }

    /**
     * getResource calls this only after hasUrl has passed, so animateUrl is non-empty here. A path
     * is returned only when the file found still exists on disk.
     */
    override fun getLocalPath(prop: VPBProp): String? {
        val localFilePath = ResourceCache.getInstance().let {
            FileUtils.findFileByType(
                    it.getCacheKey(prop.animateUrl), FileType.WEBP)
        }

        if (!TextUtils.isEmpty(localFilePath)) {
            File(localFilePath).run {
                if (exists()) return absolutePath
            }
        }

        return null
    }
}
