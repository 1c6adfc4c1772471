/*
 * Drives the login sequence. performLogin sends the login request on an IO thread and hands the
 * mapped response to LoginResponseProcessor on the main thread. autoLogin, loginWithStoredUser and
 * the migrate and password callbacks reuse a jid and vcToken to log into XMPP. Every XMPP login
 * here ends in XmppLoginCallback, which on success runs the session listeners, forwards success to
 * the caller, then starts conversation loading and unread monitoring. logoutThenLoginXmpp clears
 * cached account and payment channel state before switching to a different jid.
 */
package app.chat.session

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.account2.SessionManager
import app.billing.payment.MultiClickListener
import app.callbacks.DispatchingCallback
import app.chat.gift.ClickDispatchListener
import app.chat.query.UnreadCountManager
import app.account2.SessionManager as Lazy
import app.dialog.DismissAction
import app.error.ErrorLogConsumer
import app.error.PaymentChannelCache
import chat.greet.sender.GreetSenderImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import app.prefs.AppPreferences
import friend.recommend.FriendRecommendManager
import io.reactivex.internal.operators.observable.ObservableHide
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.single.SingleCreate
import app.threading.ThreadUtil
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.notify.NotifyHelper
import friends.ConversationLoader
import org.json.JSONArray

object LoginUtils {

    /**
     * 保存主页标签列表缓存
     */
    @JvmStatic
    fun saveHomeTabs(tabList: Array<String>?) {
        // Any exception while building or saving is swallowed, so callers get no signal of
        // failure.
        try {
            val arr = JSONArray()
            // A null or empty array still writes "[]", overwriting any earlier list.
            if (tabList != null && tabList.isNotEmpty()) {
                for (tab in tabList) {
                    arr.put(tab)
                }
            }
            // For example, tabs a and b are saved as the text ["a","b"] under home_tab_list.
            AppPreferences.getInstance().putString2("home_tab_list", arr.toString())
        } catch (e: Exception) {
        }
    }

    /**
     * 校验 UserInfo 登录态是否有效
     */
    @JvmStatic
    fun checkUserInfo(userInfo: VCProto.UserInfo?): Boolean {
        // Valid only when both jid and vcToken are non-empty; an empty string fails the same as
        // null.
        return userInfo != null &&
                !TextUtils.isEmpty(userInfo.jid) &&
                !TextUtils.isEmpty(userInfo.vcToken)
    }

