/*
 * Match entry card that runs a shimmer, its match icon's avatar cycle and a title counter while it
 * is attached to a window. The counter keeps drifting to new random numbers, and attaching and
 * detaching start and stop all three. The counter is a chain of ValueAnimators, and each one
 * schedules the next after a random pause when it ends. The stopped flag, together with removing
 * the listeners, breaks that chain. The public startAction methods slide the card horizontally.
 * Each cancels the previous slide held in prevAnim, and a restore can turn the last recorded touch
 * point into a click.
 */
package com.fenrotor.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ShimmerMatchBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RandomUtils

class ShowMatchEntryView : ConstraintLayout {
  private var binding: ShimmerMatchBinding? = null
  private var valueAnimator: ValueAnimator? = null
  private var prevAnim: Animator? = null
  private var lastX = 0f
  private var lastY = 0f
  @Volatile
  private var isInTouch = false
  /**
   * Jitter applied to both count bounds: each bound is shifted by a random amount centred on zero,
   * of up to about 50 either way.
   */
  private val MAX_STEP = 100
  private val MIN_COUNT = 600
  private val MAX_COUNT = 800
  private var currentCount = 0
  private var stopped = true

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr
  ) {
    initView(context)
  }

  private fun initView(context: Context) {
    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_show_list_match_entry, this,
        true
    )
  }

  private fun resumeCounting(startDelay: Int) {
    stopped = false
    val finalCount = RandomUtils.randomInt(
        MIN_COUNT + RandomUtils.randomInt(0, MAX_STEP) - MAX_STEP / 2,
        MAX_COUNT + RandomUtils.randomInt(0, MAX_STEP) - MAX_STEP / 2
    )
    // Duration is 30 ms per unit of change, clamped to 900..4000 ms: 700 to 760 takes 1800 ms, 700
    // to 720 is raised to 900, and 0 to 700 is capped at 4000.
    val countingTime = Math.min(4000, Math.max(900, Math.abs((finalCount - currentCount) * 30)))

    valueAnimator = ValueAnimator.ofInt(currentCount, finalCount)
    valueAnimator?.duration = countingTime.toLong()
    valueAnimator?.startDelay = startDelay.toLong()
    valueAnimator?.interpolator = DecelerateInterpolator(2f)
    valueAnimator?.addUpdateListener { animation ->
      binding?.title?.text = YooApp.AppHolder.getInstance().getResources().getString(
          R.string.match_number, animation.animatedValue as Int
      )
    }
    // Shows the start value at once so the title is filled during startDelay; this must run before
    // currentCount is overwritten.
    updateNumber()
    // The next round starts from this target, so consecutive rounds join without a jump.
    currentCount = finalCount

    valueAnimator?.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Keeps the chain from continuing once stopCounting has run.
        if (stopped) {
          return
        }
        // The next round begins after a random pause of about 2.5 to 4 seconds.
        resumeCounting(RandomUtils.randomInt(2500, 4000))
      }
    })

    valueAnimator?.start()
  }

  private fun stopCounting() {
    stopped = true
    // Listeners are dropped before cancel so that the end callback fired by the cancel cannot
    // start a new round.
    valueAnimator?.removeAllUpdateListeners()
    valueAnimator?.removeAllListeners()
    valueAnimator?.cancel()
    valueAnimator = null
  }

  private fun updateNumber() {
    if (binding == null) {
      return
    }
    if (context == null) {
      return
    }

    val text = YooApp.AppHolder.getInstance().getResources().getString(
        R.string.match_number, currentCount
    )
    binding?.title?.text = text
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding?.shimmer?.startShimmerAnimation()
    binding?.matchIcon?.startAnim()
    // Counting resumes from the last value shown, because currentCount survives a detach.
    resumeCounting(0)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    binding?.shimmer?.stopShimmerAnimation()
    binding?.matchIcon?.stopAnim()
    stopCounting()
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // These coordinates are relative to this view; startActionRestoreAnimation checks them against
    // its bounds to decide on the click.
    lastX = ev.x
    lastY = ev.y
    return super.dispatchTouchEvent(ev)
  }

  fun startActionHideAnimation() {
    // Cancelling the running slide first lets the new one start from the current translationX
    // instead of competing with it.
    if (prevAnim != null) {
      if (prevAnim!!.isRunning) {
        prevAnim!!.cancel()
      }
    }

    // Slides the card off by its own measured width, to the right in LTR and to the left in RTL: a
    // width of 300 gives translationX 300 or -300. A view not yet measured has width 0 and does
    // not move.
    val width = measuredWidth
    val target = if (DeviceInfo.isRtl()) -width else width
    val translationAnimator = ObjectAnimator.ofFloat(
        this, "translationX", translationX, target.toFloat()
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator)
    animatorSet.setDuration(300)
    animatorSet.setInterpolator(DecelerateInterpolator())
    animatorSet.start()
    prevAnim = animatorSet
  }

  fun startActionMoveAnimation() {
    if (prevAnim != null) {
      if (prevAnim!!.isRunning) {
        prevAnim!!.cancel()
      }
    }
    // Marks a touch in progress; it is cleared only when a clicking restore completes.
    isInTouch = true

    val maxTranslation = 10
    // Nudges the card 10 dp toward the end side, starting from wherever it currently sits.
    val translationAnimator = ObjectAnimator.ofFloat(
        this, "translationX", translationX, DeviceInfo.dpToPxApp(if (DeviceInfo.isRtl()) -maxTranslation else maxTranslation)
            .toFloat()
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator)
    animatorSet.duration = 200
    animatorSet.interpolator = DecelerateInterpolator()
    animatorSet.start()
    prevAnim = animatorSet
  }

  fun startActionRestoreAnimation(clickIfInside: Boolean) {
    if (prevAnim != null) {
      if (prevAnim!!.isRunning) {
        prevAnim!!.cancel()
      }
    }

    val translationAnimator = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_X, translationX, 0f
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator)
    animatorSet.setDuration(200)
    animatorSet.setInterpolator(DecelerateInterpolator())
    animatorSet.addListener(object : Animator.AnimatorListener {
      private var canceled = false
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) {
        // A restore cut short by the next action's cancel ends without a click.
        if (!clickIfInside || canceled) {
          return
        }
        // Inclusive bounds check on the last touch point, so a release outside the card gives no
        // click.
        if (lastX >= 0 && lastX <= width && lastY >= 0 && lastY <= height) {
          callOnClick()
        }
        isInTouch = false
      }

      override fun onAnimationCancel(animation: Animator) {
        canceled = true
      }
      override fun onAnimationRepeat(animation: Animator) {}
    })
    animatorSet.start()
    prevAnim = animatorSet
  }

  /**
   * Returns the card to its rest position like startActionRestoreAnimation, but over 300 ms and
   * with no click check.
   */
  fun startActionRestoreHideAnimation() {
    if (prevAnim != null) {
      if (prevAnim!!.isRunning) {
        prevAnim!!.cancel()
      }
    }

    val translationAnimator = ObjectAnimator.ofFloat(
        this, View.TRANSLATION_X, translationX, 0f
    )
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(translationAnimator)
    animatorSet.setDuration(300)
    animatorSet.setInterpolator(DecelerateInterpolator())
    animatorSet.start()
    prevAnim = animatorSet
  }
}
