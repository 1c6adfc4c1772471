/*
 * Counts down a shared counter per finished bitmap load and, at zero, passes the collected bitmaps
 * to the completion consumer.
 */
package app.live.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.call.target.ImageLoadCallback
import io.reactivex.functions.Consumer

internal class BitmapCollector(private val pendingCount: IntArray, private val onComplete: Consumer<MutableList<Bitmap>>, private val bitmaps: MutableList<Bitmap>, url: String) : ImageLoadCallback<Bitmap>() {
    override fun onLoaded(value: Bitmap) {
        Thread.currentThread().getName()
        val result: MutableList<Bitmap> = bitmaps
        result.add(value)
        // The counter array is shared across collectors, so whichever callback arrives last
        // triggers completion.
        pendingCount[0] = pendingCount[0] - 1
        if (pendingCount[0] == 0) {
            try {
                onComplete.accept(result)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onFailed(errorDrawable: Drawable?) {
        // Failures count down without adding, so three loads with one failure deliver two bitmaps.
        pendingCount[0] = pendingCount[0] - 1
        if (pendingCount[0] == 0) {
            try {
                onComplete.accept(bitmaps)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
