/*
 * Checks the clipboard for a shared invite and, if one is found, opens the shared user or sends
 * them a friend request. checkClipboardInvite gives up on two activity types or when the XMPP
 * connection is missing or not authenticated. It then reads and parses the clipboard inside an
 * Observable map, which runs on the calling thread because no scheduler is set. Text that splits
 * on '#' into at least three parts is cleared from the clipboard and its second part is decoded
 * into a user id. Known friends are requested directly, while others first get a background
 * friend-status check whose result is handled on the main thread.
 */
@file:JvmName("ClipboardInviteHandler")

package app.dialog

import io.reactivex.internal.functions.Functions
import android.content.ClipData
import android.content.Context
import android.util.Base64
import app.clipboard.ClipboardHolder
import app.error.ErrorLogConsumer
import app.friend.FriendRequestHelper
import app.ui.base.FriendStatus
import io.reactivex.schedulers.Schedulers
import co.weldania.xmpp.XMPPManager
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.splash.SplashActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import friend.recommend.FriendRecommendManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable

fun checkClipboardInvite(context: Context) {
    if (context is SplashActivity || context is YooLiveActivity) {
        return
    }
    val connection = XMPPManager.shared().getConnection()
    // Both conditions must hold, otherwise the clipboard is neither read nor cleared.
    if (connection == null || !XMPPManager.shared().isConnectedAndAuthenticated()) {
        return
    }
    val holder = ClipboardHolder(context)
    Observable.just("")
        .map {
            val clipboardManager = holder.clipboardManager
            var temp: String? = null
            try {
                // Only the first clip item is read; any exception while reading leaves temp null,
                // which is handled like an empty clipboard.
                if (clipboardManager.hasPrimaryClip()) {
                    val item: ClipData.Item = clipboardManager.primaryClip!!.getItemAt(0)
                    temp = item.text?.toString()
                }
            } catch (e: Exception) {
            }
            if (temp.isNullOrEmpty()) {
                return@map it
            }
            // invite text is split on '#'; the second part holds the Base64 encoded user id
            val temps = temp.split("#").toTypedArray()
            if (temps.size >= 3) { // prevent handling the same invite many times
                // The clip is emptied before the id is decoded, so even an invite whose id fails
                // to decode is consumed; for example "a#b#c" is cleared, while "a#b" has two parts
                // and stays.
                holder.clipboardManager.setPrimaryClip(ClipData.newPlainText("text_label", ""))
                var uid: String? = null
                try {
                    // A decode failure is swallowed and leaves uid null, which ends the work just
                    // below.
                    uid = String(Base64.decode(temps[1].toByteArray(charset("UTF-8")), Base64.DEFAULT))
                } catch (e: Exception) {
                }
                if (uid.isNullOrEmpty()) {
                    return@map it
                }
                // For uid 42 this gives "anchor_42@" followed by the XMPP service name.
                val anchorJid = "anchor_$uid@" + XMPPManager.shared().serviceName
                // The local friend check comes first, so only non-friends trigger the network
                // status check.
                val isFriend = UIHelper.isFriend(anchorJid)
                if (isFriend) {
                    ApiHelper.requestUser(
                        anchorJid,
                        SharedAnchorCallback(context)
                    )
                } else {
                    // Any status other than NO_FRIEND is handled like a friendship and the user is
                    // requested; NO_FRIEND sends a friend request tagged "shareLink" with an empty
                    // third argument.
                    FriendRecommendManager.checkFriendStatus(anchorJid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ApiActionAdapter({ friendStatus: Any? ->
                            if (friendStatus !== FriendStatus.NO_FRIEND) {
                                ApiHelper.requestUser(anchorJid, SharedAnchorCallback(context))
                            } else {
                                FriendRequestHelper.addFriend(
                                    "shareLink",
                                    anchorJid,
                                    "",
                                    "shareLink",
                                    FriendCheckCallback(context, anchorJid)
                                )
                            }
                        }, 9), KotlinFunctionAdapter({ _: Any? -> }, 8), Functions.EMPTY_ACTION)
                }
            }
            // The map always emits its input unchanged; all results come from the callbacks
            // started above.
            it
        }
        .subscribe(ApiTaskHandler(5), ErrorLogConsumer(1))
}
