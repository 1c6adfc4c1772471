/*
 * Starts the app: it loads the local config, starts the remote config fetch, then signs the user
 * in, either through an account migration or through the saved session, and routes the result. A
 * migration payload comes from the "migrateJson" extra or, when the cached
 * "clipboard_migrate_enabled" flag is set, from Base64 text on the clipboard. handleMigrateIntent
 * stores the payload and its details in the migrate fields. Both sign-in paths end in the shared
 * callback: its onSuccess goes to the deletion reminder or to navigateNext, and its onFail opens
 * the login screen and finishes. navigateNext reads the migrate fields, so they must be set before
 * any sign-in result arrives.
 */
package com.fenrotor.video.live.chat.module.splash

import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.util.Base64
import app.account.RemindCancelDeletionHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.chat.session.LoginRequest
import app.chat.session.LoginResultCallback
import app.chat.session.LoginUtils
import app.chat.session.MigrateLoginCallback
import app.config.callback.RetryingCallback
import app.config.manager.ConfigManager
import app.config.manager.ConfigSaveCallback
import app.databinding.TextPairBinding
import app.dispatch.PaymentListener
import app.language.LanguagePageState
import app.prefs.AppPreferences
import app.splash.SplashNavigator
import app.trackcache.TrackCache
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.home.HomeActivity
import com.fenrotor.video.live.chat.module.login.YooLoginActivity
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceManager
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.utility.UIHelper
import org.json.JSONException
import org.json.JSONObject

class SplashActivity : BaseVideoChatActivity<TextPairBinding>() {

    /**
     * Set to true only when a non-Facebook migration request is sent; callback.onFail and
     * navigateNext use it to pick the migration route over the normal one.
     */
    var migrating = false
    /**
     * Taken from the payload's "userName" and passed to HomeActivity as the "userName" extra after
     * a successful migration.
     */
    var migrateUserName: String? = null
    /**
     * Derived from the payload's numeric channel (1 facebook, 2 google, 4 visitor, anything else
     * empty) and passed on as the "channel" extra.
     */
    var migrateChannel: String? = null
    /**
     * Holds the validated JSON payload, or null when none was found or it did not parse; it is
     * forwarded as the "json" extra when a migration sign-in fails.
     */
    var migrateJson: String? = ""

