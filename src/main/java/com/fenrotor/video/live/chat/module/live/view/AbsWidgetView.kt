/*
 * Base for widgets that inflate a subclass layout into a data binding and then slide vertically
 * while fading in or out. showView and hideView both go through updateViewVision. It skips the
 * animation when the view is already at its target, and otherwise sets the start values, cancels
 * any running set and plays alpha and translation animators together. AnimationListener makes the
 * view visible at the start of a show and gone at the end of a hide. It notifies
 * visibilityListener at start and CallController dismiss listeners after a hide, then the optional
 * response callback.
 */
package com.fenrotor.video.live.chat.module.live.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.handler.BooleanCallback
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.ViewAnimations
import call.CallController
import java.util.Objects

abstract class AbsWidgetView<D, T: ViewDataBinding> : FrameLayout, View.OnClickListener {
    private var animatorSet: AnimatorSet? = null
    var clickListener: OnItemClickListener<D>? = null
    var visibilityListener: BooleanCallback? = null
    var isVideoView: Boolean = false
        private set
    open var fragmentManager: FragmentManager? = null
    /**
     * If inflation in init throws, the error is caught and binding stays unset, so any later read
     * of it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    abstract fun getLayoutId(): Int
    abstract fun initView()

    /**
     * Runs inside this class's constructor, before a subclass's own property initializers, so
     * getLayoutId and initView must not rely on subclass fields that have initializers.
     */
    private fun init() {
        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
        } catch (e: Throwable) {
            Log.getStackTraceString(e)
        }
        initView()
    }

    private fun updateViewVision(
        isVisible: Boolean,
        responseCallback: ResponseCallback<Boolean>?,
        animation: Boolean
    ): Boolean {
        // A show moves from translationY equal to height down to 0, and a hide moves from 0 to
        // height. Example: with height 200, a show animates 200 to 0 with alpha 0 to 1.
        val scrollHeight = if (isVisible) height else 0
        val toScrollY = if (isVisible) 0 else height
        val endVisibility = if (isVisible) VISIBLE else GONE
        // Returns false and starts nothing when the view is already at the end translation with
        // the end visibility.
        if (getTranslationY() == toScrollY.toFloat() && visibility == endVisibility) {
            return false
        }
        val startAlpha = if (isVisible) 0f else 1f
        val endAlpha = if (isVisible) 1f else 0f
        // Start values are applied at once, so a hide started mid-show first jumps to translation
        // 0 and alpha 1.
        setTranslationY(scrollHeight.toFloat())
        setAlpha(startAlpha)
        // A cancelled Animator still calls onAnimationEnd, so the previous set's end actions run
        // before the new set starts.
        if (null != animatorSet && animatorSet!!.isRunning()) {
            animatorSet!!.cancel()
        }
        animatorSet = ViewAnimations.playTogether(
            ViewAnimations.alphaAnimator(
                this,
                DURATION_NORMAL,
                LinearInterpolator(),
                startAlpha,
                endAlpha
            ),
            ViewAnimations.translateYAnimator(
                this,
                LinearInterpolator(),
                scrollHeight.toFloat(),
                toScrollY.toFloat()
            )
        )
        animatorSet!!.addListener(
            AnimationListener(
                isVisible,
                this,
                toScrollY,
                animation,
                responseCallback
            )
        )
        animatorSet!!.start()
        // True only means an animation started; completion is reported through responseCallback.
        return true
    }

    fun showView(): Boolean {
        return updateViewVision(true, null, false)
    }

    fun showView(responseCallback: ResponseCallback<Boolean>?): Boolean {
        return updateViewVision(true, responseCallback, false)
    }

    @JvmOverloads
    fun hideView(responseCallback: ResponseCallback<Boolean>? = null, animation: Boolean = false): Boolean {
        return updateViewVision(false, responseCallback, animation)
    }

    fun isVideoView(isVideoView: Boolean) {
        this.isVideoView = isVideoView
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener<D>) {
        this.clickListener = clickListener
    }

    fun setOnVisionChangeListener(visibilityListener: BooleanCallback?) {
        this.visibilityListener = visibilityListener
    }

    /**
     * Acts only when this widget is the click listener of a view with id v_touch.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.v_touch) {
            hideView()
        }
    }

    /**
     * A hide cut short here still reaches onAnimationEnd, so the view ends GONE.
     */
    fun onDestroy() {
        animatorSet?.cancel()
    }

    private class AnimationListener(
        isVisible: Boolean,
        private val view: AbsWidgetView<*, *>,
        toScrollY: Int,
        value: Boolean,
        responseCallback: ResponseCallback<Boolean>?
    ) :
        AnimatorListenerAdapter() {
        private val responseCallback: ResponseCallback<Boolean>?
        private val show: Boolean
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Visibility is set at the start only for a show, so a hiding view stays drawn until
            // its end.
            if (show) {
                view.visibility = View.VISIBLE
            }
            Objects.toString(view.visibilityListener)
            if (null != view.visibilityListener) {
                // Reports true at the start of a show and false at the start of a hide.
                view.visibilityListener!!.onResult(show)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (!show) {
                view.visibility = View.GONE
                // Tell the registered listeners that the widget was dismissed
                val list = CallController.getInstance().dismissListeners
                if (list.isNotEmpty()) {
                    list.forEach { item ->
                        item.onDismiss()
                    }
                }
            }
            // Called with true after both directions, even when the set was cancelled.
            responseCallback?.onResult(true)
        }

        init {
            show = isVisible
            this.responseCallback = responseCallback
        }
    }

    companion object {
        /**
         * Alpha duration in milliseconds; the translate animator is built without an explicit
         * duration here.
         */
        const val DURATION_NORMAL = 300
        const val DURATION_SHORT = 200
    }
}
