/*
 * Pages through a list of image URLs, one page per URL. Each page is the ImageView from an
 * inflated layout_card_view_image binding. That view is both added to the container and returned
 * as the page key, which is why isViewFromObject compares the view with the key and destroyItem
 * casts the key back to View.
 */
package com.fenrotor.video.live.chat.module.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.fenrotor.video.live.chat.R
import app.databinding.ShapedImageBinding
import app.image.ImageLoader

class CardAlbumViewPagerAdapter(
    val context: Context,
    val albumList: List<String>,
) : PagerAdapter() {

    override fun getCount(): Int {
        return albumList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflates without attaching. The cast fails if the layout's binding class is not
        // ShapedImageBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.layout_card_view_image, container, false) as ShapedImageBinding
        val imageView = binding.imageView
        // Shows the female_user drawable as a placeholder while the URL loads or if it fails.
        ImageLoader.load(imageView, albumList[position], R.drawable.female_user)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
