/*
 * Fragment that shows a single image by loading the URL passed in its imageUrl argument into the
 * binding's image view once it is prepared.
 */
package app.call

import app.databinding.ImageOnlyBinding
import app.image.ImageLoader
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R

class ImagePreviewFragment : BaseLoadingFragment<ImageOnlyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_image
    }

    override fun markPrepared() {
        val imageUrl = arguments?.getString("imageUrl")
        // With no binding the load is skipped, and a missing argument hands a null URL to the
        // loader.
        val binding = this.binding
        if (binding != null) {
            ImageLoader.loadImage(binding.imageView, imageUrl)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
