package image

import android.widget.ImageView
import app.image.ImageLoader

/**
 * Loads the image at url into this view through the app's image loader.
 */
fun ImageView.load(url: String?) {
    ImageLoader.load(this, url)
}
