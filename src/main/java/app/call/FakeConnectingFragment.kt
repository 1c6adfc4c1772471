/*
 * Shows an incoming-call ring screen. markPrepared sets the app state to CALL, opens a
 * VideoChatRingFragment with the same arguments in the host activity, requests the caller's
 * profile, plays a sound and loads the caller's languages. Tapping the right container or the
 * badge calls startConnecting, which first ensures call permissions (retrying from
 * onPermissionsGranted). It then accepts the call through the ring fragment, schedules the
 * activity to finish after ten seconds and observes the app state with a StoreObserver.
 * ConnectionStateMap maps CallPhase ordinals to observer cases, and onDestroy clears the handler
 * and ends the progress animation.
 */
package app.call

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.CallPermissions
import app.billing.coinstore.StoreObserver
import app.databinding.LiveMatchBinding
import app.dispatch.LiveDataDispatcher
import app.handler.AnchorLanguageViewModel
import app.handler.CallPhase
import app.handler.ShopHelper
import app.permission.PermissionHelper
import app.ui.base.BaseLoadingFragment
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.ViewAnimations
import java.util.ArrayList

class FakeConnectingFragment : BaseLoadingFragment<LiveMatchBinding>(), PermissionHelper.PermissionCallback {
    /**
     * Handler() binds to the creating thread's looper; it holds only the finish timeout, which
     * onDestroy removes.
     */
    val handler = Handler()
    var callId: String? = null
    var callFragment: VideoChatRingFragment? = null
    var liveCallViewModel: AnchorLanguageViewModel? = null
    var progressAnimator: ValueAnimator? = null
    var pendingStep = 0
    override fun markPrepared() {
        super.markPrepared()
        YooApp.getInstance().appState.value = CallPhase.CALL
        if (arguments != null) {
            callId = arguments?.getString("callid")
        }
        val args = arguments
        callFragment = VideoChatRingFragment()
        // The ring fragment gets the same Bundle instance, so it sees callid and every other key
        // passed here.
        callFragment!!.arguments = args
        (activity as YooLiveActivity?)!!.showMainFragment(callFragment!!)
        // The ring shows the caller: the call that the id names came from her.
        val callerJid = XMPPCallManager.shared().getCallById(callId)?.caller
        // When no caller is found, no profile request is made, yet loadLanguages below still runs
        // with a null jid.
        callerJid?.let { ApiHelper.requestUser(
            bindUntilDestroy<Any>(),
            it,
            CallerProfileCallback(this)) }

        //播放声音
        ShopHelper.playResourceSound()
        // The view model is scoped to this fragment, and its languages are delivered through the
        // dispatcher built with code 7.
        liveCallViewModel = ViewModelProvider(this).get(AnchorLanguageViewModel::class.java)
        liveCallViewModel?.languages?.observe(
            this,
            LiveDataDispatcher(
                this,
                7
            )
        )
        liveCallViewModel?.loadLanguages(callerJid)
        if (binding != null) {
            binding!!.rightContainer.visibility = View.VISIBLE
            binding!!.lottieView.playAnimation()
            binding!!.rightContainer.setOnClickListener { v: View? ->
                startConnecting()
            }
            binding!!.badgeView.setOnClickListener { v: View? -> startConnecting() }
        }
    }

    fun startConnecting() {
        // Without a context the permission check is skipped and connecting goes straight on.
        if (context != null) {
            val permissions = CallPermissions.permissions
            if (!PermissionHelper.hasPermissions(
                    requireContext(),
                    *CallPermissions.requiredPermissions(context)
                )
            ) {
                // Asks with request code 7 and returns; onPermissionsGranted calls back into this
                // method once both camera and audio are granted.
                PermissionHelper.requestPermissions(
                    this@FakeConnectingFragment, 7, *CallPermissions
                        .requiredPermissions(context)
                )
                return
            }
        }
        // Does nothing until markPrepared has created the ring fragment.
        if (callFragment == null) return
        binding!!.lottieView.cancelAnimation()
        ViewAnimations.setVisibilityAnimated(View.GONE, binding!!.rightContainer)
        ViewAnimations.setVisibilityAnimated(View.GONE, binding!!.badgeView)
        //显示连接界面
        handler.postDelayed({ finishHost() }, 10000)
        binding!!.scoreText.setText(R.string.connecting)
        binding!!.matchProgress.visibility = View.VISIBLE
        callFragment!!.acceptCall()
        YooApp.getInstance().appState.observe(
            this,
            StoreObserver(this, 4)
        )
    }

    override fun onPermissionsGranted(grants: ArrayList<String>) {
        // Retries only when both audio and camera are in the grant list; a partial grant leaves
        // the screen waiting.
        if (grants.contains(android.Manifest.permission.RECORD_AUDIO) && grants.contains(
                android.Manifest.permission.CAMERA
            )
        ) {
            startConnecting()
        }
    }

    override fun onPermissionsDenied(denies: ArrayList<String>) {}
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission helper turns the raw result into the granted and denied callbacks above.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_fake_connecting

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        stopConnectingAnimation()
        super.onDestroy()
    }


    override fun finishHost() {
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    /**
     * Ends and clears any running animator, then sets the bar to 1f so it shows as full.
     */
    fun stopConnectingAnimation() {
        if (progressAnimator != null) {
            progressAnimator!!.end()
            progressAnimator!!.removeAllUpdateListeners()
            progressAnimator = null
        }
        if (binding != null) {
            binding!!.matchProgress?.setProgress(1f)
        }
    }

    fun updateProgress(progress: Float) { binding?.matchProgress?.setProgress(progress) }

    /** Case of each CallPhase (by ordinal) in the app-state observer: 1 runs the progress, 2 ends it. */
    object ConnectionStateMap {
        /**
         * Sized to every CallPhase so any ordinal is a valid index; phases other than CALL and
         * CONVERSATION map to 0.
         */
        @JvmField val callPhaseMap = IntArray(CallPhase.values().size).also { it[CallPhase.CALL.ordinal] = 1; it[CallPhase.CONVERSATION.ordinal] = 2 }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
