/*
 * Screen shown after a match with an anchor. markPrepared reads the wait-mode flag and anchor info
 * from the arguments, chains the Lottie animations, slides two avatar frames in and wires click
 * handlers that differ between the incoming (wait-mode) and outgoing cases. A call goes through
 * onCallButtonClick, which may first route to profile completion and then launches the live call
 * activity with values copied from the arguments. A main-looper handler runs deferred UI work;
 * onDestroy clears it, disposes both Rx subscriptions and stops the resource sound.
 */
package app.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.select.ClickDispatcher
import app.core.support.ViewClickDispatcher
import app.databinding.LottieLayoutBinding
import app.handler.CallPhase
import app.handler.ShopHelper
import app.image.ImageLoader
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.ui.base.BaseLoadingFragment
import app.ui.style.DeferredUiAction
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.utility.MediaPlayerManager
import com.fenrotor.video.live.chat.utility.UIHelper
import common.ParamsHelper

class MatchSuccessFragment : BaseLoadingFragment<LottieLayoutBinding>(), Handler.Callback {

    /** The screen's binding, kept once its views are made (markPrepared). */
    @JvmField
    var mDataBinding: LottieLayoutBinding? = null

    /**
     * Read from the is_wait_mode argument. When true it selects the wait-mode click wiring and the
     * incoming sound, skips the profile check on call and finishes the activity after launching.
     */
    @JvmField
    var isIncomingCall = false

    /**
     * Subscription of the storyline trigger request, kept so onDestroy can dispose it.
     */
    @JvmField
    var storylineDisposable: Disposable? = null

    /**
     * Taken from the anchor_info argument. markPrepared reads its jid with !!, so that argument
     * has to be present.
     */
    @JvmField
    var anchorInfo: VCProto.AnchorInfo? = null

    @JvmField
    var userInfoDisposable: Disposable? = null

