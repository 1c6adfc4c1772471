/*
 * Picks and loads cover images for MatchItemHolder rows, and fetches show data off the main
 * thread. The card sizes are computed once, on first use of the object: a third of the screen
 * wide, with a fixed aspect ratio. loadAvatar chooses a cover from the holder's anchor data and
 * passes it to loadImage, where Glide decodes it into an ImageTarget as a rounded bitmap.
 * fetchFruits maps the response through a VideoShowResponseHandler and delivers it on the main
 * thread.
 */
package app.media2

import android.text.TextUtils
import android.widget.ImageView
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import app.image.ImageLoader
import app.match.MatchItemHolder
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableHide as ObservableSubscriber
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.RoundedCornersTransformation

object AvatarLoader {

    @JvmField
    val itemWidth: Int

    @JvmField
    val itemHeight: Int

    @JvmField
    var cornerRadius: Int

    /** How long a show plays, as the last show response said. */
    @JvmField
    var showDuration: Int = 0

    init {
        itemWidth = DeviceInfo.getScreenWidth() / 3
        // Integer arithmetic, so the result is rounded down; for example, a 1080 px screen gives a
        // width of 360 and a height of 360*143/120 = 429.
        itemHeight = itemWidth * 143 / 120
        cornerRadius = 15
    }

    @JvmStatic
    fun loadAvatar(imgView: ImageView?, imgUrl: String?, presenter: MatchItemHolder?) {
        var mainCover: String? = null
        val item = presenter?.anchorItem
        val displayCoverList: MutableList<String> = ArrayList()
        // first album picture, then the avatar
        val albumList = item?.vcard?.albums
        if (!albumList.isNullOrEmpty() && !TextUtils.isEmpty(albumList[0])) {
            displayCoverList.add(albumList[0])
        }
        if (!TextUtils.isEmpty(item?.vcard?.avatarUrl)) {
            displayCoverList.add(item?.vcard?.avatarUrl!!)
        }
        // The first candidate becomes the cover, so an album picture wins over the avatar; with
        // neither, mainCover is null and the list is empty.
        mainCover =
            if (displayCoverList.isNotEmpty()) displayCoverList[0] else null
        loadImage(imgView, presenter, imgUrl, mainCover, displayCoverList)
    }

    @JvmStatic
    fun loadImage(
        imgView: ImageView?,
        presenter: MatchItemHolder?,
        imgUrl: String?,
        mainCover: String?,
        displayCoverList: List<String>?
    ) {
        val context = imgView?.context
        val radius = DeviceInfo.dpToPx(14.0f)

        val it = ImageTarget(
            imageView = imgView,
            holder = presenter,
            url = mainCover,
            avatarUrl = imgUrl,
            thumbs = displayCoverList as MutableList<String>
        )
        // The ImageView must be non-null, or context!! throws; the bitmap is shaped to the card
        // size computed above, with a 14 dp corner radius.
        Glide.with(context!!)
            .asBitmap()
            .load(mainCover)
            .apply(ImageLoader.getDefaultOptions())
            .transform(
                RoundedCornersTransformation(
                    radius,
                    itemWidth,
                    itemHeight
                )
            )
            .into(it)
    }

    @JvmStatic
    fun fetchFruits(
        anchorId: Int,
        channelId: String?,
        resultListener: Consumer<Any?>?,
        errorListener: Consumer<Any>?
    ): Disposable {
        val upload =
            ApiProvider.requestFruits(anchorId)
        val resultCallback = VideoShowResponseHandler(channelId)
        val it = KotlinFunctionAdapter(
            resultCallback,
            9
        )

        // The request and the mapping run on the io scheduler, while results and errors reach the
        // listeners on the main thread; the caller owns the returned Disposable and must keep it
        // to cancel the work.
        return ObservableSubscriber(
            ObservableMap(upload, it)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        ).subscribe(resultListener, errorListener, Functions.EMPTY_ACTION)
    }
}
