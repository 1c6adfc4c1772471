/*
 * Shared base for a fragment that shows an outgoing call screen while the callee is rung;
 * subclasses supply the event names and analytics. markPrepared reads the arguments, shows a
 * CallerCancelFragment built from them, loads the callee's profile and languages, and arms a 12
 * second timeout. startRinging is reached from that fragment's cancel listener or from a
 * permission grant; it first checks that call permissions are held, then either starts the call or
 * leaves it pending. endCall uploads the call record, resets the app phase to NORMAL and finishes
 * the host, and onDestroy calls it with reason 5 when a pending call was never accepted.
 */
package app.call

import android.Manifest
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.activity.RatingAndCallRunnable
import androidx.lifecycle.ViewModelProvider
import app.CallPermissions
import app.billing.coinstore.StoreObserver
import app.billing.payment.ActionClickListener
import app.billing.select.ClickDispatcher
import app.chat.unlock.LiveDataObserver
import app.databinding.LiveMatchBinding
import app.dispatch.TimeoutRunnable
import app.permission.PermissionHelper
import app.handler.AnchorLanguageViewModel
import app.handler.CallPhase
import app.handler.ShopHelper
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.utility.UIHelper
import com.fenrotor.video.live.chat.utility.ViewAnimations

abstract class BaseConnectingFragment : BaseLoadingFragment<LiveMatchBinding>(), PermissionHelper.PermissionCallback {
    @JvmField
    val handler = Handler()
    var contactJid: String? = null
    var storyId: String? = null
    var source: String? = null
    /**
     * Read from the "step" argument and sent with the call record and with subclass analytics.
     */
    var step: Int = 0
    /**
     * Set when startRinging could not start the call yet; together with isAccepted it decides
     * whether onDestroy ends the call as a reject.
     */
    var isPendingReject = false
    /**
     * Set by the cancel listener just before it calls startRinging.
     */
    var isAccepted = false

    var callType = 0

    var albumSize = 0
    @JvmField
    var progressAnimator: ValueAnimator? = null
    @JvmField
    var callFragment: CallerCancelFragment? = null
    var viewModel: AnchorLanguageViewModel? = null

    @JvmField
    var cancelEvent = ""
    var timeoutEvent = ""

    override fun getLayoutId(): Int = R.layout.fragment_fake_connecting