    /**
     * Main-looper handler with this fragment as callback. handleMessage returns false, so messages
     * fall through to the handler's own handling; here it posts the deferred UI action.
     */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper(), this)

    override fun getLayoutId(): Int {
        return R.layout.anchor_online_layout
    }

    override fun getRoot(): String {
        return "match_success_other"
    }

    override fun markPrepared() {
        val fragment = this
        // Kept in a field so the listeners and runnables below, and AnimationEndListener, can
        // reach the views later.
        mDataBinding = binding
        fragment.isIncomingCall = fragment.requireArguments().getBoolean("is_wait_mode", false)
        // The app state is switched to the call phase before any view is set up.
        YooApp.getInstance().appState.value = CallPhase.CALL
        fragment.anchorInfo = fragment.requireArguments().getParcelable<VCProto.AnchorInfo>("anchor_info")
        ImageLoader.loadAvatar(fragment.mDataBinding!!.leftAvatar, fragment.anchorInfo?.vcard?.avatarUrl)
        // Flag 8 underlines the subtitle text.
        fragment.mDataBinding?.subtitleText?.paint?.flags = 8
        // Chains the animations: when animationOne ends it is hidden, and animationTwo is shown
        // and started.
        fragment.mDataBinding?.animationOne?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                fragment.mDataBinding?.animationOne?.visibility = View.GONE
                fragment.mDataBinding?.animationTwo?.visibility = View.VISIBLE
                fragment.mDataBinding?.animationTwo?.playAnimation()
            }
        })
        val flAnchorAvatar = fragment.mDataBinding!!.rightFrame
        // Both avatar frames start their slide 1100 ms after preparation. The two runnables differ
        // only in the boolean flag they are given.
        flAnchorAvatar.postDelayed(
            SlideInRunnable(flAnchorAvatar, false, fragment),
            1100
        )
        val flMyAvatar = fragment.mDataBinding!!.centerFrame
        flMyAvatar.postDelayed(
            SlideInRunnable(flMyAvatar, true, fragment),
            1100
        )
        // Outgoing case: three views get click dispatchers, each built with its own action code
        // (20, 14 and 16).
        if (!fragment.isIncomingCall) {
            fragment.mDataBinding!!.overlayFrame.setOnClickListener(ViewClickDispatcher(fragment, 20))
            fragment.mDataBinding!!.infoLayout.setOnClickListener(ClickDispatcher(fragment, 14))
            fragment.mDataBinding!!.middleFrame.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickListener(fragment, 16))
        } else {
            // Incoming case: the resource sound plays only if the shared media player is not
            // already playing. An IllegalStateException from querying the player leaves playing
            // false, so the sound still plays.
            var playing = false
            val playerManager = MediaPlayerManager.getInstance()
            try {
                val player = playerManager.mediaPlayer
                if (player != null && player.isPlaying) {
                    playing = true
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            if (!playing) {
                ShopHelper.playResourceSound()
            }
            fragment.mDataBinding!!.topFrame.setOnClickListener(com.facebook.ButtonClickListener(fragment, 20))
            fragment.mDataBinding!!.bottomLeftFrame.setOnClickListener(com.google.android.exoplayer2.ui.SharedClickListener(fragment, 12))
        }
        val anchorJid: String = fragment.anchorInfo!!.jid
        // Analytics state is "waitmode" for an incoming match and "other" otherwise.
        val state = if (fragment.isIncomingCall) "waitmode" else "other"
        val params = AnalyticsEvents.newParams()
        params.put("anchor_jid", anchorJid)
        ParamsHelper.putJidAndValue(params, "jid", "anchor_state", state)
        AnalyticsEvents.logEvent("event_matching_success_show", params)
        // The deferred action runs on a later pass of the main loop, after this setup has
        // returned.
        fragment.handler.post(DeferredUiAction(fragment))
    }

    override fun handleMessage(msg: Message): Boolean {
        return false
    }

    override fun onDestroy() {
        UIHelper.dispose(userInfoDisposable)
        UIHelper.dispose(storylineDisposable)
        // Clearing all callbacks drops the deferred UI action if it has not run yet.
        handler.removeCallbacksAndMessages(null)
        ShopHelper.stopResourcePlayback()
        super.onDestroy()
    }

    /**
     * Returns early if there is no anchor or no valid activity. For outgoing calls, a
     * profile-completion screen may take over instead. The launch copies the account, contact,
     * user, source, root, source type and anchor from the arguments, using empty strings for a
     * missing account or contact. The click is logged even when there are no arguments, and in
     * wait mode the live activity is then finished.
     */
    fun onCallButtonClick() {
        if (anchorInfo == null || !UIHelper.isValidActivity(getActivity())) {
            return
        }
        val activity = getActivity()
        if (activity != null && !this.isIncomingCall
            && SessionManager.getInstance().openCompleteProfileIfNeeded(activity, getArguments()?.getString("source"), "")
        ) {
            return
        }
        val bundle = getArguments()
        if (bundle != null) {
            val launchActivity = getActivity()
            if (launchActivity != null) {
                YooLiveActivity.Launcher.startMatchCall(
                    launchActivity, bundle.getString("EXTRA_ACCOUNT") ?: "", bundle.getString(
                        "EXTRA_CONTACT"
                    ) ?: "", bundle.getParcelable<UserProfile>("EXTRA_USER"), bundle.getString(
                        "source"
                    ), bundle.getString("root"), bundle.getString("source_type"), null, bundle.getParcelable<VCProto.AnchorInfo>(
                        "anchor_info"
                    ), null
                )
            }
        }
        AnalyticsEvents.logAnchorEvent("event_matching_success_call_click", getAnchorJid())
        if (this.isIncomingCall && UIHelper.isActivityAlive(getActivity())) {
            getActivity()?.finish()
        }
    }

    fun getAnchorJid(): String {
        return if (anchorInfo != null) anchorInfo!!.jid!! else ""
    }

    /**
     * Fires the storyline trigger for this anchor with scene 1, subscribing and observing on the
     * io scheduler. Both the response and any error are discarded by the consumers below.
     */
    fun requestStorylineTrigger() {
        val requestParams = RequestParams()
        requestParams.put("anchorJid", anchorInfo?.jid)
        requestParams.put("scene", 1)
        storylineDisposable = ApiProvider.requestStorylineTrigger(requestParams).subscribeOn(Schedulers.io()).observeOn(
            Schedulers.io()
        ).subscribe(TriggerSuccessConsumer(), TriggerErrorConsumer(), Functions.EMPTY_ACTION)
    }

    class TriggerSuccessConsumer : Consumer<VCProto.StorylineTiggerResponse> {
        override fun accept(response: VCProto.StorylineTiggerResponse) {
            // The trigger response is not used.
        }
    }

    class TriggerErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Trigger failures are ignored.
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun animateIn(
            fragment: MatchSuccessFragment,
            view: View,
            delayMillis: Long
        ) {
            // The view gets an ExpandViewRunnable built with 0, which runs after delayMillis on
            // the view's message queue.
            view.postDelayed(ExpandViewRunnable(0, view), delayMillis)
        }
    }
}
