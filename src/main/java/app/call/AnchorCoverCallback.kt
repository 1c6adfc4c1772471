/*
 * Puts a loaded cover bitmap into the locked overlay's icon and fades it in only while the
 * fragment's video has not yet prepared.
 */
package app.call

import android.graphics.Bitmap
import app.call.target.ImageLoadCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations

class AnchorCoverCallback(val fragment: AnchorVideoFragment2) :
    ImageLoadCallback<Bitmap>() {
    override fun onLoaded(resource: Bitmap) {
        val isLocked = AnchorVideoFragment2.DEFAULT_FLAG
        // The first read of lockedBinding inflates the overlay and, when the main binding exists,
        // attaches it to the layer view.
        val lockedBinding = fragment.lockedBinding
        lockedBinding.iconView.setImageBitmap(resource)
        if (!fragment.isPrepared) {
            ViewAnimations.fadeView(lockedBinding.iconView, true)
        }
    }
}
