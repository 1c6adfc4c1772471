/*
 * Shows a profile's images in a pager. start packs the start index, an optional video, the photo
 * URLs and a jid into the intent. init merges the video and the photos into one URL list for
 * MediaPagerAdapter. The adapter makes one ImageView per page and uses the view itself as the page
 * key.
 */
package com.fenrotor.video.live.chat.module.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RtlPagerBinding
import app.image.ImageLoader
import co.weldania.core.types.AnchorVideoInfo
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity

/**
 * Full-screen viewer of a profile's media: the video's cover first when there is a video, then
 * the album photos, opened on the page it was started with.
 */
class YooVideoPhotoActivity : BaseVideoChatActivity<RtlPagerBinding>() {

    companion object Launcher {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun start(context: Context, index: Int, video: AnchorVideoInfo?, photoList: ArrayList<String>?, jid: String) {
            val intent = Intent(context, YooVideoPhotoActivity::class.java)
            intent.putExtra("EXTRA_INDEX", index)
            intent.putExtra("EXTRA_VIDEO", video)
            intent.putStringArrayListExtra("EXTRA_PHOTOS", photoList)
            intent.putExtra("EXTRA_JID", jid)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_photo
    }

    override fun init() {
        val video = intent.getParcelableExtra<AnchorVideoInfo>("EXTRA_VIDEO")
        val urls = ArrayList<String>()
        // The cover takes page 0 only when the video has a thumbnail URL, which shifts every photo
        // up by one page.
        video?.thumbUrl?.let { urls.add(it) }
        intent.getStringArrayListExtra("EXTRA_PHOTOS")?.let { urls.addAll(it) }
        binding?.pager?.adapter = MediaPagerAdapter(urls)
        // For example, with a cover and 3 photos, urls has 4 entries, and index 1 opens the first
        // photo. ViewPager clamps an index outside the list.
        binding?.pager?.currentItem = intent.getIntExtra("EXTRA_INDEX", 0)
        binding?.imageView?.setOnClickListener { finish() }
    }

    class MediaPagerAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * The key that instantiateItem returns is the view itself, so they match only when they
         * are the same object.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            ImageLoader.load(imageView, urls[position])
            // The page must be added to the container before it is returned, or it will not show.
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // The key is the page's ImageView, so removing it frees the page.
            container.removeView(any as View)
        }
    }
}
