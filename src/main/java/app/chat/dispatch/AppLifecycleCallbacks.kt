/*
 * Reacts to activity lifecycle events across the app, and only the started and resumed callbacks
 * do any work. When a HomeActivity starts, it queues message 1 on the app's handler unless one is
 * already pending. Below Android P it then runs checkClipboardInvite directly; from P on it
 * instead posts a TimeoutRunnable to the activity's decor view, provided there is a window. On
 * resume, activities outside a fixed skip list trigger an XMPP check: an analytics event if the
 * shared XMPPManager has no connection, and a forced reconnect if it is not connected and
 * authenticated.
 */
package app.chat.dispatch

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.dialog.checkClipboardInvite
import app.dispatch.TimeoutRunnable
import co.weldania.xmpp.XMPPManager
import co.weldania.xmpp.XMPPReconnectionManager
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.GoogleApiActivity
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.dialog.MiConnectConflictActivity
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenanceDialogActivity
import com.fenrotor.video.live.chat.module.maintanance.YooMaintenancePrepareDialogActivity
import com.fenrotor.video.live.chat.module.splash.SplashActivity

class AppLifecycleCallbacks(val app: YooApp) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is HomeActivity) {
            // The hasMessages guard keeps at most one message 1 in the queue. When appHandler is
            // null the guard passes, but the safe call below sends nothing.
            if (app.appHandler?.hasMessages(1) != true) {
                app.appHandler?.sendEmptyMessage(1)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activity.window != null) {
                // View.post defers the runnable until this callback has returned, and until the
                // decor view is attached if it is not attached yet.
                activity.window.decorView.post(TimeoutRunnable(activity, 11))
            }
        } else {
            checkClipboardInvite(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Login, third-party and maintenance screens do not need an XMPP connection
        val clsArr = arrayOf(
            FacebookActivity::class.java,
            YooLoginActivity::class.java,
            SignInHubActivity::class.java,
            CustomTabActivity::class.java,
            CustomTabMainActivity::class.java,
            GoogleApiActivity::class.java,
            SplashActivity::class.java,
            MiConnectConflictActivity::class.java,
            YooMaintenanceDialogActivity::class.java,
            YooMaintenancePrepareDialogActivity::class.java
        )
        // isInstance also matches subclasses of the listed screens, so a subclass of
        // SplashActivity, for example, is skipped as well.
        val shouldSkip = clsArr.any {
            it.isInstance(activity)
        }
        if (!shouldSkip) {
            // Any exception from the XMPP or analytics calls is swallowed, so resuming an activity
            // never fails because of them.
            try {
                // Every resume while the connection is null sends another event. The source is the
                // runtime class name, for example "HomeActivity" for a HomeActivity instance.
                if (XMPPManager.shared().connection == null) {
                    val simpleName = activity.javaClass.simpleName
                    AnalyticsEvents.createParams().apply {
                        put("user_jid", SessionManager.getUserJid())
                        put("source", simpleName)
                        AnalyticsEvents.reportEvent("event_xmpp_connection_null", this)
                    }
                }
                // This check runs whether or not the null report above fired.
                if (!XMPPManager.shared().isConnectedAndAuthenticated) {
                    XMPPReconnectionManager.share().forceDoReconnect()
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }
}
