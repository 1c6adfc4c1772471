package app.dispatch

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment
import com.fenrotor.video.live.chat.module.splash.SplashActivity

/** Runnables posted to a view, one kind per poster. */
class PaymentListener(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            19 -> {
                // Posted while the video-history list scrolled: the reload runs once the list is laid out.
                (target as YooMessageVideoHistoryFragment).resetAndLoad()
            }

            21 -> {
                // Posted to the splash decor view on API 28+, so the clipboard is read once the window has focus.
                (target as SplashActivity).handleMigrateIntent()
            }
        }
    }
}
