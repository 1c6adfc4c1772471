/*
 * Shows a two-action bottom sheet. newInstance stores a title id and fixed quit and retry string
 * ids in the arguments, and initViews reads them back into the views and attaches the listeners.
 * The listeners are read only when initViews runs, so assigning them afterwards does not reach the
 * views.
 */
package com.fenrotor.video.live.chat.module.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.databinding.QuadTextBinding
import app.ui.base.BaseBindingBottomSheet
import com.fenrotor.video.live.chat.R

class SkipDialogFragment : BaseBindingBottomSheet<QuadTextBinding>() {
    companion object Factory {
        const val DEFAULT_INDEX = 0
        fun newInstance(
            title: Int
        ): SkipDialogFragment {
            val args = Bundle().apply {
                putInt("title", title)
                putInt("leftText", R.string.quit)
                putInt("rightText", R.string.retry)
            }
            return SkipDialogFragment().apply {
                arguments = args
            }
        }
    }
    @JvmField
    var leftClickListener: View.OnClickListener? = null
    @JvmField
    var rightClickListener: View.OnClickListener? = null

    override fun initViews() {
        // leftText is hidden. The quit string and leftClickListener go to contentText instead.
        binding?.leftText?.visibility = View.GONE
        arguments?.let {
            binding?.titleText?.setTextColor(Color.parseColor("#CC000000"))
            binding?.titleText?.setText(it.getInt("title"))
            binding?.contentText?.setText(it.getInt("leftText"))
            binding?.rightText?.setText(it.getInt("rightText"))
        }
        binding?.contentText?.setOnClickListener(leftClickListener)
        binding?.rightText?.setOnClickListener(rightClickListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_skip
    }
}
