/*
 * Gives a plain View fade-in and fade-out: a show turns the view VISIBLE as its alpha animation
 * starts, and a hide switches it to GONE only after alpha reaches 0.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View

class AppearView: View {
    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)

    /**
     * Calls that ask for the current visibility do nothing, but a show stops a fade-out still running.
     */
    fun changeVisibility(visibility: Int){
        if(getVisibility() == visibility) {
            // Removing the listener first keeps the cancel from reaching the fade-out's end
            // callback, which would hide the view.
            if (visibility == VISIBLE) { animate().setListener(null).cancel(); setAlpha(1F) }
            return
        }

        when(visibility){
            VISIBLE -> {
                if(getVisibility() == VISIBLE) return

                setAlpha(0f)
                animate().alpha(1F).setListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        setVisibility(VISIBLE)
                    }
                }).start()
            }
            GONE, INVISIBLE -> {
                // Any hidden state counts as done, so GONE asked of an INVISIBLE view changes
                // nothing.
                if(getVisibility() == GONE || getVisibility() == INVISIBLE) return

                animate().alpha(0F).setListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The view ends GONE even when INVISIBLE was asked, and alpha is restored
                        // for the next show.
                        setVisibility(GONE)
                        setAlpha(1F)
                        animation.removeAllListeners()
                    }
                }).start()

            }
        }
    }
}
