/*
 * Shows a full-screen progress dialog built from an inflated layout, with taps on its shadow view
 * handled by a CoinStoreRechargeClick created with 1. The constructor builds the dialog and view
 * once. Each show call sets cancelability, shows the dialog, then stretches its window.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.billing.coinstore.CoinStoreRechargeClick
import app.databinding.BillingProgressBaseBinding
import com.fenrotor.video.live.chat.R

class BillingProgressDialog(mContext: Context) {
    val dialog: AlertDialog
    init {
        dialog = AlertDialog.Builder(mContext).create()
        val binding = DataBindingUtil.inflate<BillingProgressBaseBinding>(LayoutInflater.from(mContext),
                R.layout.dialog_billing_progress, null, false)
        binding.shadowView.setOnClickListener(CoinStoreRechargeClick(1))
        dialog.setView(binding.root)
    }

    /**
     * Copies the window's current attributes so only width and height change. It then removes
     * decor padding and sets a ColorDrawable with the default color 0, which is transparent, so
     * the layout fills the screen edge to edge.
     */
    private fun adjustWindow() {
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
            dialog.window!!.setBackgroundDrawable(ColorDrawable())
        }
    }

    fun show(cancelable: Boolean) {
        try{
            // A dialog that is already visible is left alone, so its cancelable flag is not
            // changed by this call.
            if (!dialog.isShowing) {
                dialog.setCancelable(cancelable)
                dialog.show()
                // The window sizing runs after show() so it applies to the window that show() has
                // set up.
                adjustWindow()
            }
        }catch (e : Exception){
            // Showing can fail when the host window is gone; ignore.
        }
    }
}
