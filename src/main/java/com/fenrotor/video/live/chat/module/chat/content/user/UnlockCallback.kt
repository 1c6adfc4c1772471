/*
 * Shows a short toast on the application context for each unlock result. On success, it then runs
 * the optional onSuccess action.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import android.widget.Toast
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp

class UnlockCallback(
    private val onSuccess: Runnable?,
) : UnlockMessageFragment.UnlockMessageListener {

    override fun onUnlockFailed() {
        Toast.makeText(YooApp.instance, R.string.unlock_failed, Toast.LENGTH_SHORT).show()
    }

    override fun onUnlockSucceeded() {
        Toast.makeText(YooApp.instance, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show()

        // With no action, success only shows the toast.
        if (onSuccess != null) {
            onSuccess.run()
        }
    }
}
