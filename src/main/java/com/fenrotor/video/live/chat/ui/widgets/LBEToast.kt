/*
 * Shows a centred text message built from the toast layout in two ways. makeToast and showToast
 * return a framework Toast carrying that custom view, and ToastWindow puts the same layout in a
 * floating overlay that hides itself duration milliseconds after each show. showToast only
 * resolves the string and returns the Toast, so the caller still has to call show(). ToastWindow
 * schedules its timer on the Looper of the thread that constructs it.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.TextValueBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

object LBEToast {

    @JvmStatic
    fun showToast(context: Context, resId: Int, duration: Int): Toast {
        return makeToast(context, duration, context.getString(resId))
    }

    @JvmStatic
    fun makeToast(context: Context, duration: Int, text: String?): Toast {
        val toastBinding = DataBindingUtil.bind<TextValueBinding>(
            LayoutInflater.from(context).inflate(R.layout.toast, null))!!
        toastBinding.title = text
        val toast = Toast(context)
        toast.view = toastBinding.root
        toast.setGravity(Gravity.CENTER, 0, 0)
        // For a framework Toast this is Toast.LENGTH_SHORT or LENGTH_LONG, not milliseconds as in
        // ToastWindow.
        toast.duration = duration
        return toast
    }

    class ToastWindow(
        context: Context,
        private val message: String?,
        private val duration: Int
    ) : BaseFloatWindow(context) {

        /**
         * Calls hide() on the given window right away.
         */
        companion object { @JvmStatic fun hideDelayed(window: ToastWindow) = window.hide() }

        var toastBinding: TextValueBinding? = null

        /**
         * If it is built on a thread without a Looper, the handler is null, so show never
         * schedules the automatic hide and the window stays until hide() is called.
         */
        private val handler: Handler? = if (Looper.myLooper() != null) Handler(Looper.myLooper()!!) else null
        private val delayRunnable = Runnable {
            hide()
        }

        override fun hide() {
            handler?.removeCallbacks(delayRunnable)
            super.hide()
        }

        /**
         * Android O and later requires TYPE_APPLICATION_OVERLAY for app overlays, and that needs
         * the overlay permission. FLAG_NOT_TOUCHABLE lets every touch pass through to the windows
         * beneath.
         */
        override fun onCreateLayoutParams(): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT,
            )
            params.gravity = Gravity.CENTER
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            return params
        }

        override fun onCreateView(inflater: LayoutInflater): View {
            // This inflates from the application context rather than the given inflater, and the
            // title is set before the view is attached.
            toastBinding = DataBindingUtil.bind<TextValueBinding>(
                LayoutInflater.from(YooApp.getInstance()).inflate(R.layout.toast, null))!!
            toastBinding!!.title = message
            return toastBinding!!.root
        }

        /**
         * Each call restarts the timer. With a duration of 2000, a second show at 1500 ms moves
         * the hide from 2000 ms to 3500 ms.
         */
        @Synchronized
        override fun show() {
            super.show()
            toastBinding?.title = message
            handler?.removeCallbacks(delayRunnable)
            handler?.postDelayed(delayRunnable, duration.toLong())
            setEnableBackEvent(true)
        }

    }
}
