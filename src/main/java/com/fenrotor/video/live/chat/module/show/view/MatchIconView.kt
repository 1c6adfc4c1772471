/*
 * Shows four overlapping avatar images and cycles them in an endless loop: every 4100 ms the front
 * image fades out, the others slide one slot toward the front, and the faded one comes back at the
 * rear slot with the next portrait. initView fills the four images from a random starting point in
 * the portrait list. It sets their 0/x1/x2/x3 offsets and records them in images from front to
 * back. avatarAnim reads and rotates that list, so its order must always match the slots on
 * screen. startAnim clears any pending cycle before it starts one, and stopAnim drops the pending
 * repost.
 */
package com.fenrotor.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FourImageBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RandomUtils
import java.util.LinkedList

class MatchIconView : ConstraintLayout {
  /**
   * Portraits are handed out in this order by nextAvatar, which wraps back to the start at the
   * end.
   */
  private val avatars = intArrayOf(
      R.drawable.portrait_18,
      R.drawable.portrait_7,
      R.drawable.portrait_12,
      R.drawable.portrait_8,
      R.drawable.portrait_5,
      R.drawable.portrait_1,
      R.drawable.portrait_11,
      R.drawable.portrait_17,
      R.drawable.portrait_6,
      R.drawable.portrait_4,
      R.drawable.portrait_10,
      R.drawable.portrait_3,
      R.drawable.portrait_14,
      R.drawable.portrait_16,
      R.drawable.portrait_13,
      R.drawable.portrait_9,
      R.drawable.portrait_2,
      R.drawable.portrait_15
  )
  private var binding: FourImageBinding? = null
  /**
   * Position in avatars of the next portrait to show; nextAvatar reduces it modulo the array size
   * on each read.
   */
  private var index = 0

  /**
   * Image views ordered by slot, with the front one (offset 0) first and the rear one (offset x3)
   * last.
   */
  private lateinit var images: LinkedList<ImageView>

  private var theAlphaImage: ImageView? = null
  /**
   * Horizontal offsets of the second, third and fourth slots, set once in initView.
   */
  private var x1 = 0f
  private var x2 = 0f
  private var x3 = 0f
  /**
   * Z of the most recently recycled image; each recycle adds 1, so the refreshed rear avatar draws
   * over all the others.
   */
  private var z: Float? = 0f
  private val avatarAnimDuration = 600L
  /**
   * Time between the starts of two cycles, which leaves the view idle for 3500 ms after the 600 ms
   * moves.
   */
  private val avatarAnimTotalDuration = 4100L
  private val mHandler = Handler(Looper.getMainLooper())
  private val interpolator: Interpolator = DecelerateInterpolator()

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

  // Fades out the front avatar and moves it to the back with a new image, while the others shift forward.
  private fun avatarAnim() {
    val alphaImage = images.removeFirst()
    theAlphaImage = alphaImage
    alphaImage.animate()
        .alpha(0f)
        .setInterpolator(interpolator)
        .setDuration(avatarAnimDuration)
        .setListener(object : AnimatorListenerAdapter() {
          override fun onAnimationEnd(animation: Animator) {
            alphaImage.animate().setListener(null)
            // This runs after the fade finishes, and all changes land in one frame, so the image
            // never visibly travels from the front to the rear.
            z = z?.plus(1)
            theAlphaImage?.let { it.z = z!! }
            theAlphaImage?.let { it.alpha = 1f }
            theAlphaImage?.let { it.translationX = x3 }
            theAlphaImage?.let { it.setImageResource(nextAvatar()) }
          }
        }).start()
    // Each view is taken from the front and re-added at the back, so after the four moves the list
    // is back in its starting order, e.g. [A,B,C,D].
    images.addLast(alphaImage)

    val firstImage = images.removeFirst()
    firstImage.animate()
        .translationX(0f)
        .setInterpolator(interpolator)
        .setDuration(avatarAnimDuration)
        .start()
    images.addLast(firstImage)

    val secondImage = images.removeFirst()
    secondImage.animate()
        .translationX(x1)
        .setInterpolator(interpolator)
        .setDuration(avatarAnimDuration)
        .start()
    images.addLast(secondImage)

    val thirdImage = images.removeFirst()
    thirdImage.animate()
        .translationX(x2)
        .setInterpolator(interpolator)
        .setDuration(avatarAnimDuration)
        .start()
    images.addLast(thirdImage)

    // Rotating once more gives [B,C,D,A], which matches the new slots: B at the front and A at the
    // rear, ready for the next cycle.
    images.addLast(images.removeFirst())

    val r = Runnable {
      avatarAnim()
    }

    // Reposting itself keeps the cycle going until stopAnim or startAnim clears the handler.
    mHandler.postDelayed(r, avatarAnimTotalDuration)
  }

  private fun initView(context: Context) {
    index = RandomUtils.randomInt(0, avatars.size)

    // Offsets step by 22 dp and are negated in right-to-left layouts, so the stack extends right
    // in LTR and left in RTL.
    x1 = DeviceInfo.dpToPxApp(if (DeviceInfo.isRtl()) -22 else 22).toFloat()
    x2 = DeviceInfo.dpToPxApp(if (DeviceInfo.isRtl()) -44 else 44).toFloat()
    x3 = DeviceInfo.dpToPxApp(if (DeviceInfo.isRtl()) -66 else 66).toFloat()

    binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_match_icons, this, true
    )

    binding?.imageFirst?.setImageResource(nextAvatar())
    binding?.imageSecond?.setImageResource(nextAvatar())
    binding?.imageThird?.setImageResource(nextAvatar())
    binding?.imageFourth?.setImageResource(nextAvatar())

    binding?.imageSecond?.translationX = x1
    binding?.imageThird?.translationX = x2
    binding?.imageFourth?.translationX = x3

    z = binding?.imageFourth?.z
    images = LinkedList()
    images.add(binding!!.imageFirst)
    images.add(binding!!.imageSecond)
    images.add(binding!!.imageThird)
    images.add(binding!!.imageFourth)
  }

  private fun nextAvatar(): Int {
    // The modulo handles the wrap: with 18 portraits, index 17 returns avatars[17] and stores 18,
    // and the next call maps 18 to 0.
    val i = index % avatars.size
    index = i + 1
    return avatars[i]
  }

  fun startAnim() {
    // Clearing first keeps a second call from running two overlapping cycle loops.
    mHandler.removeCallbacksAndMessages(null)
    avatarAnim()
  }

  fun stopAnim() {
    mHandler.removeCallbacksAndMessages(null)
  }
}
