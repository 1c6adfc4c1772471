package com.fenrotor.video.live.chat.module.billing.ui.intent

import android.app.Dialog
import android.content.Context

/**
 * Dialog that hands the back key to its listener instead of closing itself; without a listener
 * back closes it as usual.
 */
class BackPressDialog(context: Context) : Dialog(context) {

    var backPressListener: OnBackPressListener? = null

    interface OnBackPressListener {
        fun onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val listener = backPressListener
        if (listener != null) {
            listener.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
