/*
 * Runs a full-screen video call screen. The companion launchers pack call details into Intent
 * extras, and onCreate reads those extras to choose the fragments to show. Fake-ring intents pick
 * a fragment by a numeric "type". Match calls show MatchSuccessFragment. Otherwise the CallPhase
 * in EXTRA_CONVER_STATE picks VideoCallFragment in fragment_container or FakeConnectingFragment in
 * fragment_connect. currentFragment receives permission results and back presses. While
 * connectFragment is set, back presses are swallowed until removeConnectFragment clears it.
 * handleIntent must run first because root and checkPermission feed getRoot, the permission
 * request and the denial handling.
 */
package com.fenrotor.video.live.chat.module.live

import session.SessionManager
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.base.RootProvider
import app.call.CallBackFragment
import app.call.FakeConnectingFragment
import app.call.FriendCallFragment
import call.IncomingCallFragment
import app.call.MatchSuccessFragment
import app.call.VideoCallFragment
import app.call.VideoChatFragment
import app.CallPermissions
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.LocaleSetter
import com.fenrotor.video.live.chat.utility.UIHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import app.chat.message2.ActionConsumer
import app.permission.PermissionDialogLauncher
import androidx.fragment.app.FragmentTransaction
import app.handler.CallPhase
import app.handler.ShopHelper
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import localeutil.getFirstLocale
import app.permission.PermissionHelper
import app.account2.OnStringRefresh
import app.account2.SessionManager.SessionHelper

/**
 * Also acts as the PermissionHelper callback and supplies the root tag to fragments through
 * RootProvider.
 */
class YooLiveActivity : RxAppCompatActivity(), PermissionHelper.PermissionCallback, RootProvider {

