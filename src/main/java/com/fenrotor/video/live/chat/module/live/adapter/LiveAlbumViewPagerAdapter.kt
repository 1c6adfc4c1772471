/*
 * Shows one image per string in albumList as a ViewPager page, loading each through the load
 * extension. The image view itself serves as the page key: instantiateItem adds and returns it,
 * isViewFromObject compares it, and destroyItem removes it.
 */
package com.fenrotor.video.live.chat.module.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.AvatarBinding
import image.load
import com.fenrotor.video.live.chat.R

class LiveAlbumViewPagerAdapter(val context: Context, val albumList: List<String>) : PagerAdapter(){
    override fun getCount(): Int {
        return albumList.size
    }

    /**
     * Inflation is given the container for layout parameters but is not attached, so the later
     * addView is the only attach.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val dataBinding = DataBindingUtil.inflate<AvatarBinding>(
            LayoutInflater.from(context),
            R.layout.layout_live_view_image,container, false
        )
        val imageView = dataBinding.imageView
        imageView.load(albumList[position])
        container.addView(imageView)
        return imageView
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }
}
