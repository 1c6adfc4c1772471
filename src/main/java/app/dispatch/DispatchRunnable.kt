/*
 * Runs one small UI or call-handling task chosen by an integer code, first casting the two
 * captured values to the types that code expects. Code 21 starts ringing for an incoming call, 22
 * fills the language list, 24 passes a call message to a fragment and then releases its call, 25
 * rebuilds the tab titles, and 26 sets the status bar icon tone. Any other code does nothing, and
 * a value of the wrong type fails with a ClassCastException at its cast.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.view.View

import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager

import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.ui.widgets.HeadViewMessage

import call.BaseCallFragment
import app.databinding.LiveRoomBinding
import app.language.LanguageItemFactory
import app.handler.ShopHelper
import app.analytics.AnalyticsEvents as CallTracker
import androidx.core.view.WindowInsetsControllerCompat

import java.util.Collections

/**
 * Runs one of several small callbacks, selected by [kind], with the two captured values.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            21 -> {
                val sid = first as String
                val call = second as Call
                // A failed lookup is printed and becomes null, so logging and the ring launch
                // still run; only the source tag is skipped.
                val callById = try {
                    XMPPCallManager.shared()
                        .getCallById(YooApp.notifySid)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                callById?.setSource("fcm")
                // notifySid is cleared after the lookup so that a later call does not reuse it.
                YooApp.notifySid = null
                // The ring is logged as successful before the ring screen is started.
                CallTracker.logCallIn(
                    true,
                    ShopHelper.getCallSourceById(sid),
                    "ring_success",
                    call
                )
                YooLiveActivity.Launcher.startRing(YooApp.AppHolder.getInstance(), sid)
            }

            22 -> {
                val target = first as YooLanguagePreferenceActivity
                val languageInfos = second as Array<VCProto.UserLanguageInfo>
                // The loading bar is hidden and the list shown before the list is initialised and
                // filled.
                target.binding?.loadingBar?.visibility = View.GONE
                target.binding?.recyclerView?.visibility = View.VISIBLE
                target.binding?.recyclerView?.init(LanguageItemFactory(target))
                // The array's elements are copied into a new list, so an empty array gives an
                // empty list.
                ArrayList<Any>().also {
                    Collections.addAll(it, *languageInfos)
                }.let {
                    target.binding?.recyclerView?.setData(it)
                }
                // The event is reported after the list is shown and carries the languages selected
                // at that moment.
                target.reportLanguageEvent(
                    "login",
                    "event_language_preference_dialog_show",
                    target.getSelectedLanguages(),
                )
            }

            24 -> {
                val fragment = first as BaseCallFragment
                val callId = second as String
                // The message is delivered first, and the call is released only after that.
                fragment.onCallMessage(callId)
                fragment.releaseCall()
            }

            25 -> {
                val message = first as HeadViewMessage
                val tabTitles = second as List<String>
                // Clearing first keeps repeated runs from stacking tabs; the !! throws if the
                // binding is null.
                message.mBinding!!.tabLayout.removeAllTabs()
                for (title in tabTitles) {
                    message.mBinding!!.tabLayout.addTab(message.createTab(title))
                }
            }

            26 -> {
                val activity = first as Activity
                val style = second as String
                val decorView = activity.window.decorView
                val window = activity.window
                val sdkInt = Build.VERSION.SDK_INT
                // WindowInsetsControllerCompat picks the implementation by API level.
                val controller = WindowInsetsControllerCompat(window, decorView)
                // Only "dark" sets light-status-bar appearance (dark icons); any other string,
                // such as "light", clears it.
                controller.isAppearanceLightStatusBars = style == "dark"
            }
        }
    }
}