    /**
     * Each launcher starts this activity with FLAG_ACTIVITY_NEW_TASK, so callers may pass an
     * application or other non-Activity context.
     */
    companion object Launcher {
        /**
         * Request code used for the startup permission request in onCreate; it comes back through
         * onRequestPermissionsResult.
         */
        const val INITIAL_CODE = 0

        @JvmStatic
        fun startDiscovery(context: Context, contactJid: String) {
            startPrivateCall(
                context = context,
                accountJid = ShopHelper.getCurrentUserJid(),
                contactJid = contactJid,
                source = "discovery",
                root = "discovery",
                matchAnchorItem = null
            )
        }

        /**
         * Builds a CALL-phase intent with source_type fixed to "private_video"; onCreate routes it
         * to VideoCallFragment. UserProfile and AccountInfo are attached only when non-null.
         */
        fun startCall(context: Context?, contactJid: String?, userProfile: UserProfile?, source: String?, root: String?, accountInfo: VCProto.AccountInfo?) {
            val accountJid = ShopHelper.getCurrentUserJid()
            // When the session is not authenticated, a bad-connection toast is shown and nothing
            // is launched.
            if (!SessionManager.currentSession().isAuthenticated) {
                Toast.makeText(context, context!!.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, YooLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", accountJid)
            intent.putExtra("EXTRA_CONTACT", contactJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallPhase.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("root", root)
            if (accountInfo != null) {
                intent.putExtra("account_info", accountInfo)
            }
            if (userProfile != null) {
                intent.putExtra("EXTRA_USER", userProfile)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context!!.startActivity(intent)
        }

        /**
         * The most general call launcher; the caller supplies source_type. The optional match,
         * story and anchor parcelables are only added when present, so fragments must treat those
         * extras as absent rather than null-valued.
         */
        fun startMatchCall(
            context: Context,
            accountJid: String?,
            contactJid: String,
            userProfile: UserProfile?,
            source: String?,
            root: String?,
            sourceType: String?,
            storyInfo: VCProto.StoryInfo?,
            anchorInfo: VCProto.AnchorInfo?,
            matchAnchorItem: VCProto.MatchAnchorItem?
        ) {
            if (!SessionManager.currentSession().isAuthenticated) {
                Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, YooLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", accountJid)
            intent.putExtra("EXTRA_CONTACT", contactJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallPhase.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", sourceType)
            intent.putExtra("root", root)
            // With no match_info and no is_match_call extra, this intent still takes the CallPhase
            // branch in onCreate, not the MatchSuccessFragment branch.
            matchAnchorItem?.let { intent.putExtra("match_info", it) }
            storyInfo?.let { intent.putExtra("story_info", it) }
            anchorInfo?.let { intent.putExtra("anchor_info", it) }
            if (userProfile != null) {
                intent.putExtra("EXTRA_USER", userProfile)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Fixes source_type to "private_video" and leaves out profile, story and anchor info.
         */
        fun startPrivateCall(context: Context, accountJid: String?, contactJid: String, source: String, root: String, matchAnchorItem: VCProto.MatchAnchorItem?) {
            startMatchCall(
                context, accountJid, contactJid, null, source, root,
                "private_video",
                null,
                null,
                matchAnchorItem
            )
        }

        /**
         * Sets extra_fake_ring, which sends onCreate into its first branch, where "type" picks the
         * fragment: 1, 2 and 3 are handled and any other value makes the activity finish at once.
         * The account is always the current session jid, not one passed in.
         */
        fun startFakeRing(app: YooApp, contactJid: String?, source: String?, root: String?, storyId: String?, step: Int, resourceName: String?, type: Int, accountInfo: VCProto.AccountInfo?) {
            if (!SessionManager.currentSession().isAuthenticated) {
                Toast.makeText(app, app.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(app, YooLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", SessionHelper.getCurrentJid())
            intent.putExtra("EXTRA_CONTACT", contactJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallPhase.CALL)
            intent.putExtra("source", source)
            intent.putExtra("extra_fake_ring", true)
            intent.putExtra("root", root)
            intent.putExtra("story_id", storyId)
            intent.putExtra("step", step)
            intent.putExtra("resource_name", resourceName)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("type", type)
            if (accountInfo != null) {
                intent.putExtra("account_info", accountInfo)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }

        /**
         * Unlike the other launchers, this one checks no session and sets no account or contact.
         * The RING phase makes onCreate show FakeConnectingFragment, which receives "callid"
         * through the copied extras.
         */
        fun startRing(app: YooApp, callId: String?) {
            val intent = Intent(app, YooLiveActivity::class.java)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallPhase.RING)
            intent.putExtra("callid", callId)
            intent.putExtra("source", "byAplication")
            intent.putExtra("source_type", "private_video")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }

        /**
         * Type 1 maps to IncomingCallFragment in onCreate; the source is always "incoming_call"
         * and the root is always "message".
         */
        fun startIncomingCall(app: YooApp, contactJid: String, storyId: String, step: Int, accountInfo: VCProto.AccountInfo?) {
            startFakeRing(app, contactJid, "incoming_call", "message", storyId, step, null, 1, accountInfo)
        }
    }


    /**
     * The fragment in fragment_container; it receives forwarded permission results and back
     * presses.
     */
    private var currentFragment: Fragment? = null
    /**
     * The fragment in the fragment_connect overlay; while it is non-null, onBackPressed does
     * nothing.
     */
    private var connectFragment: Fragment? = null
    private var root: String? = null
    /**
     * Defaults to true. handleIntent overwrites it from extra_check_permission; false skips the
     * startup permission request and the rationale dialog.
     */
    private var checkPermission = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter animation comes from the "translation_anim" extra, falling back to
        // grow_from_bottom; fade_out is used for the activity being covered.
        overridePendingTransition(intent.getIntExtra("translation_anim", R.anim.grow_from_bottom), R.anim.fade_out)
        val attributes = window.attributes
        // Lets the call screen appear over the lock screen, wake the display and keep it on. The
        // flags are ORed in so existing window flags are kept.
        attributes.flags =
            attributes.flags or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        window.attributes = attributes
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_live)
        // Restore the animator duration scale when system animations are turned off
        var durationScale: Float
        // Reads ValueAnimator's static sDurationScale by reflection. Any failure yields -1, so the
        // write below is skipped.
        try {
            val field = ValueAnimator::class.java.getDeclaredField("sDurationScale")
            field.isAccessible = true
            durationScale = field.getFloat(null)
        } catch (e: Exception) {
            e.printStackTrace()
            durationScale = -1.0f
        }
        // Only an exact 0 (animations disabled) triggers the reset to 1; other scales, such as
        // 0.5, are left alone.
        if (durationScale == 0.0f) {
            try {
                val field = ValueAnimator::class.java.getDeclaredField("sDurationScale")
                field.isAccessible = true
                field.setFloat(null, 1.0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Must run before the branches below, since checkPermission is read in the CallPhase
        // branch and in onPermissionsDenied.
        handleIntent(intent)
        val intent = intent
        // Fake-ring branch. It never reaches the permission request at the end of the CallPhase
        // branch.
        if (intent != null && intent.getBooleanExtra("extra_fake_ring", false)) {
            val type = intent.getIntExtra("type", -1)
            val contactJid = intent.getStringExtra("EXTRA_CONTACT")
            val source = intent.getStringExtra("source")
            val resourceName = intent.getStringExtra("resource_name")
            val storyId = intent.getStringExtra("story_id")
            val step = intent.getIntExtra("step", 0)
            val extraBundle = intent.getBundleExtra("extra_bundle")
            val accountInfo = intent.getParcelableExtra<VCProto.AccountInfo>("account_info")
            // Example: startIncomingCall passes type 1, which gives IncomingCallFragment; a
            // missing extra defaults to -1 and falls through to null and finish().
            val fragment: Fragment? =
                when (type) {
                    1 -> IncomingCallFragment()
                    2 -> CallBackFragment()
                    3 -> FriendCallFragment()
                    else -> null
                }
            if (fragment == null) {
                finish()
            } else {
                val args = Bundle()
                args.putSerializable("EXTRA_CONVER_STATE", CallPhase.CALL)
                // Arguments are rebuilt from individual extras, with the account taken from the
                // current session rather than from EXTRA_ACCOUNT.
                args.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentJid())
                args.putString("EXTRA_CONTACT", contactJid)
                args.putString("source", source)
                args.putString("source_type", intent.getStringExtra("source_type"))
                args.putString("story_id", storyId)
                args.putInt("step", step)
                args.putString("resource_name", resourceName)
                args.putInt("type", type)
                args.putParcelable("extra_bundle", extraBundle)
                if (accountInfo != null) {
                    args.putParcelable("account_info", accountInfo)
                }
                fragment.arguments = args
                connectFragment = fragment
                showConnectFragment(fragment)
            }
        } else if (intent.getBooleanExtra("is_match_call", false)) {
            val extras = intent.extras
            val fragment: Fragment = MatchSuccessFragment()
            fragment.arguments = extras
            connectFragment = fragment
            showConnectFragment(fragment)
        } else if (intent.extras == null) {
            finish()
        } else {
            val extras = intent.extras!!
            // A missing or non-CallPhase value finishes the activity.
            val callPhase = extras.getSerializable("EXTRA_CONVER_STATE") as CallPhase?
            if (callPhase == null) {
                finish()
            } else {
                val forWardFragment: Fragment? =
                    when (callPhase) {
                        CallPhase.CALL -> {
                            // An existing fragment is looked up by tag (for example after the
                            // activity is recreated) so a second VideoCallFragment is not created.
                            // New ones get a copy of the extras with the phase and current account
                            // overwritten.
                            var videoChatFragment =
                                supportFragmentManager.findFragmentByTag(VideoCallFragment::class.java.simpleName)
                            if (videoChatFragment == null) {
                                val args = Bundle(extras)
                                args.putSerializable(
                                    "EXTRA_CONVER_STATE",
                                    CallPhase.CALL
                                )
                                args.putString(
                                    "EXTRA_ACCOUNT", SessionHelper.getCurrentJid()
                                )
                                videoChatFragment = VideoCallFragment()
                                videoChatFragment.setArguments(args)
                            }
                            currentFragment = videoChatFragment
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                            // Replaces in the main container under the class-name tag that the
                            // lookup above relies on, and adds to the back stack.
                            // commitAllowingStateLoss lets the commit go through even after state
                            // is saved.
                            transaction.replace(R.id.fragment_container, videoChatFragment, VideoCallFragment::class.java.simpleName)
                            transaction.addToBackStack(null)
                            transaction.commitAllowingStateLoss()
                            videoChatFragment
                        }
                        CallPhase.RING -> {
                            // Same tag-based reuse as the CALL case. The tag matches the one
                            // showConnectFragment assigns.
                            var fakeConnectingFragment = supportFragmentManager.findFragmentByTag(
                                FakeConnectingFragment::class.java.simpleName
                            )
                            if (fakeConnectingFragment == null) {
                                fakeConnectingFragment = FakeConnectingFragment()
                                val args = Bundle(extras)
                                args.putSerializable("EXTRA_CONVER_STATE", CallPhase.RING)
                                fakeConnectingFragment.setArguments(args)
                            }
                            // Setting connectFragment blocks back presses until
                            // removeConnectFragment is called.
                            connectFragment = fakeConnectingFragment
                            showConnectFragment(fakeConnectingFragment)
                            fakeConnectingFragment
                        }
                        else -> null
                    }
                // Fallback for a reused fragment that lost its arguments; it gets the raw intent
                // extras.
                if (forWardFragment != null && forWardFragment.arguments == null) {
                    forWardFragment.arguments = extras
                }
                if (forWardFragment == null) {
                    finish()
                }
                // The request is made only when some required permission is missing. The outcome
                // comes back through onRequestPermissionsResult and then onPermissionsGranted or
                // onPermissionsDenied.
                if (checkPermission) {
                    val required = CallPermissions.requiredPermissions(this)
                    if (!PermissionHelper.hasPermissions(this, *required)) {
                        PermissionHelper.requestPermissions(
                            this, "", INITIAL_CODE,
                            *CallPermissions.requiredPermissions(this)
                        )
                    }
                }
            }
        }
        // FLAG_SECURE stops the window content from appearing in screenshots, screen recordings
        // and non-secure displays.
        if (UIHelper.isValidActivity(this)) {
            val window1 = window
            window1?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * From API 24, the locale is chosen in order: the LocaleSetter override, then its current
     * locale, then the first system locale. Below API 24 the base context is used unchanged.
     */
    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = LocaleSetter.getInstance()
                .overrideLocale ?: LocaleSetter.getInstance().currentLocale ?: getFirstLocale(
                base.resources.configuration.locales
            )
            super.attachBaseContext(LocaleSetter.wrapContext(base, locale))
        } else {
            super.attachBaseContext(base)
        }
    }

    /**
     * Every exit path stops resource playback and picks the exit animation. Match calls slide out
     * toward the bottom; other calls shrink toward the bottom.
     */
    override fun finish() {
        super.finish()
        ShopHelper.stopResourcePlayback()
        val isMatchCall = this.intent.getBooleanExtra("is_match_call", false)
        if (isMatchCall) {
            overridePendingTransition(R.anim.slide_in_bottom_card, R.anim.slide_out_bottom)
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom)
        }
    }

    /**
     * The result goes to the main fragment first, then to PermissionHelper, which calls back into
     * onPermissionsGranted or onPermissionsDenied on this activity.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (currentFragment != null) {
            currentFragment!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Nothing to do on grant; the call UI is already shown.
     */
    override fun onPermissionsGranted(granted: ArrayList<String>) {
    }

    /**
     * Works on a copy of the denied list so a platform-specific permission can be dropped first.
     * Example: on API 31, a denied list of CAMERA and BLUETOOTH_CONNECT reduces to CAMERA and goes
     * on. Denying only BLUETOOTH_CONNECT empties the list and returns, so the call continues.
     */
    override fun onPermissionsDenied(denied: ArrayList<String>) {
        val showRationale = ArrayList<String>()
        showRationale.addAll(denied)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // BLUETOOTH_CONNECT is not required on Android 12 and later
            showRationale.remove("android.permission.BLUETOOTH_CONNECT")
        }
        if (showRationale.isEmpty()) {
            return
        }

        // When a rationale applies, a dialog is shown and the activity finishes when its listener
        // fires. Otherwise, or when checkPermission is false, the activity finishes at once.
        if (checkPermission && PermissionHelper.shouldShowRationale(this, showRationale)) {
            PermissionDialogLauncher.showWithListener(this, showRationale) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * A null intent leaves root null and checkPermission at its default of true.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent != null) {
            root = intent.getStringExtra("root")
            checkPermission = intent.getBooleanExtra("extra_check_permission", true)
        }
    }

    /**
     * Also stops playback when the screen is merely hidden, not only on finish.
     */
    override fun onStop() {
        super.onStop()
        ShopHelper.stopResourcePlayback()
    }

    /**
     * Runs only when the activity is really closing, not on a plain pause. The session is captured
     * now, and after a 2-second RxJava delay it is passed to OnStringRefresh through
     * ActionConsumer.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            val session = SessionHelper.currentSession
            Observable.just("").delay(2, TimeUnit.SECONDS).subscribe(
                ActionConsumer(
                    OnStringRefresh(session), 10
                ), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION
            )
        }
    }

    /**
     * Unlike the CALL path in onCreate, this adds no tag and no back-stack entry, so the fragment
     * cannot be found with findFragmentByTag and back does not pop it.
     */
    fun showMainFragment(fragment: VideoChatFragment) {
        currentFragment = fragment
        val fm = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
        transaction.replace(R.id.fragment_container, fragment, null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Tags the fragment with its class simple name, which lets the RING branch of onCreate find an
     * existing FakeConnectingFragment. It does not assign connectFragment; callers do that.
     */
    fun showConnectFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
        transaction.replace(R.id.fragment_connect, fragment, fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Clearing the reference also re-enables back handling in onBackPressed. Calling it again does
     * nothing while the field is null.
     */
    fun removeConnectFragment() {
        if (connectFragment != null) {
            val fm = supportFragmentManager
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(connectFragment!!)
            ft.commitAllowingStateLoss()
            connectFragment = null
        }
    }

    /**
     * Returns the "root" extra read in handleIntent, or null if the intent had none.
     */
    override fun getRoot(): String? {
        return root
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is ignored while a connect overlay is showing. Otherwise UIHelper decides what the main
     * fragment does with it, and the activity is not popped by default.
     */
    public override fun onBackPressed() {
        if (connectFragment != null) {
            return
        }
        UIHelper.dispatchBackable(currentFragment)
    }
}
