/*
 * Fades a Lottie animation view in and out and keeps playback in step: playback stops when a
 * fade-out starts and restarts once a fade-in ends. The fadingOut flag marks a running fade-out,
 * so a repeated show can tell it apart from a view that is simply visible.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class AppearLottieAnimationView: LottieAnimationView {

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * Set when a fade-out starts; cleared when it ends or when a show cuts it short.
     */
    private var fadingOut = false

    /**
     * Calls that ask for the current visibility do nothing, but a show stops a fade-out still running
     * and plays the animation again. Other values match neither branch and are ignored.
     */
    fun changeVisibility(visibility:Int){
        if (getVisibility() == visibility ) {
            if (visibility == VISIBLE && fadingOut) {
                // With the listener cleared, the fade-out's end callback won't reset the flag, so
                // it is reset here; playback restarts because the fade-out's start callback
                // canceled it.
                fadingOut = false
                animate().setListener(null).cancel(); setAlpha(1F); playAnimation()
            }
            return
        }

        when(visibility){
            VISIBLE -> {
                setAlpha(0f)
                animate().alpha(1F).setListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        setVisibility(VISIBLE)
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        playAnimation()
                    }
                }).start()
            }

            // There is no inner guard here, so an INVISIBLE view asked for GONE still fades and
            // ends GONE.
            INVISIBLE, GONE -> {
                fadingOut = true
                animate().alpha(0F).setListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        cancelAnimation()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        fadingOut = false
                        setVisibility(GONE)
                        setAlpha(1F)
                        animation.removeAllListeners()
                    }
                }).start()
            }
        }
    }
}
