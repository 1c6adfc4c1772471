/*
 * Wraps an AlertDialog in a title-less, transparent, full-screen shell. The init block sets up the
 * window, inflates dialog_base, places the subclass's createContentView result inside its
 * frameLayout and installs that layout as the dialog view. Taps on the outer contentView cancel
 * the dialog, while taps on frameLayout are consumed, so only touches around the content close it.
 * A FreeEvaluateDialog instance cannot be cancelled by back, outside touch or outer tap, and its
 * frame has no background. showDialog widens the window to match its parent each time it actually
 * shows.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.BaseFrameBinding
import app.handler.FreeEvaluateDialog
import com.fenrotor.video.live.chat.R

abstract class BaseDialog constructor(private val mContext: Context) {

    val context: Context
        get() = mContext

    val binding: BaseFrameBinding
    val dialog: AlertDialog = AlertDialog.Builder(mContext).create()
    abstract fun createContentView(frameLayout: FrameLayout): View?

    init {
        dialog.run {
            if (window != null) {
                window!!.requestFeature(Window.FEATURE_NO_TITLE)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val cancel = this@BaseDialog !is FreeEvaluateDialog
            setCanceledOnTouchOutside(cancel)
            setCancelable(cancel)
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.dialog_base, null, false)
        binding.contentView.setOnClickListener {
            // cancel() is called directly and bypasses the cancelable flag, so FreeEvaluateDialog is
            // excluded here.
            if (this@BaseDialog !is FreeEvaluateDialog) {
                dialog.cancel()
            }
        }

        binding.frameLayout.apply {
            setOnClickListener(DialogClickListener())
            // createContentView runs inside the base constructor, before a subclass's own property
            // initializers, so an implementation must not rely on its own fields being set yet.
            addView(createContentView(this))
            if (this@BaseDialog is FreeEvaluateDialog) {
                background = null
            }
        }

        dialog.setView(binding.root)
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (ignore: IllegalStateException) {
                //can ignore this exception
            } catch (ignore: IllegalArgumentException) {
                //can ignore this exception
            }
        }
    }

    open fun showDialog() {
        if (!dialog.isShowing) {
            dialog.show()
            val params = WindowManager.LayoutParams()
            // This runs after show() so the copied attributes are the live ones, and only width
            // and height change. Zeroing the decor padding stops its default inset from shrinking
            // the frame.
            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = params
            dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        }
    }

    // Consumes clicks on the content frame so they do not reach the outer view
    class DialogClickListener : View.OnClickListener {
        override fun onClick(v: View) {}
    }
}
