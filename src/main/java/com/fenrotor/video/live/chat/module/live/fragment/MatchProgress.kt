/*
 * A FrameLayout that inflates match_progress and shows a fill bar by clipping its inner roundFrame
 * to a rounded rectangle whose width is the stored progress fraction of the view's width.
 * setProgress stores the fraction and invalidates the outline, which makes the provider below
 * recompute it on the next pass. In right-to-left layouts the rectangle is anchored to the right
 * edge instead of the left.
 */
package com.fenrotor.video.live.chat.module.live.fragment

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RoundFrameBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper

class MatchProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val mBinding: RoundFrameBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.match_progress, this, true
    )
    private var progress = 0f

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Accepts 0 to 1 inclusive; any other value throws before state changes. Example: width 300
     * and progress 0.4 give a rect from 0 to 120 left-to-right, or from 180 to 300 right-to-left.
     */
    fun setProgress(progress: Float) {
        if (progress < 0f || progress > 1f) {
            throw IllegalArgumentException("percent should between 0 - 1")
        }
        if (mBinding == null) {
            return
        }
        this.progress = progress
        mBinding.roundFrame.invalidateOutline()
    }

    init {
        // Clip the frame to a rounded rect whose width follows the progress, growing from the start edge
        mBinding.roundFrame.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect: Rect
                if (UIHelper.isRTL(view.context)) {
                    // Fills from the right, so the left edge moves inward as progress grows:
                    // progress 1 gives left 0, and progress 0 gives left equal to the width.
                    val left = (view.width * (1 - progress)).toInt()
                    rect = Rect(
                        left, 0,
                        view.width, view.height
                    )
                } else {
                    val right = (view.width * progress).toInt()
                    rect = Rect(0, 0, right, view.height)
                }
                // The corner radius is 17dp in pixels at every progress.
                outline.setRoundRect(rect, DeviceInfo.dpToPxApp(17).toFloat())
            }
        }
        // Without clipToOutline the outline would only shape shadows; the content would not be cut
        // to the fill width.
        mBinding.roundFrame.clipToOutline = true
        // Starts empty with a zero-width outline.
        setProgress(0f)
    }
}
