/*
 * Shows a stream of avatar images inside the inflated fl_content container. Each image is rotated
 * to an angle, then drifts, grows and fades over 15 seconds, and is removed when its animator
 * ends. start() resets the indices and queues the first handler message. From then on, each
 * message adds one image and queues the next, until release() clears the queue, cancels every
 * tracked animator and empties the container. The isRelease flag, the two rotating indices and
 * mAnimatorList are the state these steps share.
 */
package com.fenrotor.video.live.chat.module.card.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RandomUtils
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

class CardFlowerView : FrameLayout {

    companion object {

        private const val xSpeed = 4.0f

        private const val ySpeed = 1.8f

        private val mScreenHeight = DeviceInfo.getScreenHeight()

        private val mScreenWidth = DeviceInfo.getScreenWidth()

        /**
         * genImageView walks this drawable pool in order through mCurrentPicIndex and shuffles it
         * in place once the index passes its 90 entries. Because it lives in the companion object,
         * every instance shares the same order.
         */
        private val avatarRes = arrayListOf(
            R.drawable.pic_photo_line_1, R.drawable.pic_photo_line_2, R.drawable.pic_photo_line_3,
            R.drawable.pic_photo_line_4, R.drawable.pic_photo_line_5, R.drawable.pic_photo_line_6,
            R.drawable.pic_photo_line_7, R.drawable.pic_photo_line_8, R.drawable.pic_photo_line_9,
            R.drawable.pic_photo_line_10, R.drawable.pic_photo_line_11, R.drawable.pic_photo_line_12,
            R.drawable.pic_photo_line_13, R.drawable.pic_photo_line_14, R.drawable.pic_photo_line_15,
            R.drawable.pic_photo_line_16, R.drawable.pic_photo_line_17, R.drawable.pic_photo_line_18,
            R.drawable.pic_photo_line_19, R.drawable.pic_photo_line_20, R.drawable.pic_photo_line_21,
            R.drawable.pic_photo_line_22, R.drawable.pic_photo_line_23, R.drawable.pic_photo_line_24,
            R.drawable.pic_photo_line_25, R.drawable.pic_photo_line_26, R.drawable.pic_photo_line_27,
            R.drawable.pic_photo_line_28, R.drawable.pic_photo_line_29, R.drawable.pic_photo_line_30,
            R.drawable.pic_photo_line_31, R.drawable.pic_photo_line_32, R.drawable.pic_photo_line_33,
            R.drawable.pic_photo_line_34, R.drawable.pic_photo_line_35, R.drawable.pic_photo_line_36,
            R.drawable.pic_photo_line_37, R.drawable.pic_photo_line_38, R.drawable.pic_photo_line_39,
            R.drawable.pic_photo_line_40, R.drawable.pic_photo_line_41, R.drawable.pic_photo_line_42,
            R.drawable.pic_photo_line_43, R.drawable.pic_photo_line_44, R.drawable.pic_photo_line_45,
            R.drawable.pic_photo_line_46, R.drawable.pic_photo_line_47, R.drawable.pic_photo_line_48,
            R.drawable.pic_photo_line_49, R.drawable.pic_photo_line_50, R.drawable.pic_photo_line_51,
            R.drawable.pic_photo_line_52, R.drawable.pic_photo_line_53, R.drawable.pic_photo_line_54,
            R.drawable.pic_photo_line_55, R.drawable.pic_photo_line_56, R.drawable.pic_photo_line_57,
            R.drawable.pic_photo_line_58, R.drawable.pic_photo_line_59, R.drawable.pic_photo_line_60,
            R.drawable.pic_photo_line_61, R.drawable.pic_photo_line_62, R.drawable.pic_photo_line_63,
            R.drawable.pic_photo_line_64, R.drawable.pic_photo_line_65, R.drawable.pic_photo_line_66,
            R.drawable.pic_photo_line_67, R.drawable.pic_photo_line_68, R.drawable.pic_photo_line_69,
            R.drawable.pic_photo_line_70, R.drawable.pic_photo_line_71, R.drawable.pic_photo_line_72,
            R.drawable.pic_photo_line_73, R.drawable.pic_photo_line_74, R.drawable.pic_photo_line_75,
            R.drawable.pic_photo_line_76, R.drawable.pic_photo_line_77, R.drawable.pic_photo_line_78,
            R.drawable.pic_photo_line_79, R.drawable.pic_photo_line_80, R.drawable.pic_photo_line_81,
            R.drawable.pic_photo_line_82, R.drawable.pic_photo_line_83, R.drawable.pic_photo_line_84,
            R.drawable.pic_photo_line_85, R.drawable.pic_photo_line_86, R.drawable.pic_photo_line_87,
            R.drawable.pic_photo_line_88, R.drawable.pic_photo_line_89, R.drawable.pic_photo_line_90
        )

        /**
         * Seventeen rotation angles in steps of 21.18 degrees, ending at 360. start() and
         * genImageView shuffle this shared list, so each run of seventeen spawns uses every angle
         * once, in random order.
         */
        private val mAngleOffsetList = arrayListOf(
            21.18f, 42.36f, 63.54f, 84.72f, 105.9f, 127.08f, 148.26f, 169.44f, 190.62f, 211.8f,
            232.98f, 254.16f, 275.34f, 296.52f, 317.7f, 338.88f, 360f
        )
    }

    private val mImageSize = 50f

    private var flContent: FrameLayout? = null

    /**
     * Holds every running or pending animator so that release() can cancel them. Copy-on-write
     * lets onAnimationEnd remove entries while release() is still iterating over the list.
     */
    private val mAnimatorList = CopyOnWriteArrayList<Animator>()

