package com.fenrotor.video.live.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.weldania.core.types.AnchorVideoInfo
import com.google.android.flexbox.FlexboxLayout
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.DualImageBinding
import app.databinding.FlexTagsBinding2
import app.image.ImageLoader
import com.bumptech.glide.Glide as ImageRequests
import jp.wasabeef.glide.transformations.RoundedCornersTransformation as ImageTransformation

class DetailVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mBinding: FlexTagsBinding2
    private val mSize: Int
    private val mMargin: Int
    private var mOnItemClickListener: AdapterView.OnItemClickListener? = null
    fun setData(data: List<AnchorVideoInfo>) {
        // Clears earlier tiles so each call replaces the grid instead of appending to it.
        mBinding.flexboxLayout.removeAllViews()
        var i = 0
        val size = data.size
        while (i < size) {
            val item = data[i]
            // The second argument is true when item.videoUrl is empty. The loop index becomes the
            // position reported on click.
            addBitmap(item.thumbUrl, TextUtils.isEmpty(item.videoUrl), i)
            i++
        }
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    fun addBitmap(url: String?, isVip: Boolean, index: Int) {
        // Inflated without a parent because size and margins are supplied when the tile is added
        // to the flexbox.
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_detail_video,
            null,
            false
        ) as DualImageBinding
        val iv = root.firstImage
        // Only this branch skips a null view or an empty url. The other branch passes url straight
        // to ImageLoader and clears the background of secondImage.
        if (isVip) {
            if (iv != null && !TextUtils.isEmpty(url)) {
                ImageRequests.with(iv.context).load(url).transform(ImageTransformation(60, 0)).into(iv)
            }
        } else {
            ImageLoader.load(iv, url)
            val ivLock = root.secondImage
            ivLock.background = null
        }
        val params = FlexboxLayout.LayoutParams(mSize, mSize)
        params.setMargins(mMargin, mMargin, mMargin, mMargin)
        val child = root.root
        child.setOnClickListener {
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(null, child, index, 0)
            }
        }
        mBinding.flexboxLayout.addView(child, params)
    }

    companion object {
        private const val COLUMNS = 3
        private const val MARGIN = 8

        /** A tile's click: the listener hears the tile and its index in the grid. */
        @JvmStatic
        fun dispatchItemClick(view: DetailVideoView, child: android.view.View, index: Int, clicked: android.view.View?) {
            view.mOnItemClickListener?.onItemClick(null, child, index, 0)
        }
    }

    init {
        val width = UIHelper.getScreenWidth(context)
        // Must be set before mSize, which is derived from it.
        mMargin = DeviceInfo.dpToPx(MARGIN.toFloat())
        // Reserves 2*(COLUMNS+1) margins. For example, a width of 1080 and a 24 px margin give
        // (1080 - 192) / 3 = 296 px per square tile. Integer division drops any remainder.
        mSize = (width - mMargin * 2 * (COLUMNS + 1)) / COLUMNS
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_album,
            this,
            true
        ) as FlexTagsBinding2
        mBinding.textView3.setText(R.string.private_videos)
        mBinding.textView1.setVisibility(GONE)
        mBinding.textView2.setVisibility(GONE)
    }
}
