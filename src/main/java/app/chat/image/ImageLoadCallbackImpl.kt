/*
 * Load callback for a prop image. On failure it hides the view and calls onFailed. On success it
 * shows the view, attaches a PaymentTokenResponseHandler frame listener built from the view and
 * callback, then starts the drawable.
 */
package app.chat.image

import android.view.View
import android.widget.ImageView
import app.chat.image.PropImageLoader.ImageLoadCallback
import app.dispatch.PaymentTokenResponseHandler
import api.Playable
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment.PropEffectCallback
import loader.api.LoadCallback

/**
 * 图片加载回调实现
 */
class ImageLoadCallbackImpl(val view: ImageView, callback: PropEffectCallback?) :
    LoadCallback {
    /**
     * Held as ImageLoadCallback, so PropEffectCallback must be a subtype of it; when it is null,
     * only the view's visibility changes.
     */
    val callback: ImageLoadCallback? = callback

    override fun onFailure() {
        view.visibility = View.GONE
        callback?.onFailed()
    }

    override fun onLoaded(drawableWrapper: Playable) {
        view.visibility = View.VISIBLE
        // The listener is set before start(), so it is already in place when playback begins.
        drawableWrapper.setFrameListener(PaymentTokenResponseHandler(9, view, callback))
        drawableWrapper.start()
    }
}
