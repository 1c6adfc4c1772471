package com.fenrotor.video.live.chat.module.home

import com.fenrotor.video.live.chat.module.notify.NotificationHelper

/**
 * Process-wide work that waits for the first home screen: HomeBootstrap's event subscriptions
 * (made once, however often this runs) and the notification channels.
 */
object DeferredInit {
    @JvmStatic
    fun run() {
        HomeBootstrap.getInstance
        NotificationHelper.createChannels()
    }
}