    override fun onDestroy() {
        // A call left pending and never accepted is ended with reason 5 and type "reject" before
        // the fragment goes away.
        if (isPendingReject && !isAccepted) {
            endCall(5, "reject")
        }
        // Drops the pending timeout and the delayed RatingAndCallRunnable so that neither fires
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        val binding = binding
        if (binding != null) {
            if (progressAnimator != null) {
                progressAnimator!!.end()
            }
            if (progressAnimator != null) {
                progressAnimator!!.removeAllUpdateListeners()
            }
            // After the animator is stopped, the progress bar is left full.
            binding.matchProgress.setProgress(1f)
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(granted: ArrayList<String>) {
        // Ringing is retried only when both camera and microphone are in the granted set; a
        // partial grant does nothing.
        if (granted.contains(Manifest.permission.CAMERA) && granted.contains(Manifest.permission.RECORD_AUDIO)) {
            startRinging()
        }
    }

    override fun onPermissionsDenied(denied: ArrayList<String>) {

    }

    override fun markPrepared() {
        super.markPrepared()
        // Switches the app-wide phase to CALL; endCall sets it back to NORMAL.
        YooApp.instance.appState.setValue(CallPhase.CALL)
        if (arguments != null) {
            readArguments()
        }
        val args = arguments
        // The cancel screen gets the same arguments bundle as this fragment.
        callFragment = CallerCancelFragment()
        callFragment!!.arguments = args
        callFragment!!.cancelListener = object : CallerCancelFragment.CancelListener {
            override fun onCancel() {
                isAccepted = true
                startRinging()
            }
        }
        (activity as YooLiveActivity).showMainFragment(callFragment!!)
        // contactJid must have come from the EXTRA_CONTACT argument, or the !! throws; the
        // callback fills this fragment's header when the profile arrives.
        ApiHelper.requestUser(bindUntilDestroy<Any>(), contactJid!!, UserProfileCallback(this))
        ShopHelper.playResourceSound()
        viewModel = ViewModelProvider(this).get(AnchorLanguageViewModel::class.java)
        viewModel?.languages?.observe(this, StoreObserver(this, 3))
        viewModel?.loadLanguages(contactJid)
        val binding = binding
        if (binding != null) {
            binding.rightContainer.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
            binding.rightContainer.setOnClickListener(ClickDispatcher(this, 15))
            binding.badgeView.setOnClickListener(ActionClickListener(3, this, binding))
            val callType = callType
            val scoreText = binding.scoreText
            val logoView = binding.logoView
            // Type 1 hides the logo and shows a waiting text, and type 2 shows the logo with a
            // callback hint; any other value leaves the layout as inflated.
            when (callType) {
                1 -> {
                    logoView.visibility = View.GONE
                    scoreText.text = getString(R.string.ring_waiting_for_response)
                }
                2 -> {
                    logoView.visibility = View.VISIBLE
                    scoreText.text = getString(R.string.callback_hint)
                }
            }
        }
        // Arms the timeout 12000 ms after the screen is prepared; onDestroy removes it.
        handler.postDelayed(timeoutRunnable, 12000L)
    }

    override fun finishHost() {
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    fun startRinging() {
        // With no context the permission check is skipped; when permissions are missing they are
        // requested, and ringing resumes from onPermissionsGranted.
        context?.run {
            if (!PermissionHelper.hasPermissions(requireContext(), *CallPermissions.getPermissions(context))) {
                // 7 is the request code handed back to onRequestPermissionsResult
                PermissionHelper.requestPermissions(this@BaseConnectingFragment, 7, *CallPermissions.getPermissions(context))
                return
            }
        }
        // callFragment exists only after markPrepared, so an earlier call does nothing.
        if (callFragment == null) {
            return
        }
        initListeners()
        val binding = binding
        var started = false

        if (binding != null) {
            binding.lottieView.cancelAnimation()
            binding.lottieView.visibility = View.INVISIBLE
            ViewAnimations.setVisibilityAnimated(View.GONE, binding.rightContainer)
            ViewAnimations.setVisibilityAnimated(View.GONE, binding.badgeView)
            // Posts a second delayed task that runs 10000 ms after ringing starts.
            handler.postDelayed(RatingAndCallRunnable(this, 19), 10000L)
            binding.scoreText.visibility = View.VISIBLE
            binding.scoreText.text = ""
            binding.matchProgress.visibility = View.VISIBLE
        }
        // If the cancel screen is not ready, the call is shown as pending and isPendingReject is
        // set below; otherwise the call is started and the sound begun in markPrepared is stopped.
        if (!callFragment!!.isReadyToStart) {
            callFragment!!.showPending()
        } else {
            started = true
            callFragment!!.bindViewModel(callFragment!!.viewModel)
            callFragment!!.startCallIfReady()
            onCallReady()
            ShopHelper.stopResourcePlayback()
        }

        if (started) {
            // Only a started call watches the app phase for later changes.
            YooApp.instance.appState.observe(this, LiveDataObserver(this, 3))
        } else {
            isPendingReject = true
        }

    }

    /**
     * Subclasses override this to add their event names and reporting, calling super first so the
     * fields are already filled.
     */
    open fun readArguments() {
        arguments?.run {
            contactJid = getString("EXTRA_CONTACT")
            storyId = getString("story_id")
            step = getInt("step")
            source = getString("source")
            callType = getInt("type")
        }
    }

    /**
     * finishReason, step, contactJid and storyId go into the uploaded call record; the host
     * activity is finished only if it is still valid.
     */
    fun endCall(finishReason: Int, endType: String) {
        onCallEnding(endType)
        CallEventDispatcher.CallDispatcherHelper.uploadCallRecord(finishReason, step, contactJid, storyId)
        YooApp.instance.appState.setValue(CallPhase.NORMAL)
        finishHost()
    }

    open fun initListeners() {

    }

    /** The call behind this screen has been started. */
    open fun onCallReady() {
    }

    open fun onCallEnding(endType: String) {

    }

    abstract fun trackAnswerClick()

    @JvmField
    val timeoutRunnable = TimeoutRunnable(this, 16)

    companion object {
        const val DEFAULT = 0
    }
}
