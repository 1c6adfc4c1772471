/*
 * Loads the given URL into the home screen's avatar view, and does nothing while the binding or
 * the avatar view is null.
 */
package app.startup

import app.image.ImageLoader
import com.fenrotor.video.live.chat.module.home.HomeActivity

class HomeImageUpdater(private val activity: HomeActivity) : (String) -> Unit {

    override fun invoke(url: String) {
        activity.binding?.let { b ->
            b.userAvatar?.let { imageView ->
                ImageLoader.load(imageView, url)
            }
        }
    }
}