    /**
     * Single completion point for every sign-in path; it is wrapped by LoginResultCallback and
     * MigrateLoginCallback and registered through addPendingCallback.
     */
    val callback: ApiCallback<Void?> = object : ApiCallback<Void?> {
        override fun onSuccess(data: Void?) {
            // When the cached "apply_delete_account" flag is set, the deletion-cancel reminder is
            // shown with a SplashNavigator instead of moving on directly.
            val enable = AppPreferences.getInstance().getCachedBoolean("apply_delete_account")
            if (enable) {
                RemindCancelDeletionHelper.show(supportFragmentManager, SplashNavigator(this@SplashActivity))
            } else {
                navigateNext(this@SplashActivity)
            }
        }

        override fun onFail(reason: String) {
            // The failure reason is logged together with the cached login channel before routing.
            AnalyticsEvents.logSigninResult(AppPreferences.getInstance().getCachedString("login_channel"), reason)

            // A failed migration reopens the login screen in a fresh task with the raw payload. A
            // failed normal sign-in opens it on top of the splash with the
            // "visitor_register_failed" source.
            if (migrating) {
                val json = migrateJson
                val intent = Intent(applicationContext, YooLoginActivity::class.java)
                intent.putExtra("source", "migrateLogin")
                intent.putExtra("json", json)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this@SplashActivity, YooLoginActivity::class.java)
                intent.putExtra("fromVisitor", false)
                intent.putExtra("source", "visitor_register_failed")
                this@SplashActivity.startActivity(intent)
            }
            // Runs on both failure routes, before the splash finishes itself.
            MaintenanceManager.getInstance().checkMaintenanceStatus()
            finish()
        }
    }

    init {
        // Runs at construction, before init, so the callback is registered before any sign-in
        // starts.
        addPendingCallback(callback)
    }

    override fun init() {
        // 加载本地配置
        ConfigManager.getInstance().loadConfig()
        // 请求远程配置
        val configManager = ConfigManager.getInstance()
        val configCallback = ConfigSaveCallback(configManager)
        val requester = configManager.callbacks
        // The remote fetch starts from the head fetcher; without one no request is made and
        // start-up goes on with the local config.
        if (requester.head == null) {
            IllegalStateException("null fetchers!")
        } else {
            val startTime = SystemClock.elapsedRealtime()
            val results = ArrayList<TrackCache>()
            val fetchers = requester.head!!
            val fetchStartTime = SystemClock.elapsedRealtime()
            // Both timestamps come from elapsedRealtime, so wall-clock changes do not affect them.
            fetchers.accept(RetryingCallback(fetchers, configCallback, results, startTime, fetchStartTime, requester))
        }
        UIHelper.hideNavigationBar(this)
        NotificationHelper.cancelAll()

        // On Android P and later handleMigrateIntent is not called here; a PaymentListener is
        // posted to the decor view instead and runs on the main thread after its queued work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val window = window
            window?.decorView?.post(PaymentListener(this, 21))
        } else {
            handleMigrateIntent()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun usesLightStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Chooses the sign-in route. For example, clipboard text that decodes to JSON with
     * "migrateCode", "channel" 2 and this app's package name becomes the payload: migrateChannel
     * becomes "google" and a migrate request goes out with loginType 2.
     */
    fun handleMigrateIntent() {
        var migrateJson = intent.getStringExtra("migrateJson")
        // An explicit extra takes priority; the clipboard is read only when no extra was given and
        // the cached flag allows it.
        if (migrateJson == null && AppPreferences.getInstance().getCachedBoolean("clipboard_migrate_enabled")) {
            // 检查剪切板的迁移链接
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            var data: String? = null
            // Any failure while reading or decoding the clipboard, such as invalid Base64, is
            // swallowed and leaves data null.
            try {
                val hasMigrateLink = clipboardManager.hasPrimaryClip()
                if (hasMigrateLink) {
                    // Only the first clip item is read; hasPrimaryClip was checked just before.
                    val item = clipboardManager.getPrimaryClip()!!.getItemAt(0)
                    if (item.getText() != null) {
                        val base64 = item.getText().toString()
                        data = String(Base64.decode(base64.toByteArray(charset("UTF-8")), Base64.DEFAULT))
                    }
                }
            } catch (e: Exception) {
            }
            // A plain substring test: the decoded text must mention "migrateCode", "channel" and
            // this app's package name to be accepted.
            if (data != null && data.contains("migrateCode") && data.contains("channel") && data.contains(YooApp.instance.getPackageName())) {
                migrateJson = data
            }
        }

        // Text that is not JSON carries no migration, so the start goes on as without one.
        if (migrateJson != null && runCatching { JSONObject(migrateJson) }.isFailure) {
            migrateJson = null
        }
        // Stored before either branch so that callback.onFail can forward it.
        this.migrateJson = migrateJson

        if (migrateJson == null) {
            val session = SessionManager.getSession()
            val user = session.userInfo

            // Runs once per install. The flag is set first, then a valid saved user has id and
            // vcToken cleared and saved, and the check below sees the changed user.
            if (!AppPreferences.getInstance().getCachedBoolean("new_version_login")) {
                // 首次改版需要将id、token置空
                AppPreferences.getInstance().putBoolean("new_version_login", true)
                if (LoginUtils.checkUserInfo(user)) {
                    user!!.id = ""
                    user.vcToken = ""
                    SessionManager.getSession().saveUserInfo(user)
                }
            }

            // A valid saved user reconnects with its jid and vcToken; otherwise a fresh
            // LoginRequest is sent. The result of the check also goes to LoginResultCallback.
            val loggedIn = LoginUtils.checkUserInfo(user)
            val loginCallback = LoginResultCallback(callback, loggedIn)
            if (loggedIn) {
                val id = user!!.jid
                val token = user.vcToken
                LoginUtils.logoutThenLoginXmpp(this, id, token, loginCallback)
            } else {
                val request = LoginRequest()
                LoginUtils.performLogin(this, loginCallback, request)
            }
        } else {
            try {
                val json = JSONObject(migrateJson)
                // optInt gives 0 when "channel" is missing, which maps to an empty migrateChannel.
                val channel = json.optInt("channel")
                this.migrateChannel = when (channel) {
                    1 -> "facebook"
                    2 -> "google"
                    4 -> "visitor"
                    else -> ""
                }
                val migrateCode = json.optString("migrateCode")
                this.migrateUserName = json.optString("userName")

                // Channel 1 goes straight to the login screen in a new task and leaves migrating
                // false. Other channels call requestRealMigrate, bound to the activity's lifetime,
                // with the migrate code as the request tag.
                val connectFacebook = channel == 1
                if (connectFacebook) {
                    val intent = Intent(applicationContext, YooLoginActivity::class.java)
                    intent.putExtra("source", "migrateLogin")
                    intent.putExtra("json", migrateJson)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    // Set before the request is sent so the result callback sees it.
                    migrating = true
                    val request = LoginRequest()
                    request.tag = migrateCode
                    request.loginType = channel
                    val migrateCallback = MigrateLoginCallback(this, callback)
                    ApiProvider.requestRealMigrate(
                        bindUntilDestroy(), request,
                        migrateCallback
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Called from callback.onSuccess. A migration opens HomeActivity in a new cleared task
         * with the splash's extras plus "userName" and "channel". Otherwise the language guide or
         * home opens, depending on LanguagePageState. Either way a success "event_signin_result"
         * is reported with the cached login channel.
         */
        fun navigateNext(activity: SplashActivity) {
            if (activity.migrating) {
                val bundle = activity.intent?.extras
                val name = activity.migrateUserName
                val channel = activity.migrateChannel
                val intent = Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (bundle != null) {
                    // The splash extras are copied first, so the "userName" and "channel" values
                    // put after them replace any extras with the same names.
                    intent.putExtras(bundle)
                }
                intent.putExtra("userName", name)
                intent.putExtra("channel", channel)
                activity.startActivity(intent)
            } else {
                val session = SessionManager.getSession()
                SessionManager.isBlocked
                val showLangGuide = LanguagePageState.shouldShowLanguagePage()
                if (showLangGuide) {
                    UIHelper.showLanguageGuide(activity)
                } else {
                    UIHelper.launchHomeActivity(activity)
                }
            }
            val channel = AppPreferences.getInstance().getCachedString("login_channel")
            val params = AnalyticsEvents.newParams()
            params.put("channel", channel)
            params.put("result", "success")
            AnalyticsEvents.reportEvent("event_signin_result", params)
        }
    }
}
