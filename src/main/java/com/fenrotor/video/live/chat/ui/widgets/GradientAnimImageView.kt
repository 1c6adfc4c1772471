/*
 * Shows a top-to-bottom two-colour gradient whose colours pulse. One ValueAnimator runs from 0 to
 * 1 and back to 0 every 2000 ms, repeating forever. Each frame blends the top and bottom colours
 * between their pairs, writes them into preColor and hands that array to the shared
 * GradientDrawable. startAnim and stopAnim start and reset the animation, and detaching strips the
 * frame listener, which startAnim restores.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView

class GradientAnimImageView
constructor(
  context: Context?, attrs: AttributeSet?
) : ImageView(context, attrs) {

  private lateinit var updateListener: ValueAnimator.AnimatorUpdateListener

  val animator: ValueAnimator =
    ValueAnimator.ofFloat(0f, 1f, 0.0f).setDuration(2000).apply {
      val argbEvaluator = ArgbEvaluator()
      // Reads topColor, bottomColor, preColor and gradientDrawable, which are declared later, only
      // when frames run, by which time construction has set them.
      updateListener = ValueAnimator.AnimatorUpdateListener {
        // Example: at 0.5 each colour is halfway between its pair; at 1 they reach topColor[1] and
        // bottomColor[1].
        val animProgress = it.animatedValue as Float
        val topColorX = argbEvaluator.evaluate(
          animProgress,
          topColor[0],
          topColor[1]
        ) as Int
        val bottomColorX = argbEvaluator.evaluate(
          animProgress,
          bottomColor[0],
          bottomColor[1]
        ) as Int
        preColor[0] = topColorX
        preColor[1] = bottomColorX
        gradientDrawable.colors = preColor
      }
      addUpdateListener(updateListener)
      repeatCount = ValueAnimator.INFINITE
    }

  val topColor = intArrayOf(
    Color.parseColor("#FFAB00EA"),
    Color.parseColor("#FF000039")
  )

  val bottomColor = intArrayOf(
    Color.parseColor("#FFFF3AA0"),
    Color.parseColor("#FF47139C")
  )

  val preColor = intArrayOf(topColor[0], bottomColor[0])

  val gradientDrawable = GradientDrawable(
    GradientDrawable.Orientation.TOP_BOTTOM,
    preColor
  )

  init {
    setImageDrawable(gradientDrawable)
  }

  public override fun onDetachedFromWindow() {
    // The listeners are removed here; a later startAnim adds the colour listener back.
    animator.removeAllUpdateListeners()
    animator.cancel()
    super.onDetachedFromWindow()
  }

  fun startAnim() {
    if (!animator.isStarted && !animator.isRunning) {
      // Removing and then adding leaves exactly one copy attached, whether or not
      // onDetachedFromWindow dropped it.
      animator.removeUpdateListener(updateListener)
      animator.addUpdateListener(updateListener)
      animator.start()
    }
  }

  fun stopAnim() {
    animator.cancel()
    // cancel leaves the last frame's colours, so both are reset to the starting pair.
    preColor[0] = topColor[0]
    preColor[1] = bottomColor[0]
    gradientDrawable.colors = preColor
  }
}
