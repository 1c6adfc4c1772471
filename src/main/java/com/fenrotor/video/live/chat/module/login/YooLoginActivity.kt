/*
 * Runs the login screen and sends every kind of login to one shared LoginCallback. Each button
 * sets channel and channelType. The Facebook and Google helpers answer through the listener
 * methods here, which fill userId and idToken and then call startLogin. Account and password go
 * straight to the password request. startLogin sends the migrate request once a migration link has
 * been read, and the normal login otherwise. The fields are shared state that is read when the
 * request is built, so channel and channelType must be set before startLogin runs.
 */
package com.fenrotor.video.live.chat.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.RemindCancelDeletionHelper
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.auth.google.GoogleSignInHelper
import app.billing.coinstore.MultiActionClickListener
import app.billing.payment.ActionClickListener
import app.billing.select.ViewClickDispatcher
import app.chat.session.DeleteAccountListener
import app.chat.session.FacebookMigrateDialog
import app.chat.session.LoginRequest
import app.chat.session.LoginTypeObserver
import app.chat.session.LoginTypeViewModel
import app.chat.session.LoginUtils
import app.chat.session.MigrateLoginCallback
import app.chat.session.PasswordLoginCallback
import app.chat.session.PolicyLinkSpan
import app.chat.session.RetryDialog
import app.chat.session.ServiceLinkSpan
import app.chat.session.loginRequest
import app.databinding.LoginBinding
import app.facebook.FacebookLoginHelper
import app.language.LanguagePageState
import app.prefs.AppPreferences
import app.ui.base.BaseBindingBottomSheet
import com.facebook.login.LoginResult
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.UIHelper
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The login screen: the kinds of login the server's login_type allows (account and password,
 * visitor, Facebook, Google), the terms and policy links, and the Facebook migration sheet when
 * started with a migration link ("json" extra). A successful login goes to the language guide or
 * the home screen.
 */
