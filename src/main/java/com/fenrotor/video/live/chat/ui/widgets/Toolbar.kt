/*
 * A header view that inflates the toolbar layout into itself and sets it up from XML attributes:
 * confirm icon visibility, title text, background colour and title colour. By default the back
 * icon cancels and finishes the hosting Activity; setOnBackClickListener replaces that default.
 * The confirm action can be an icon or a text view. showTextConfirm swaps the icon for the text,
 * and setOnConfirmClickListener gives both views the same listener, so either form works.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.fenrotor.video.live.chat.R
import app.databinding.ProfileHeaderBinding

class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val mBinding: ProfileHeaderBinding

    init {
        // attachToRoot is true, so the inflated layout becomes this view's child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.toolbar, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.Toolbar)
        val hasConfirm = a.getBoolean(22, true)
        // -1 means no title was given; setTbTitle then keeps whatever text the layout has.
        val titleResId = a.getResourceId(23, -1)
        val backgroundColor = a.getColor(2, getResources().getColor(R.color.white))
        val titleColor = a.getColor(25, getResources().getColor(R.color.black))
        mBinding.ivImage.setVisibility(if (hasConfirm) VISIBLE else INVISIBLE)
        // If the layout has a confirm-word view, it gets the same visibility as the confirm icon.
        findViewById<View>(R.id.tv_confirm_word)?.setVisibility(mBinding.ivImage.getVisibility())
        setBackgroundColor(backgroundColor)
        setTbTitle(titleResId)
        setTbTitleColor(titleColor)
        // Default back action: cancel and close the hosting activity
        val icBackClick = View.OnClickListener {
            // This only acts when the view's context is an Activity; with any other context a
            // click does nothing.
            if (getContext() is Activity) {
                (getContext() as Activity).setResult(Activity.RESULT_CANCELED)
                (getContext() as Activity).finish()
            }
        }
        mBinding.ivIcon.setOnClickListener(icBackClick)
        a.recycle()
    }

    fun isShowBackIcon(visible: Boolean) {
        mBinding.ivIcon.setVisibility(if (visible) VISIBLE else INVISIBLE)
    }

    fun setConfirmEnabled(enabled: Boolean) {
        mBinding.ivImage.setEnabled(enabled)
        // The drawable changes together with the enabled state, so the icon shows which state it
        // is in.
        mBinding.ivImage.setImageResource(if (enabled) R.drawable.confirm else R.drawable.confirm_disabled)
    }

    fun setConfirmIconRes(iconRes: Int) {
        mBinding.ivImage.setImageResource(iconRes)
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        mBinding.ivIcon.setOnClickListener(listener)
    }

    /**
     * Both the icon and the text confirm get the listener, so it fires whichever one is visible.
     */
    fun setOnConfirmClickListener(listener: OnClickListener?) {
        mBinding.ivImage.setOnClickListener(listener)
        mBinding.tvTitle.setOnClickListener(listener)
    }

    fun setTbTitle(resId: Int) {
        // A -1 id is ignored, so the current title stays.
        if (resId != -1) {
            mBinding.tvSubtitle.setText(resId)
        }
    }

    fun setTbTitleColor(color: Int) {
        mBinding.tvSubtitle.setTextColor(color)
    }

    fun setTextConfirmEnabled(enabled: Boolean) {
        mBinding.tvTitle.setEnabled(enabled)
        // The two colours differ only in their alpha byte, so disabled text is a faded copy of the
        // enabled colour.
        mBinding.tvTitle.setTextColor(Color.parseColor(if (enabled) "#FFFF3AA0" else "#4DFF3AA0"))
    }

    fun showTextConfirm() {
        // GONE rather than INVISIBLE, so the hidden icon no longer takes up space beside the text.
        mBinding.ivImage.setVisibility(GONE)
        mBinding.tvTitle.setVisibility(VISIBLE)
    }
}
