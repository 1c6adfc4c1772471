package com.fenrotor.video.live.chat.module.notify

import androidx.core.app.NotificationManagerCompat
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback

object NotifyHelper {

    /**
     * Removes every notification the app has posted, as the chat screen does when it shows.
     */
    @JvmStatic
    fun clear() {
        try {
            NotificationManagerCompat.from(YooApp.instance).cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The result of a login that runs without a screen (the stored user's XMPP login).
     */
    interface NotifyCallback : ApiCallback<Void?>
}
