/*
 * An empty-state overlay that stays hidden until one of its show methods fills in the title and
 * icon and makes it visible. showStatus picks the state from a status code only when the list has
 * no items, and it can also post a toast. Taps on the inner content view reach the listener set by
 * setListener. The retry area can be hidden separately from the overlay.
 */
package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenrotor.video.live.chat.R
import app.databinding.ItemOverlayBinding

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    private var mListener: OnClickListener? = null
    private var mBinding: ItemOverlayBinding? = null
    private var emptyText: String? = null
    private fun init() {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_empty,
            this,
            true
        ) as ItemOverlayBinding?
        emptyText = getContext().getString(R.string.no_data_empty)
        mBinding?.content?.setOnClickListener(this)
        visibility = GONE
    }

    override fun onClick(v: View) {
        if (mListener != null) {
            mListener!!.onClick(v)
        }
    }

    fun setListener(listener: OnClickListener?) {
        mListener = listener
    }

    fun showNoNetWork() {
        mBinding!!.titleText.text = context.getString(R.string.no_connection)
        mBinding!!.icon.setImageResource(R.drawable.internet_error)
        visibility = VISIBLE
    }

    fun showStatus(status: Int, hasItems: Boolean, toast: Boolean, hideRetry: Boolean) {
        // This is reset first so a retry area hidden by an earlier call shows again; for example,
        // STATUS_NO_DATA with hideRetry true shows the empty message and then hides the area.
        mBinding!!.content.visibility = VISIBLE
        // With items present, or with an unknown status, the overlay's title, icon and visibility
        // stay as they were.
        if (!hasItems) {
            when (status) {
                STATUS_NO_NETWORK -> showNoNetWork()
                STATUS_NO_DATA -> {
                    showEmptyData()
                    if (hideRetry) mBinding!!.content.visibility = GONE
                }
                STATUS_LOAD_FAILED -> showLoadFail()
            }
        }
        if (toast) {
            var toastMsg = emptyText
            when (status) {
                STATUS_NO_NETWORK -> toastMsg = context.getString(R.string.no_connection)
                STATUS_LOAD_FAILED -> toastMsg = context.getString(R.string.load_failed)
            }
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
        }
    }

    fun hideRetry() {
        mBinding!!.content.visibility = GONE
    }

    fun showEmptyData() {
        mBinding!!.titleText.text = emptyText
        mBinding!!.icon.setImageResource(R.drawable.default_empty)
        visibility = VISIBLE
    }

    /**
     * The given text is used for this display only; emptyText is not changed.
     */
    fun showEmptyData(string: String?) {
        mBinding!!.titleText.text = string
        mBinding!!.icon.setImageResource(R.drawable.default_empty)
        visibility = VISIBLE
    }

    fun showLoadFail() {
        mBinding!!.titleText.setText(R.string.load_failed)
        mBinding!!.icon.setImageResource(R.drawable.load_error)
        visibility = VISIBLE
    }

    fun setEmptyText(emptyText: String?) {
        this.emptyText = emptyText
    }

    companion object {
        /**
         * These are the status codes that showStatus accepts.
         */
        const val STATUS_NO_NETWORK = 0
        const val STATUS_NO_DATA = 1
        const val STATUS_LOAD_FAILED = 2
    }

    init {
        init()
    }
}