    private var mHandler: Handler? = null

    private var mCurrentPicIndex = 0

    private var mCurrentAngleIndex = 0

    /**
     * True until start() runs and again after release(). It turns repeated calls to either method
     * into no-ops and stops the handler loop at its next message.
     */
    private var isRelease = true

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_match_flower, this)
        flContent = findViewById(R.id.fl_content)

        // Each message spawns one image and queues the next after a random 300 to 500 ms delay.
        // Images keep appearing until release() clears the queue or sets isRelease.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (isRelease) return
                genImageView()
                mHandler?.sendEmptyMessageDelayed(0, RandomUtils.randomLong(300, 500))
            }
        }
    }

    /**
     * Builds seven animators that use angle slots 2, 4 and so on up to 14. Each one is started
     * from a posted runnable after a random delay, and the counter check then hands control to the
     * handler loop.
     */
    private fun firstAnimation() {
        val allValueAnimator = arrayListOf<ValueAnimator>()
        for (i in 1 until 8)
            allValueAnimator.add(genImageView(false, i))

        var index = 1

        for (valueAnimator in allValueAnimator) {
            this.postDelayed(
                {
                    ++index
                    valueAnimator.start()
                    if (index >= allValueAnimator.size)
                        mHandler?.sendEmptyMessageDelayed(0, RandomUtils.randomLong(0, 1000))
                },
                RandomUtils.randomLong(200, 1000) * index
            )
        }
    }

    /**
     * When startNow is false, the caller must start the returned animator. A non-negative index
     * picks angle slot index * 2 instead of mCurrentAngleIndex, but mCurrentAngleIndex still
     * advances either way.
     */
    private fun genImageView(startNow: Boolean = true, index: Int = -1): ValueAnimator {
        if (avatarRes.size <= mCurrentPicIndex) {
            Collections.shuffle(avatarRes)
            mCurrentPicIndex = 0
        }

        if (mAngleOffsetList.size <= mCurrentAngleIndex) {
            Collections.shuffle(mAngleOffsetList)
            mCurrentAngleIndex = 0
        }

        val imageView = ImageView(context)
        val fl = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = DeviceInfo.dpToPxApp(100)
        }

        // The angle is stored in the tag as a Float so that translateImage can read the direction
        // back on every frame.
        imageView.tag = if (index >= 0) {
            mAngleOffsetList[index * 2]
        } else {
            mAngleOffsetList[mCurrentAngleIndex]
        }

        mCurrentAngleIndex++
        fl.gravity = Gravity.CENTER
        fl.apply {
            width = DeviceInfo.dpToPx(mImageSize)
            height = DeviceInfo.dpToPx(mImageSize)
        }
        imageView.layoutParams = fl
        imageView.rotation = imageView.tag as Float
        flContent?.addView(imageView)

        imageView.setImageResource(avatarRes[mCurrentPicIndex])
        mCurrentPicIndex++

        val valueAnimator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 15000
                addUpdateListener { animation ->
                    translateImage(imageView, animation.animatedValue as Float)
                }
                addListener(object : AnimatorListenerAdapter() {
                    // This runs both after a normal finish and after cancel(), so in either case
                    // the view is detached and its list entry is dropped.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mAnimatorList.remove(animation)
                        flContent?.removeView(imageView)
                    }
                })
            }
        mAnimatorList.add(valueAnimator)

        if (startNow)
            valueAnimator.start()
        return valueAnimator
    }

    /**
     * Called on every frame with progress f from 0 to 1. Alpha falls from 1.1 to 0.1 and scale
     * grows from 1 to 13. Position moves by a fixed step per call, so total travel depends on the
     * frame count. For angle 42.36 the step is x += 42.36 * 0.01 * 4 = 1.69 px and y -= 1.8 px.
     * For 317.7 it is x += (317.7 - 360) * 0.04 = -1.69 px and y -= 1.8 px. An angle of 360 falls
     * into the last branch and gets no x drift.
     */
    private fun translateImage(imageView: ImageView, f: Float) {
        imageView.apply {
            alpha = 1.1f - f
            scaleX = 1 + f * 12
            scaleY = 1 + f * 12
        }

        val angle = imageView.tag as? Float
        if (angle != null) {
            if (angle < 90) {
                imageView.x = imageView.x + angle * 0.01f * xSpeed
                imageView.y = imageView.y - 1 * ySpeed
            } else if (angle < 180) {
                imageView.x = imageView.x + (180 - angle) * 0.01f * xSpeed
                imageView.y = imageView.y + 1 * ySpeed
            } else if (angle < 270) {
                imageView.x = imageView.x + (angle - 180) * -0.01f * xSpeed
                imageView.y = imageView.y + 1 * ySpeed
            } else {
                imageView.x = imageView.x + (angle - 360) * 0.01f * xSpeed
                imageView.y = imageView.y - 1 * ySpeed
            }
        }
    }

    fun release() {
        if (isRelease) return
        isRelease = true

        // Dropping queued messages first stops the handler from spawning new images while the
        // animators are being cancelled.
        mHandler?.removeCallbacksAndMessages(null)
        for (animator in mAnimatorList)
            animator.cancel()
        mAnimatorList.clear()

        flContent?.removeAllViews()
    }

    fun start() {
        if (!isRelease) return
        isRelease = false

        // Resetting both indices and reshuffling the angles makes each start walk the drawables
        // from the current list order, with a fresh random angle order.
        mCurrentPicIndex = 0
        mCurrentAngleIndex = 0

        Collections.shuffle(mAngleOffsetList)

        mHandler?.sendEmptyMessageDelayed(0, RandomUtils.randomLong(0, 1000))
    }

}
