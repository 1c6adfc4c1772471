/*
 * Reads a gift prop's two effect URLs: a non-empty svgaUrl marks a full-screen effect and wins
 * over animateUrl.
 */
package prop

import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

/** What effect a gift prop plays. */
object PropUtils {
    @JvmStatic
    fun hasFullScreenEffect(prop: VCProto.VPBProp): Boolean = !TextUtils.isEmpty(prop.svgaUrl)

    @JvmStatic
    fun hasVideoEffect(prop: VCProto.VPBProp): Boolean =
        !TextUtils.isEmpty(prop.animateUrl) && prop.animateUrl.endsWith(".mp4", true)

    /**
     * With svgaUrl empty, animateUrl is returned as it is, even when it is empty.
     */
    @JvmStatic
    fun getEffectUrl(prop: VCProto.VPBProp): String? =
        if (TextUtils.isEmpty(prop.svgaUrl)) prop.animateUrl else prop.svgaUrl
}