class YooLoginActivity : BaseVideoChatActivity<LoginBinding>(), LoginDialogFragment.OnCredentialsListener,
    FacebookLoginHelper.LoginListener, GoogleSignInHelper.GoogleSignInListener {

    /** The channel of the login under way: "account", "visitor", "facebook" or "google". */
    @JvmField
    var channel: String? = null
    /** LoginRequest's loginType: 1 facebook, 2 google, 4 visitor. */
    @JvmField
    var channelType = 4
    /**
     * Filled from the Facebook or Google result before startLogin; the visitor button sets it back
     * to null.
     */
    @JvmField
    var userId: String? = null
    /**
     * The Facebook access token or the Google ID token, passed as the LoginRequest's token; null
     * for a visitor.
     */
    @JvmField
    var idToken: String? = null
    @JvmField
    var unionId: String? = null
    /**
     * Read from the migration JSON's "migrateCode"; startLogin sends it as the request tag.
     */
    @JvmField
    var migrateCode: String? = null
    @JvmField
    var migrateDialog: BaseBindingBottomSheet<*>? = null
    /**
     * Set once a migration link parses, and nothing in this class sets it back to false. From then
     * on, every startLogin goes to the migrate request, and every failure shows the retry sheet
     * instead of a toast.
     */
    @JvmField
    var isFromMigrate = false
    /**
     * A single instance ends every login. It reads channel and isFromMigrate when it fires, not
     * when the login starts.
     */
    @JvmField
    val callback = LoginCallback()

    private val loginTypeViewModel: LoginTypeViewModel by viewModels()
    /**
     * Both helpers are created on the first tap and reused for later taps.
     */
    private var facebookLoginHelper: FacebookLoginHelper? = null
    private var googleSignInHelper: GoogleSignInHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun init() {
        // A missing extra also counts as false, and launch always passes false, so only other
        // callers can show the close icon.
        val fromVisitor = intent.getBooleanExtra("fromVisitor", false)
        val binding = binding ?: return
        // Only a visitor who chose to sign in may close the screen and go back.
        binding.loginCloseImage.visibility = if (fromVisitor) View.VISIBLE else View.GONE
        binding.loginCloseImage.setOnClickListener { finish() }

        val terms = getString(R.string.terms_of_use)
        val policy = getString(R.string.privacy_policy)
        val text = SpannableStringBuilder(terms).append(" & ").append(policy)
        // For example, with terms 12 characters long and policy 14, text is 29 characters long:
        // the terms span covers 0 to 12, and the policy span covers 15 to 29, so the " & " between
        // them gets no link.
        text.setSpan(ServiceLinkSpan(this), 0, terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(PolicyLinkSpan(this), text.length - policy.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.policyText.text = text
        // Without this movement method, the link spans get no taps.
        binding.policyText.movementMethod = LinkMovementMethod.getInstance()

        binding.accountLoginView.setOnClickListener {
            val dialog = LoginDialogFragment()
            // The dialog reports the typed credentials back through onCredentialsEntered.
            dialog.listener = this
            dialog.show(supportFragmentManager, "LoginDialog")
        }
        binding.visitorButton.setOnClickListener {
            channel = "visitor"
            channelType = 4
            // Clears what an earlier Facebook or Google attempt left behind, so that a visitor
            // login sends no stale credentials.
            userId = null
            idToken = null
            startLogin()
        }
        binding.facebookButton.setOnClickListener { loginWithFacebook() }
        binding.googleButton.setOnClickListener { loginWithGoogle() }

        loginTypeViewModel.loginType.observe(this, LoginTypeObserver(this, fromVisitor))
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed.
        lifecycleScope.launch { loginTypeViewModel.loginRequest() }

        val json = intent.getStringExtra("json")
        if (json != null) {
            showMigrateDialog(json)
        }
        AnalyticsEvents.reportEventWithParams("event_login_page_show")
    }

    /** A Facebook migration link: the sheet offers to sign in with Facebook to move the account. */
    private fun showMigrateDialog(json: String) {
        // Malformed JSON is only printed: no sheet appears and isFromMigrate stays false, because
        // the parse fails before the flag is set.
        try {
            val data = JSONObject(json)
            // optString gives an empty string when the key is missing, so this field is not null
            // after a successful parse.
            migrateCode = data.optString("migrateCode")
            isFromMigrate = true
            val dialog = FacebookMigrateDialog()
            val args = Bundle()
            args.putString("avatar", data.optString("avatar"))
            args.putString("name", data.optString("userName"))
            dialog.arguments = args
            // This Facebook login ends in startLogin, which now takes the migrate path because
            // isFromMigrate is already true.
            dialog.onMigrateClickListener = View.OnClickListener { loginWithFacebook() }
            dialog.onLaterClickListener = View.OnClickListener {
                val skipDialog = SkipDialogFragment.newInstance(R.string.skip_desc)
                skipDialog.leftClickListener = ViewClickDispatcher(10, skipDialog, this)
                // The right button only closes the skip dialog and leaves the migration sheet
                // open.
                skipDialog.rightClickListener = View.OnClickListener { skipDialog.dismissAllowingStateLoss() }
                skipDialog.show(supportFragmentManager, "SkipDialog")
            }
            migrateDialog = dialog
            dialog.show(supportFragmentManager, "FacebookMigrateDialog")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun loginWithFacebook() {
        channel = "facebook"
        channelType = 1
        if (facebookLoginHelper == null) {
            facebookLoginHelper = FacebookLoginHelper(this, this)
        }
        // The result comes back through onSuccess2, onCancel or onError, after onActivityResult
        // forwards the activity result to the helper.
        facebookLoginHelper!!.logIn()
    }

    private fun loginWithGoogle() {
        channel = "google"
        channelType = 2
        if (googleSignInHelper == null) {
            googleSignInHelper = GoogleSignInHelper(this, this)
        }
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleSignInHelper!!.apiClient)
        // The answer arrives in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
        startActivityForResult(signInIntent, REQUEST_GOOGLE_SIGN_IN)
    }

    /**
     * Logs in with the channel's credentials; a migration moves the linked account instead. The
     * visitor's jid goes along, so the server can tell a visitor who signs in to another account.
     */
    fun startLogin() {
        // The callback closes this loading view on both success and failure.
        showLoading(false)
        val request = LoginRequest(channelType, userId, idToken, "")
        if (isFromMigrate) {
            // An empty tag is sent when no code was read.
            request.tag = migrateCode ?: ""
            ApiProvider.requestRealMigrate(bindUntilDestroy(), request, MigrateLoginCallback(this, callback))
        } else {
            // The extra is null when the session has no user info.
            request.extra = SessionManager.getSession().userInfo?.jid
            LoginUtils.performLogin(this, callback, request)
        }
    }

    override fun onCredentialsEntered(account: String, password: String) {
        channel = "account"
        // channelType is left unchanged here because the password request does not take it.
        showLoading(false)
        @Suppress("UNCHECKED_CAST")
        ApiProvider.requestUserPwdLogin(
            bindUntilDestroy(), account, password,
            PasswordLoginCallback(this, callback) as ApiCallback<VCProto.UserPwdLoginResponse>
        )
    }

    override fun onSuccess2(loginResult: LoginResult) {
        userId = loginResult.accessToken.userId
        idToken = loginResult.accessToken.token
        unionId = "facebook"
        startLogin()
    }

    /**
     * Nothing was started yet, so there is no loading view to close and no failure to report.
     */
    override fun onCancel() {
    }

    override fun onError(error: Exception) {
        // Falls back to a fixed message when the exception has none.
        callback.onFail(error.message ?: "facebook login error")
    }

    override fun onSignInResult(result: GoogleSignInResult) {
        val account = result.signInAccount
        // Both a success flag and an account are needed; either missing counts as a failure.
        if (result.isSuccess && account != null) {
            userId = account.id
            idToken = account.idToken
            unionId = "google"
            startLogin()
        } else {
            callback.onFail("google sign in failed")
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        callback.onFail("google connection failed")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook helper sees every result and checks the request code itself.
        facebookLoginHelper?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            // A null intent gives no result, so a cancelled Google sign-in reports nothing and
            // shows nothing.
            val result = if (data != null) Auth.GoogleSignInApi.getSignInResultFromIntent(data) else null
            if (result != null) {
                onSignInResult(result)
            }
        }
    }

    /** The end of every login on this screen. */
    inner class LoginCallback : ApiCallback<Void?> {
        override fun onSuccess(response: Void?) {
            dismissLoading()
            // Stores the channel that succeeded.
            AppPreferences.getInstance().putString2("login_channel", channel)
            // A pending account deletion shows the reminder first, and navigation is then left to
            // DeleteAccountListener.
            if (AppPreferences.getInstance().getCachedBoolean("apply_delete_account")) {
                RemindCancelDeletionHelper.show(supportFragmentManager, DeleteAccountListener(this@YooLoginActivity))
            } else {
                navigateAfterLogin(this@YooLoginActivity)
            }
        }

        override fun onFail(errorMessage: String) {
            dismissLoading()
            // Logs the failure under the channel of the attempt that failed.
            AnalyticsEvents.logSigninResult(channel, errorMessage)
            if (isFromMigrate) {
                val retryDialog = RetryDialog()
                retryDialog.onRetryClick = ActionClickListener(4, this@YooLoginActivity, retryDialog)
                retryDialog.onCancelClick = MultiActionClickListener(8, this@YooLoginActivity, retryDialog)
                retryDialog.show(supportFragmentManager, "RetryDialog")
            } else {
                UIHelper.showToast(getString(R.string.login_failed))
            }
        }
    }

    companion object LoginLauncher {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INT = 0
        private const val REQUEST_GOOGLE_SIGN_IN = 9001

        /** Opens the login screen as the root of a new task; source names who sent the user here. */
        @JvmStatic
        fun launch(activity: Activity?, source: String?) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, YooLoginActivity::class.java)
            intent.putExtra("fromVisitor", false)
            intent.putExtra("source", source)
            // Clearing the task means that back from the login screen leaves the app instead of
            // returning to the sender.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }

        /** The language guide when the prefs ask for it, else the home screen; the login screen closes. */
        @JvmStatic
        fun navigateAfterLogin(activity: YooLoginActivity) {
            // The language guide wins whenever it is due, and home opens otherwise.
            if (LanguagePageState.shouldShowLanguagePage()) {
                UIHelper.showLanguageGuide(activity)
            } else {
                UIHelper.launchHomeActivity(activity)
            }
            val params = AnalyticsEvents.newParams()
            params.put("channel", activity.channel)
            params.put("result", "success")
            AnalyticsEvents.reportEvent("event_signin_result", params)
            // Finishing after the next screen starts keeps the login screen out of the back stack.
            activity.finish()
        }
    }
}
