/*
 * A pager adapter that turns each ProfileData into an image card page. Photos load their URL,
 * while videos show their thumbnail with a flag icon. Tapping a page opens YooVideoPhotoActivity
 * with the item's video, albums and jid. In infinite-loop mode the pager reports Int.MAX_VALUE
 * pages and folds every position back into the list with a modulo.
 */
package com.fenrotor.video.live.chat.module.mine.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ImageCardLayoutBinding
import app.profile.list.ProfileData
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.mine.YooVideoPhotoActivity
import app.image.ImageLoader

class ProfileViewPagerAdapter (
  private val infiniteLoop: Boolean = false,
  val dataList: List<ProfileData>
) : PagerAdapter() {

  override fun getCount(): Int {
    return if (infiniteLoop) {
      Int.MAX_VALUE
    } else {
      dataList.size
    }
  }

  /**
   * instantiateItem returns each page's root view as its key object, so an identity comparison is
   * enough and destroyItem can remove that view directly.
   */
  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view === any
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), R.layout.layout_profile_image_view, container, false) as ImageCardLayoutBinding
    setItemView(binding, dataList[getRealPosition(position)])
    container.addView(binding.root)
    return binding.root
  }

  override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
    container.removeView(any as View)
  }

  val realCount: Int
    get() = dataList.size
  /**
   * For example, with 3 items, position 7 maps to 7 % 3 = 1. In infinite mode the list must not be
   * empty, because the modulo would then divide by zero.
   */
  private fun getRealPosition(position: Int): Int {
    return position % realCount
  }

  private fun setItemView(a: ImageCardLayoutBinding, data: ProfileData) {
    if (data.isPhoto){
      a.ivFlag.visibility = View.GONE
      val photoUrl = data.photoUrl?:""
      ImageLoader.load(a.imgSong, photoUrl)
      a.root.setOnClickListener {
        YooVideoPhotoActivity.start(it.context, data.index, data.video, data.albums, data.jid)
      }
    }else{
      a.ivFlag.visibility = View.VISIBLE
      data.video?.thumbUrl?.let {
        ImageLoader.load(a.imgSong, it)

      }
      // Video items always open at the first entry
      a.root.setOnClickListener {
        YooVideoPhotoActivity.start(it.context, 0, data.video, data.albums, data.jid)
      }
    }
  }

  companion object {
    /**
     * A photo page's tap: the viewer opens at the photo's own index.
     */
    @JvmStatic
    fun onPhotoClick(data: ProfileData, view: View) {
      YooVideoPhotoActivity.start(view.context, data.index, data.video, data.albums, data.jid)
    }

    /**
     * A video page's tap: the viewer opens at the first entry.
     */
    @JvmStatic
    fun onFirstPhotoClick(data: ProfileData, view: View) {
      YooVideoPhotoActivity.start(view.context, 0, data.video, data.albums, data.jid)
    }
  }
}
