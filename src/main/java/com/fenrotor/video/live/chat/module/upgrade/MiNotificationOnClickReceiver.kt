/*
 * Handles a tap on an upgrade notification. It starts the wrapped activity intent from
 * "EXTRA_REAL_INTENT", if there is one, and reports an analytics event chosen by
 * "EXTRA_NOTIFICATION_TYPE".
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsEvents

class MiNotificationOnClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val realTarget = intent.getParcelableExtra<Intent?>("EXTRA_REAL_INTENT")
        if (realTarget != null) {
            realTarget.toUri(Intent.URI_INTENT_SCHEME)
            // NEW_TASK is needed because a receiver's context is not an activity.
            realTarget.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(realTarget)
        }
        // The type defaults to 0 when absent; only 1 and 3 are reported, and any other value sends
        // no event.
        val type = intent.getIntExtra("EXTRA_NOTIFICATION_TYPE", 0)
        if (type == 1) {
            AnalyticsEvents.reportEventWithParams("event_upgrade_notification_do_upgrade")
        } else if (type == 3) {
            AnalyticsEvents.reportEventWithParams("event_upgrade_gcm_notification_do_upgrade")
        }
    }
}
