/*
 * Builds and shows a non-cancelable insufficient-balance dialog from a data-bound layout, wires
 * its two buttons to click handlers, restyles the window after showing, then reports an analytics
 * event.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsEvents
import app.billing.select.ClickDispatcher
import app.chat.invite.ItemClickListener
import app.databinding.BaseDialogBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo

object InsufficientCoinsDialog {

    @JvmStatic
    fun show(context: Context?, source: String?) {
        // The cast assumes this layout produces a BaseDialogBinding; any other binding type throws
        // ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_balance_not_enough,
            null,
            false
        ) as BaseDialogBinding

        val dialog = AlertDialog.Builder(context!!)
            .setView(binding.root)
            .create()
        // Back and outside taps cannot close it, so the two button handlers are the only ways out.
        dialog.setCancelable(false)

        val cancelDismiss = ClickDispatcher(dialog, 8)
        binding.rightText.setOnClickListener(cancelDismiss)

        // The source string is handed to the buy handler along with the dialog.
        val buyCallback = ItemClickListener(3, context, source, dialog)
        binding.leftText.setOnClickListener(buyCallback)

        // The window is adjusted only after show(); if that adjustment throws, the dialog stays
        // visible with default styling.
        dialog.show()
        try {
            val window = dialog.getWindow()
            if (window != null) {
                // A transparent window background lets the layout's own background and the side
                // padding show through.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val decorView = window.getDecorView()
                val dp30 = DeviceInfo.dpToPxApp(30)
                decorView.setPadding(dp30, 0, dp30, 0)
                val layoutParams = window.getAttributes()
                // The dialog spans the full width minus 30dp padding each side, and its height fits
                // the content.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setAttributes(layoutParams)
            }
        } catch (ignored: Exception) {
        }
        // The event is reported even when window styling failed, since it sits outside the try
        // block.
        AnalyticsEvents.reportEventWithParams("event_chatroom_coins_insufficient")
    }
}
