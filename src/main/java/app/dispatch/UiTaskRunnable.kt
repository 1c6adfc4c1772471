package app.dispatch

import android.app.Activity
import android.view.View
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Runnables handed to the main thread, one kind per poster. */
class UiTaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            14 -> {
                // The payment page reported its result: the screen closes and hands its extras back.
                val activity = target as WebPaymentActivity
                activity.finishWithResult(Activity.RESULT_OK, activity.extras)
            }

            20 -> {
                // Posted to the login sheet's root once it is laid out: the sheet opens at full height, not at its peek.
                val sheet = (target as View).parent as View
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
