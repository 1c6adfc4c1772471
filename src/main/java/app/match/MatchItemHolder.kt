package app.match

import android.graphics.Bitmap
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

/**
 * Holder for a match anchor item.
 */
class MatchItemHolder {
    /**
     * JvmField exposes these as plain fields to Java callers.
     */
    @JvmField
    var cover: Bitmap? = null
    @JvmField
    var anchorItem: VCProto.MatchAnchorItem? = null
}
