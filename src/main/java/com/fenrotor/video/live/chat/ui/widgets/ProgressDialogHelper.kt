/*
 * Wraps an AlertDialog whose only content is an inflated progress overlay, shown over the whole
 * screen while work runs. The dialog and binding are built once in the constructor, so a null
 * context throws there. After that, show and dismiss can be called repeatedly, and each checks
 * whether the dialog is showing first. show resizes the window with makeFullScreen right after
 * each show.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import app.databinding.OverlayBase

class ProgressDialogHelper(val context: Context?) {
    var dialog: AlertDialog? = null
    val binding: OverlayBase?

    init {
        dialog = AlertDialog.Builder(context!!).create()
        // Inflated with a null parent, so the layout's root layout params are ignored; the window
        // size is set by makeFullScreen instead.
        binding = DataBindingUtil.inflate<OverlayBase?>(LayoutInflater.from(context), R.layout.dialog_progress, null, false)
        // Clicks on the overlay are swallowed.
        binding?.overlayView?.setOnClickListener { }
        dialog!!.setView(binding?.getRoot())
    }

    fun dismiss() {
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                dialog!!.dismiss()
            }
        }
        // The label is hidden on dismiss, so a label shown during one session is hidden again the
        // next time the dialog is shown.
        if (binding?.labelText != null) {
            binding?.labelText?.setVisibility(View.GONE)
        }
    }

    fun makeFullScreen() {
        // Throws if the dialog has no window; show calls this only after dialog.show() has
        // returned.
        val dialogWindow: Window = dialog!!.getWindow()!!
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialogWindow.getAttributes())
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.getWindow()!!.setAttributes(lp)
        dialog!!.getWindow()!!.getDecorView().setPadding(0, 0, 0, 0)
        // A ColorDrawable with no colour is transparent, which removes the dialog's framed
        // background so the overlay fills the window.
        dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable())
    }

    fun show(cancelable: Boolean) {
        // Any exception while showing or resizing is swallowed, which can leave the dialog showing
        // but not full screen.
        try {
            if ((dialog != null) && !dialog!!.isShowing()) {
                dialog!!.setCancelable(cancelable)
                dialog!!.show()
                makeFullScreen()
            }
        } catch (e: Exception) {
        }
    }
}
