/*
 * Loads a bitmap into an optional image view and match holder, and on failure retries through a
 * shared list of thumbnail URLs.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.match.MatchItemHolder

class ImageTarget(val imageView:ImageView?, val holder: MatchItemHolder?,url:String?, val avatarUrl:String?, val thumbs:MutableList<String>): CustomTarget<Bitmap>() {
    override fun onLoadStarted(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
           // Removes the first entry of thumbs and loads the new first one with the same list, so
           // each failure shortens it; three entries allow two retries before a size of one stops
           // the chain.
           if(!thumbs.isEmpty() && thumbs.size>1){
                thumbs.removeAt(0)
                AvatarLoader.loadImage(imageView, holder,avatarUrl, thumbs[0], thumbs)
            }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap=resource

        // The bitmap is kept on the holder as its cover as well as shown in the view.
        holder?.cover=bitmap
        imageView?.setImageBitmap(resource)
    }

}