    /**
     * 统一的登录调用核心
     */
    @JvmStatic
    fun performLogin(
        activity: BaseVideoChatActivity<*>,
        callback: ApiCallback<Void?>,
        req: LoginRequest
    ) {
        // The flag is reset before the request is sent, so it stays false even if the login fails.
        AppPreferences.getInstance().putBoolean2("enable_edit_manual_personal_info", false)
        // The network call and the SaveLoginSettingsAction mapping run on an IO thread, and
        // results arrive on the main thread. The request is tied to the activity's lifetime
        // through bindUntilDestroy.
        val scheduled = ObservableHide(
            ApiProvider.requestLogin(activity.bindUntilDestroy(), req)
                .map(SaveLoginSettingsAction.INSTANCE)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // LoginResponseProcessor receives the mapped response together with the original request;
        // errors go to LoginErrorAction, which is given only the callback.
        ObservableHide(scheduled).subscribe(
            LoginResponseProcessor(activity, callback, req),
            LoginErrorAction(callback)
        )
    }

    /**
     * 弹出登录提醒弹窗
     */
    @JvmStatic
    fun showLoginReminderDialog(
        activity: BaseVideoChatActivity<*>,
        callback: ApiCallback<Void?>,
        response: VCProto.LoginResponse,
        userInfo: VCProto.UserInfo,
        isSplash: Boolean
    ) {
        // Confirming continues the login through LoginRunnable with the response, the user and the
        // splash flag.
        val onYesClick = LoginRunnable(activity, callback, response, userInfo, isSplash)
        val onNoClick = DismissAction(3)
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_login_reminder, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each listener is given the dialog and its action; the !! throws if the layout lacks the
        // no or yes view.
        view.findViewById<View>(R.id.no)!!.setOnClickListener(ClickDispatchListener(5, dialog, onNoClick))
        view.findViewById<View>(R.id.yes)!!.setOnClickListener(MultiClickListener(6, dialog, onYesClick))
        // Back presses and outside taps cannot close the dialog, so only the two buttons lead on.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 使用本地缓存的凭证直接登录XMPP
     */
    @JvmStatic
    fun loginWithStoredUser(callback: NotifyHelper.NotifyCallback) {
        // Reads the cached user from the account SessionManager imported as Lazy.
        val userInfo = Lazy.getInstance().userInfo
        if (userInfo == null ||
            TextUtils.isEmpty(userInfo.jid) ||
            TextUtils.isEmpty(userInfo.vcToken)
        ) {
            callback.onFail("no valid user info")
            return
        }
        // Exceptions thrown synchronously while starting the XMPP login reach the callback as
        // onFail, with an empty reason if the exception has no message.
        try {
            val jid = userInfo.jid!!
            val vcToken = userInfo.vcToken!!
            // A null activity is passed, so no lifetime binding is handed to ApiHelper.
            loginXmpp(null, jid, vcToken, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail(e.message ?: "")
        }
    }

    /**
     * 处理自动登录或重新登录的入口
     */
    @JvmStatic
    fun autoLogin(
        activity: BaseVideoChatActivity<*>,
        callback: YooLoginActivity.LoginCallback
    ) {
        val userInfo = Lazy.getInstance().userInfo
        // Only a valid cached user with role 3 reuses stored credentials. For example, role 3 with
        // a jid and token goes straight to XMPP; any other case sends a fresh LoginRequest.
        if (checkUserInfo(userInfo) && userInfo!!.role == 3) {
            logoutThenLoginXmpp(activity, userInfo.jid!!, userInfo.vcToken!!, callback)
        } else {
            performLogin(activity, callback, LoginRequest())
        }
    }

    /**
     * 当前已登录其他账号时先注销旧XMPP再登录
     */
    @JvmStatic
    fun logoutThenLoginXmpp(
        activity: BaseVideoChatActivity<*>,
        jid: String,
        vcToken: String,
        callback: ApiCallback<Void?>
    ) {
        // The jid the session currently holds; an empty value, or one equal to the new jid, means
        // no account switch is needed.
        val oldJid = SessionManager.getInstance().currentUserEntityID as String?
        if (TextUtils.isEmpty(oldJid) || oldJid == jid) {
            loginXmpp(activity, jid, vcToken, callback)
        } else {
            // For an account switch, the cached main and account info and the payment channel
            // cache are cleared before the old XMPP session is closed.
            Lazy.getInstance().saveMainInfo(null)
            Lazy.getInstance().updateAccountInfo(null)
            val channelCache = PaymentChannelCache.getInstance()
            channelCache.cachedKey = null
            channelCache.channelsResponse = null
            channelCache.cachedTime = 0L
            // The new login starts after logout finishes, whether logout succeeded or failed, so a
            // failed logout does not block the switch.
            ApiHelper.logoutXMPP(activity.bindUntilDestroy<Any>(), object : ApiCallback<Void?> {
                override fun onSuccess(response: Void?) {
                    ApiHelper.loginXMPP(activity.bindUntilDestroy<Any>(), jid, vcToken, XmppLoginCallback(jid, callback))
                }

                override fun onFail(reason: String) {
                    ApiHelper.loginXMPP(activity.bindUntilDestroy<Any>(), jid, vcToken, XmppLoginCallback(jid, callback))
                }
            })
        }
    }

    /**
     * 发起XMPP登录请求
     */
    @JvmStatic
    fun loginXmpp(
        activity: BaseVideoChatActivity<*>?,
        jid: String,
        vcToken: String,
        callback: ApiCallback<Void?>
    ) {
        // Wraps the caller's callback in XmppLoginCallback so the post-login setup runs before
        // success is reported.
        ApiHelper.loginXMPP(activity?.bindUntilDestroy<Any>(), jid, vcToken, XmppLoginCallback(jid, callback))
    }

    /**
     * XMPP登录完成后的回调处理
     */
    class XmppLoginCallback(
        jid: String?,
        val callback: ApiCallback<Void?>?
    ) : ApiCallback<Void?> {
        override fun onSuccess(response: Void?) {
            // session.SessionManager is a different class from the imported
            // app.account2.SessionManager; with no current user the background task below is
            // skipped.
            val currentUser = session.SessionManager.currentUser()
            currentUser?.let {
                // Passes the DispatchingCallback task, mapped through ApiTaskHandler(3), to
                // ThreadUtil.subscribe with PropListSource and ErrorLogConsumer(8) as its
                // handlers.
                ThreadUtil.subscribe(
                    SingleCreate(DispatchingCallback(it, 21)).map(ApiTaskHandler(3)),
                    PropListSource(),
                    ErrorLogConsumer(8)
                )
            }
            // 通知登录监听者
            val config = SessionManager.getInstance()
            // Listeners are iterated while holding the lock on the session, which starts it.
            synchronized(config) {
                for (listener in config.sessionListeners) {
                    listener.execute()
                }
            }
            // The caller learns of success only after all session listeners have run; the friend,
            // conversation and unread work starts after that.
            callback?.onSuccess(null)
            val recommendManager = FriendRecommendManager.getInstance()
            recommendManager.pendingCallback = GreetSenderImpl(recommendManager.eventListener)
            ConversationLoader.getInstance().load()
            UnreadCountManager.getInstance().startMonitoring()
        }

        /**
         * A failure only forwards the reason; none of the success-side setup runs.
         */
        override fun onFail(reason: String) {
            callback?.onFail(reason)
        }
    }
}
