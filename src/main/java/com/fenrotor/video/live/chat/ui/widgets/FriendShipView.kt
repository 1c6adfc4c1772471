/*
 * Shows a friend badge: a FrameLayout whose avatar, title and subtitle reflect one
 * FriendRelationship value, and whose taps act on that value. A tap anywhere on the view logs an
 * analytics event. It then either moves NON_FRIEND to the pending-request state and notifies the
 * outside listener, or just flashes a status title. A tap on the subtitle accepts an incoming
 * request through FriendRequestHelper. updateRelationUI redraws everything from the state, while
 * friendContentAnim fades and scales the title and schedules finishAnimTask on the main-thread
 * handler to fade it out later.
 */
package com.fenrotor.video.live.chat.ui.widgets

import app.analytics.AnalyticsEvents
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import app.databinding.AvatarTextBinding
import app.friend.FriendRequestHelper

class FriendShipView : FrameLayout {

  private lateinit var mBinding: AvatarTextBinding

  /**
   * Called only on the NON_FRIEND tap path, after the state has already switched.
   */
  private var mClickListener: OnClickListener? = null

  private val mHandler = Handler(Looper.getMainLooper())

  /**
   * One shared instance, so each animation end can remove the queued copy before posting again; it
   * hides the title with autoDismiss false, so it never reschedules itself.
   */
  private val finishAnimTask = Runnable { friendContentAnim(false, "", false) }

  private var mTargetJid: String? = null

  /**
   * Starts at NON_FRIEND, so initView's first redraw shows the add-friend title.
   */
  private var friendRelationship = FriendRelationship.NON_FRIEND

  constructor(context: Context) : super(context) {
    initView()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initView()
  }

