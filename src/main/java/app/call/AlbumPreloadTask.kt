/*
 * When run, opens the recharge dialog if the fragment can't call its target, then preloads album
 * images as bitmaps with Glide. Preloading happens only when the profile has no video URL and at
 * least two album entries. At most the first five entries are loaded. Each load goes into its own
 * BitmapCollector, and all of them share one counter array, one bitmap list and the
 * DispatchingCallback built with code 7.
 */
package app.call

import android.graphics.Bitmap
import android.text.TextUtils
import app.callbacks.DispatchingCallback
import app.image.ImageLoader
import com.bumptech.glide.Glide
import io.reactivex.functions.Consumer
import app.live.chat.BitmapCollector
import app.live.chat.VideoMessagePresenter

class AlbumPreloadTask(val fragment: VideoCallFragment) :
    Runnable {
    override fun run() {
        val isDefault = VideoCallFragment.DEFAULT_INDEX
        // The dialog does not end the run, so the preload below still happens whether or not the
        // target can be called.
        if (!fragment.canCallTarget()) {
            fragment.openRechargeDialog()
        }
        val profile = fragment.userProfile ?: return
        // A profile with a non-empty video URL skips the album preload entirely.
        if (!TextUtils.isEmpty(profile.video?.videoUrl)) {
            return
        }
        val albums = profile.albums
        // Needs two or more entries: an empty list or a single album loads nothing.
        if (!albums.isEmpty() && albums.size != 1) {
            val presenter = fragment.liveChatPresenter as VideoMessagePresenter
            @Suppress("UNCHECKED_CAST")
            val callback = DispatchingCallback(fragment, 7) as Consumer<MutableList<Bitmap>>
            // Capped at five, so eight albums loads indexes 0 to 4, and three albums loads all
            // three.
            var num = albums.size
            if (num > 5) {
                num = 5
            }
            // A one-element array, so every collector holds the same mutable count; it starts at
            // the number of loads.
            val counter = intArrayOf(num)
            val bitmaps = ArrayList<Bitmap>()
            for (i in 0 until num) {
                val url = albums[i]
                Glide.with(presenter.context)
                    .asBitmap()
                    .load(url)
                    .apply(ImageLoader.defaultOptions())
                    .into(
                        BitmapCollector(
                            counter,
                            callback,
                            bitmaps,
                            url
                        )
                    )
            }
        }
    }
}
