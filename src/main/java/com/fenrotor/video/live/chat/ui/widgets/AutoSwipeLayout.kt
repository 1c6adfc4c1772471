/*
 * Stacks full-size children in a frame: new views go under the stack, and the top view leaves with
 * a leftward slide. The slide needs the layout's width, so the animation is installed on the first
 * global layout with a non-zero width, and the listener then unregisters.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

open class AutoSwipeLayout @JvmOverloads constructor(
    context: Context,attributeSet: AttributeSet?=null, defStyle: Int=0)
    : FrameLayout(context, attributeSet, defStyle), ViewTreeObserver.OnGlobalLayoutListener {



    init {
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    private fun addLayoutTransition(viewGroup: ViewGroup){
        val transition = LayoutTransition()
        // The slide distance is the width at install time, e.g. 1080 px slides from 0 to -1080
        // while alpha drops to 0.9 over 300 ms; later size changes keep that distance.
        val translateRemove = ObjectAnimator.ofPropertyValuesHolder(
            null,
            PropertyValuesHolder.ofFloat("translationX", 0f, -width.toFloat()),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0.9f)
        )
        transition.setAnimator(LayoutTransition.DISAPPEARING, translateRemove)
        transition.setDuration(300)
        viewGroup.layoutTransition = transition
    }

    open fun dequeue(){
        getTopView()?.let{
            removeView(it)
        }
    }

    open fun enqueue(view: View){
        // Index 0 is drawn first, so a new view sits beneath the others, and dequeue removes the
        // oldest.
        addView(view, 0, params)
    }

    fun getTopView(): View? = if(childCount >0 ) getChildAt(childCount-1) else null

    override fun onGlobalLayout() {
        if(width != 0){
            addLayoutTransition(this)
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

}
