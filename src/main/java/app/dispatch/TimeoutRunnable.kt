package app.dispatch

import android.app.Activity
import android.view.View
import app.call.BaseConnectingFragment
import app.chat.unlock.FriendCallReminderDialog
import app.dialog.checkClipboardInvite
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.setting.LogOutCallback
import com.fenrotor.video.live.chat.module.setting.MiSettingActivity
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment

/** Runnables posted to a view or handler, one kind per poster. */
class TimeoutRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            11 -> {
                // Posted to the started screen's decor view on API 28+: the clipboard is read once the window has focus.
                checkClipboardInvite(target as Activity)
            }

            13 -> {
                // The account sync request is under way: its progress shows until the answer comes.
                (target as FriendCallReminderDialog).binding?.progressBar?.visibility = View.VISIBLE
            }

            14 -> {
                // The chat footer closed: once its padding has gone, the list shows the latest message.
                YooMessageUserFragment.scrollToLatest(target as YooMessageUserFragment, 0)
            }

            16 -> {
                // Nobody answered within the connecting screen's wait: the call ends as unanswered.
                val fragment = target as BaseConnectingFragment
                fragment.callFragment?.eventParams?.put("error_reason", fragment.timeoutEvent)
                fragment.endCall(1, "timeout")
            }

            20 -> {
                // The sign-out was confirmed: the XMPP session is logged out under the loading spinner, then LogOutCallback ends it.
                val activity = target as MiSettingActivity
                activity.showLoading(false)
                ApiHelper.logoutXMPP(activity.bindUntilDestroy<Any>(), LogOutCallback(activity))
            }
        }
    }
}
