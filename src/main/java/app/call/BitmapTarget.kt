/*
 * Image-load callback that puts the loaded bitmap into the host fragment's icon view and fades
 * that view in only while the host is not yet prepared.
 */
package app.call

import android.graphics.Bitmap
import app.call.target.ImageLoadCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations

class BitmapTarget(val host: AnchorVideoFragment) : ImageLoadCallback<Bitmap?>() {

    override fun onLoaded(bitmap: Bitmap?) {
        val imageView = this.host.lockedBinding.iconView
        imageView.setImageBitmap(bitmap)
        if (!this.host.isPrepared) {
            ViewAnimations.fadeView(imageView, true)
        }
    }
}