  private fun initView() {
    // Every tap is logged first, so friend_state records the state from before this tap changes
    // it.
    setOnClickListener {
      val params = AnalyticsEvents.newParams()
      params.put("target_jid", mTargetJid)
      params.put("friend_state", friendRelationship.name)
      AnalyticsEvents.logEvent("event_video_click_add_friend", params)

      // RECEIVE_FRIEND_REQUEST falls to else, so in that state only the subtitle reacts to taps.
      when (friendRelationship) {
        FriendRelationship.NON_FRIEND -> {
          handleFakeSendRequest()
        }
        FriendRelationship.FRIEND -> {
          friendContentAnim(true, resources.getString(R.string.already_friend))
        }
        FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST -> {
          friendContentAnim(true, context.resources.getString(R.string.friend_request_send), true)
        }
        else -> Unit
      }
    }

    // Inflated with attachToRoot true, so the layout becomes this view's child; mBinding is
    // lateinit, so this must run before updateRelationUI.
    mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.friend_content, this, true) as AvatarTextBinding
    // Accepts an incoming friend request
    mBinding.subtitle.setOnClickListener { handleReceiveFriendRequest() }
    updateRelationUI()
  }

  private fun updateRelationUI() {
    when (friendRelationship) {
      FriendRelationship.NON_FRIEND -> {
        // autoDismiss false keeps the add-friend title up until the state changes.
        friendContentAnim(true, resources.getString(R.string.btn_add_friend), false)
        mBinding.avatar.setImageResource(R.drawable.btn_add_friends)
        mBinding.subtitle.visibility = GONE
      }
      // In each of the other states the title animation is cancelled and the title hidden, leaving
      // the avatar icon, plus the subtitle for an incoming request.
      FriendRelationship.RECEIVE_FRIEND_REQUEST -> {
        mBinding.title.animate().cancel()
        mBinding.title.visibility = GONE
        mBinding.avatar.setImageResource(R.drawable.ic_videochat_friends_in)
        mBinding.subtitle.visibility = VISIBLE
      }
      FriendRelationship.FRIEND -> {
        mBinding.title.animate().cancel()
        mBinding.title.visibility = GONE
        mBinding.avatar.setImageResource(R.drawable.btn_friends)
        mBinding.subtitle.visibility = GONE
      }
      FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST -> {
        mBinding.title.animate().cancel()
        mBinding.title.visibility = GONE
        mBinding.avatar.setImageResource(R.drawable.ic_videochat_friends_request_to)
        mBinding.subtitle.visibility = GONE
      }
      else -> Unit
    }
  }

  private fun disableView() {
    isEnabled = false
    isClickable = false
  }

  private fun enableView() {
    isEnabled = true
    isClickable = true
  }

  /**
   * onFail is empty, so a failed accept leaves the state at RECEIVE_FRIEND_REQUEST and the
   * subtitle can be tapped again.
   */
  private class FriendAcceptCallback constructor(private val onAccepted: () -> Unit) : ApiCallback<VeegoProto.HandleFriendResponse> {
    /**
     * Runs onAccepted for any successful response without looking at its fields.
     */
    override fun onSuccess(response: VeegoProto.HandleFriendResponse) {
      var relationResp = response
      onAccepted()
    }

    override fun onFail(reason: String) {
    }
  }

  /**
   * Returns 2000, 3000 or 4000 milliseconds, picked at random.
   */
  fun randomAddFriendDelay() = (2..4).random() * 1000L

  private fun handleFakeSendRequest() {
    friendRelationship = FriendRelationship.FAKE_DELAY_SEND_FRIEND_REQUEST
    updateRelationUI()
    val des = context.resources.getString(R.string.friend_request_send)
    // Keeps the sent notice up for 8000 ms instead of the default 3000.
    friendContentAnim(true, des, true, 8000L)
    mClickListener?.onClick(this)
  }

  private fun handleReceiveFriendRequest() {
    // Taps in any other state do nothing.
    if (friendRelationship == FriendRelationship.RECEIVE_FRIEND_REQUEST) {
      handleFriendAccept(true, mTargetJid) {
        friendRelationship = FriendRelationship.FRIEND
        updateRelationUI()
        friendContentAnim(true, resources.getString(R.string.already_friend))
      }
    }
  }

  private fun handleFriendAccept(accept: Boolean, jid: String?, onAccepted: () -> Unit) {
    // jid!! throws if setTargetJid has not supplied a non-null id before the subtitle is tapped.
    FriendRequestHelper.acceptFriend(accept, jid!!, FriendAcceptCallback(onAccepted))
  }

  fun setClickEvent(onClickListener: OnClickListener) {
    mClickListener = onClickListener
  }

  fun setTargetJid(mTargetJid: String?) {
    this.mTargetJid = mTargetJid
  }

  /**
   * Lets outside code set the state, including RECEIVE_FRIEND_REQUEST, which no tap in this view
   * produces.
   */
  fun updateFriendRelationship(relationship: FriendRelationship) {
    friendRelationship = relationship
    updateRelationUI()
  }

  fun friendContentAnim(show: Boolean, contentDes: String = "",  autoDismiss: Boolean = true, autoPostDelay: Long = 3000L) {
    // Example: show true animates alpha and scaleX from 0 to 1 over 300 ms; show false runs from 1
    // to 0 and ends with the title GONE.
    val values = if (show) floatArrayOf(0F, 1F) else floatArrayOf(1F, 0F)
    // Pivot at the left edge, so the title grows and shrinks from its left side.
    mBinding.title.pivotX = 0F
    mBinding.title.alpha = values[0]
    mBinding.title.scaleX = values[0]
    // Hiding keeps the old text, so it stays readable while fading.
    if (show) mBinding.title.text = contentDes
    mBinding.title.visibility = VISIBLE
    mBinding.title.animate()
      .alpha(values[1])
      .scaleX(values[1])
      .setDuration(300)
      .setListener(
        object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Clearing first keeps at most one dismissal pending; with the defaults, the title
            // fades in over 300 ms, waits 3000 ms, then fades out over 300 ms.
            mHandler.removeCallbacks(finishAnimTask)
            if (autoDismiss) mHandler.postDelayed(finishAnimTask, autoPostDelay)
            mBinding.title.visibility = if (show) VISIBLE else GONE
          }
        }
      ).start()
  }

  companion object {
    /** ClickDispatcher's default kind: runs the tap handler set in initView. */
    @JvmStatic
    fun onAddFriendClick(view: FriendShipView, v: View?) {
      // callOnClick calls the listener directly, so the analytics and state logic run without the
      // click sound or accessibility event that performClick adds.
      view.callOnClick()
    }

    /** ActionRunnable kind 3: the delayed fade-out of the title. */
    @JvmStatic
    fun runFinishAnimTask(view: FriendShipView) {
      // Runs the fade-out now; when that animation ends, it also removes any copy still queued on
      // mHandler.
      view.finishAnimTask.run()
    }
  }
}
