/*
 * Shows four anchor video tiles in a grid and cycles anchors through them. A caller passes
 * MatchItemHolder values through updateAll or updateOne, playOne fills a tile with cover, name and
 * country and starts its Player, and a tap on the tile starts a private call to that anchor. Every
 * tile index from 0 to 3 is shared by the parallel arrays for bindings, tap targets, players, load
 * bookkeeping and holders. Once a video starts, TimerHandler ticks that index each second until
 * the show duration runs out, and then the tile is stopped and the listener is asked for a new
 * anchor. refresh plays a shrink-and-fade animation, and a playAll that arrives during it waits
 * for it to end.
 */
package com.fenrotor.video.live.chat.module.show.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.ui.widgets.LBEToast
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.databinding.FourItemBinding
import app.databinding.VideoPlayerBinding2 as VideoPlayerBinding
import app.ui.listeners.RoundOutlineProvider
import app.handler.ShopHelper
import app.profile.CountryNames
import app.media2.AvatarLoader
import app.player.PlayCallback
import app.player.Player
import app.player.SnapshotCallback
import app.match.MatchItemHolder
import app.account2.SessionManager
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.math.abs

/**
 * Index 0 is always firstItem, 1 secondItem, 2 thirdItem and 3 fourthItem in every per-tile array
 * of this view.
 */
class WindowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // -----------------------------------------------------------------------
    // Constants & State Fields
    // -----------------------------------------------------------------------
    companion object {
        /**
         * Sizes the per-tile arrays and loops, though init and the all-failed checks use the
         * literal 4.
         */
        private const val COUNT: Int = 4
        private const val TYPE_VIDEO: String = "video"

        /** A tile's call button as the shared click dispatcher calls it. */
        @JvmStatic
        fun handleButtonClick(view: WindowsView, index: Int, v: View?) = view.clickAt(index, true)
    }

    /**
     * Read only through safe calls, so a missing binding leaves the affected lookups null rather
     * than throwing.
     */
    private var binding: FourItemBinding?
    private val items: Array<VideoPlayerBinding?>
    /**
     * Filled by playVideo only, so a tile that has never played has no entry here and the hide
     * calls skip it.
     */
    private val videos: Array<View?>
    /**
     * Each tile's statusText; it and the container below both lead to clickAt.
     */
    private val buttons: Array<View?>
    private val contents: Array<FrameLayout?>
    /**
     * Set from the tile's videoPlayer when it first plays; snapshot treats a null entry as a tile
     * with nothing running.
     */
    private val players: Array<Player?>
    private val timerHandler: TimerHandler = TimerHandler(this)

    /**
     * False from the start of each playVideo until that play reaches onComplete.
     */
    private val results = BooleanArray(COUNT)
    /**
     * Wall-clock start of the current play in milliseconds, or 0 once stopVideo has run, which
     * makes later stopVideo calls do nothing.
     */
    private val loadStarts = LongArray(COUNT)
    /**
     * Whole seconds of the current play: onComplete rounds up, so 2500 ms gives 2 + 1 = 3, while
     * stopVideo truncates when no value was recorded.
     */
    private val loadDurations = IntArray(COUNT)
    /**
     * URL each tile is playing, null when free; isLoad scans all four so one URL never plays in
     * two tiles at once.
     */
    private val loadUrls = arrayOfNulls<String>(COUNT)
    private var listener: WindowsListener? = null
    private val clickInterval: Int = 1000

    /**
     * Set when playAll arrives during the refresh animation; handleAnimationFinish consumes it and
     * stopAll clears it.
     */
    private var pendingPlayAll = false
    private var valueAnimator: ValueAnimator? = null
    /**
     * One stamp for all tiles, so a tap on any tile blocks taps on every tile for clickInterval.
     */
    private var lastActionTime: Long = 0

    /**
     * Holder per tile, where null means an empty tile; after updateAll this is the caller's own
     * array.
     */
    private var fruits: Array<MatchItemHolder?> = arrayOfNulls(COUNT)


    // -----------------------------------------------------------------------
    // Initialization Block
    // -----------------------------------------------------------------------
    init {
        // Inflate the layout and view binding
        binding = DataBindingUtil.inflate<FourItemBinding>(
            LayoutInflater.from(getContext()),
            R.layout.view_windows,
            this,
            true
        )

        // The four tile bindings in index order; players is later sized from this array.
        items = arrayOfNulls(4)
        items[0] = binding?.firstItem
        items[1] = binding?.secondItem
        items[2] = binding?.thirdItem
        items[3] = binding?.fourthItem

        videos = arrayOfNulls(COUNT)

        buttons = arrayOfNulls(COUNT)
        buttons[0] = binding?.firstItem?.statusText
        buttons[1] = binding?.secondItem?.statusText
        buttons[2] = binding?.thirdItem?.statusText
        buttons[3] = binding?.fourthItem?.statusText

        contents = arrayOfNulls(COUNT)
        contents[0] = binding?.firstItem?.container
        contents[1] = binding?.secondItem?.container
        contents[2] = binding?.thirdItem?.container
        contents[3] = binding?.fourthItem?.container

        val size = buttons.size
        // Each lambda captures its own i, so every tile's tap targets report their own index.
        for (i in 0 until size) {
            // Button Listener
            buttons[i]?.setOnClickListener {
                clickAt(i, true)
            }

            // Content Listener
            contents[i]?.setOnClickListener {
                clickAt(i, false)
            }

            val item = items[i]
            if (item != null) {
                // Corner radius of 8 dp in pixels for rounding the video, close button and cover.
                val defaultRadius = DeviceInfo.dpToPxApp(8)

                // videoPlayer clipping
                val videoPlayer = item.videoPlayer
                videoPlayer.setOutlineProvider(RoundOutlineProvider(defaultRadius))
                videoPlayer.setClipToOutline(true)

                // closeButton clipping
                val closeButton = item.closeButton
                closeButton.setOutlineProvider(RoundOutlineProvider(DeviceInfo.dpToPxApp(8)))
                closeButton.setClipToOutline(true)

                // coverImage clipping
                val coverImage = item.coverImage
                coverImage.setOutlineProvider(RoundOutlineProvider(DeviceInfo.dpToPxApp(8)))
                coverImage.setClipToOutline(true)
            }

            // Puts every tile in the idle state before any holder arrives.
            showWho(items[i])
        }

        // Assigned last to complete the vals; every slot stays null until that tile plays.
        players = arrayOfNulls(items.size)
    }

    // -----------------------------------------------------------------------
    // Private Logic Methods
    // -----------------------------------------------------------------------

    private fun cancelGlideRequests(item: VideoPlayerBinding?) {
        // Cancels any pending or shown Glide load on the cover so an old image cannot land on a
        // reset tile; any failure is ignored.
        try {
            val coverImage = item?.coverImage ?: return
            val context = coverImage.context
            Glide.get(context).requestManagerRetriever.get(coverImage).clear(coverImage)
        } catch (ignored: Exception) {
        }
    }

    private fun clickAt(i: Int, button: Boolean) {
        // abs keeps the throttle working if the clock steps back; taps at 1000 ms and 1500 ms are
        // 500 ms apart, so the second is dropped.
        if (abs(System.currentTimeMillis() - lastActionTime) < clickInterval.toLong()) return
        // Stamped before the holder check, so even a tap on an empty tile starts the interval.
        lastActionTime = System.currentTimeMillis()

        val holder = fruits[i]
        val anchorItem = holder?.anchorItem
        // An empty tile or an anchor without a jid ends the tap here.
        val jid = anchorItem?.jid ?: return

        // Starts a call from the current user to this tile's anchor, passing the whole anchor item
        // along.
        YooLiveActivity.Launcher.startPrivateCall(
            context,
            ShopHelper.getCurrentUserJid(),
            jid,
            "show",
            "show",
            anchorItem
        )
    }

    /**
     * Disables both tap targets on every tile; setAnchorInfo enables a tile again once it has an
     * anchor card.
     */
    private fun disableAllClick() {
        for (i in 0 until COUNT) {
            disableView(buttons[i])
            disableView(contents[i])
        }
    }

    private fun disableView(view: View?) {
        view?.isEnabled = false
    }

    /**
     * In sight mode this hides the spinner and name and blanks user info, so each state method
     * calls it last to override what it just showed.
     */
    private fun hideAllForReview(item: VideoPlayerBinding?) {
        val sightEnabled = SessionManager.SessionHelper.isSightEnabled()
        if (sightEnabled) {
            item?.progressBar?.setVisibility(View.GONE)
            item?.nameText?.setVisibility(View.GONE)
            setGroupUserInfo(item, false)
        }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null URL counts as loaded whenever any slot
     * is free.
     */
    private fun isLoad(url: String?): Boolean {
        return loadUrls.any { TextUtils.equals(it, url) }
    }

    private fun loadNext(i: Int, reason: String) {
        // Hides the tile's video, then hands the index and reason to the listener to pick the next
        // anchor.
        videos[i]?.setVisibility(View.GONE)
        listener?.onVideoAdvance(i, reason)
    }

    /**
     * Ends a tile after a player error or a TimerHandler timeout; the incoming reason goes only to
     * stopVideo, and the listener is always told "next".
     */
    private fun onPlayFinish(i: Int, reason: String?) {
        stopVideo(i, reason)
        showLoading(items[i])
        disableView(buttons[i])
        disableView(contents[i])
        // Freed before loadNext so the next anchor for any tile may reuse this URL.
        loadUrls[i] = null
        loadNext(i, "next")
    }

    /**
     * Returns true when the tile got an anchor; otherwise it empties the slot and shows the
     * no-user state, for example when tiles 0 and 2 carry the same URL and tile 2 loses the isLoad
     * check.
     */
    private fun playOne(i: Int, reason: String?): Boolean {
        val holder = fruits[i]
        val anchorItem = holder?.anchorItem
        if (holder != null && anchorItem != null) {
            // In review mode only the cover is shown, no video is played
            if (SessionManager.SessionHelper.isSightEnabled()) {
                showLoading(items[i])
                items[i]?.coverImage?.isEnabled = true
                AvatarLoader.loadAvatar(items[i]?.coverImage, reason, holder)
                setAnchorInfo(holder.anchorItem?.vcard, items[i])
                return true
            }

            // The URL also fails isLoad when this same tile already holds it, so replaying a
            // tile's current anchor without stopping it first empties the tile.
            val url = holder.anchorItem?.qcVideoUrl
            if (!TextUtils.isEmpty(url) && !isLoad(url)) {
                // Recorded before playback so the next tile's isLoad check already sees it.
                loadUrls[i] = url
                items[i]?.coverImage?.isEnabled = true

                AvatarLoader.loadAvatar(items[i]?.coverImage, reason, holder)

                playVideo(i, holder.anchorItem)
                // showLoading hides the player view again; onComplete makes it visible once the
                // video starts, while setAnchorInfo enables taps during loading.
                showLoading(items[i])
                setAnchorInfo(holder.anchorItem?.vcard, items[i])
                return true
            }
        }

        // Writes into the caller's array when it came from updateAll.
        fruits[i] = null
        showNoUser(items[i])
        return false
    }

    /**
     * Resets the tile's bookkeeping before starting; videos and players both point to the same
     * videoPlayer view.
     */
    private fun playVideo(i: Int, anchorItem: VCProto.MatchAnchorItem?) {
        val url = anchorItem?.qcVideoUrl
        loadStarts[i] = System.currentTimeMillis()
        loadDurations[i] = 0
        results[i] = false
        videos[i] = items[i]?.videoPlayer
        players[i] = items[i]?.videoPlayer

        players[i]?.play(url, object : PlayCallback {
            override fun onComplete() {
                results[i] = true
                // Seconds from start to first completion, rounded up by the + 1.
                loadDurations[i] = ((System.currentTimeMillis() - loadStarts[i]) / 1000).toInt() + 1

                val threadName = Thread.currentThread().getName()
                if (videos[i] != null) {
                    videos[i]?.setVisibility(View.VISIBLE)
                }

                items[i]?.rootLayout?.isEnabled = false
                items[i]?.coverImage?.isEnabled = false

                // Restarts the tile's ticker: its count goes to zero and the immediate message
                // counts as tick 1, so a showDuration of 10 times out about 9 seconds after
                // onComplete.
                timerHandler.elapsedSeconds[i] = 0
                timerHandler.removeMessages(i)
                timerHandler.sendEmptyMessage(i)

                listener?.onVideoStarted()
            }

            override fun onError(error: String?) {
                // Errors end the tile the same way a timeout does.
                onPlayFinish(i, error)
            }
        })
    }

    /**
     * With no card the tile stays blank and untappable; with one, the nickname goes to timeText
     * and the country name to countText, and taps and shimmer are turned on.
     */
    private fun setAnchorInfo(vCard: VCProto.VCard?, item: VideoPlayerBinding?) {
        if (vCard == null) {
            item?.rootLayout?.setBackgroundResource(0)
            setGroupUserInfo(item, false)
            item?.statusText?.isEnabled = false
            item?.statusText?.alpha = 0.3f
            item?.container?.isEnabled = false
            item?.statusText?.visibility = View.INVISIBLE
            item?.overlay?.visibility = View.INVISIBLE
            item?.shimmerLayout?.stopShimmerAnimation()
            return
        }

        setGroupUserInfo(item, true)
        if (item != null) {
            item.timeText.text = vCard.nickName

            val countryName = CountryNames.getCountryName(vCard.countryCode)
            item.countText.text = countryName

            item.statusText.isEnabled = true
            item.statusText.alpha = 1.0f
            item.container.isEnabled = true
            item.shimmerLayout.startShimmerAnimation()
            item.rootLayout.setBackgroundResource(R.drawable.bg_corner8_show_shadow)
            item.statusText.visibility = View.VISIBLE
            item.overlay.visibility = View.VISIBLE
        }
    }

    /**
     * Toggles both info texts and blanks them; setAnchorInfo fills them only after this call.
     */
    private fun setGroupUserInfo(item: VideoPlayerBinding?, visible: Boolean) {
        item?.countText?.isEnabled = visible
        item?.countText?.text = ""
        item?.timeText?.isEnabled = visible
        item?.timeText?.text = ""
    }

    /**
     * Loading state: spinner and connecting label shown, taps off, video hidden, cover emptied.
     */
    private fun showLoading(item: VideoPlayerBinding?) {
        item?.rootLayout?.isEnabled = true
        item?.progressBar?.visibility = View.VISIBLE
        item?.statusText?.isEnabled = false
        item?.statusText?.alpha = 0.3f
        item?.overlay?.visibility = View.INVISIBLE
        item?.container?.isEnabled = false
        item?.shimmerLayout?.stopShimmerAnimation()
        item?.nameText?.setText(R.string.connecting)
        item?.group?.visibility = View.GONE
        setGroupUserInfo(item, false)
        item?.videoPlayer?.visibility = View.GONE
        item?.coverImage?.setImageDrawable(null)
        item?.rootLayout?.setBackgroundResource(0)
        hideAllForReview(item)
    }

    /**
     * Empty state: spinner hidden, no-user label shown, taps off, video hidden.
     */
    private fun showNoUser(item: VideoPlayerBinding?) {
        item?.rootLayout?.isEnabled = true
        item?.statusText?.isEnabled = false
        item?.statusText?.visibility = View.INVISIBLE
        item?.overlay?.visibility = View.INVISIBLE
        item?.container?.isEnabled = false
        item?.shimmerLayout?.stopShimmerAnimation()
        item?.progressBar?.visibility = View.GONE
        item?.nameText?.setText(R.string.show_no_user)
        item?.group?.visibility = View.GONE
        setGroupUserInfo(item, false)
        item?.videoPlayer?.visibility = View.GONE
        item?.rootLayout?.setBackgroundResource(0)
        hideAllForReview(item)
    }

    /**
     * Idle state: also resets the scale and alpha that refresh's animation leaves on the root.
     */
    private fun showWho(item: VideoPlayerBinding?) {
        item?.root?.scaleY = 1.0f
        item?.root?.scaleX = 1.0f
        item?.root?.alpha = 1.0f
        item?.statusText?.visibility = View.INVISIBLE
        item?.overlay?.visibility = View.INVISIBLE
        item?.statusText?.isEnabled = false
        item?.container?.isEnabled = false
        item?.rootLayout?.isEnabled = false
        item?.shimmerLayout?.stopShimmerAnimation()
        item?.group?.visibility = View.VISIBLE
        setGroupUserInfo(item, false)
        item?.videoPlayer?.visibility = View.GONE
        item?.coverImage?.isEnabled = false
        item?.rootLayout?.setBackgroundResource(0)
        hideAllForReview(item)
    }

    /**
     * After every tile is stopped, clearing loadUrls frees all URLs for the next playAll.
     */
    private fun stopAll() {
        pendingPlayAll = false
        for (i in 0 until COUNT) {
            stopVideo(i, "manual_finish")
        }
        Arrays.fill(loadUrls, null)
    }

    private fun stopVideo(i: Int, reason: String?) {
        // Only a tile that has started and still has a holder is stopped; zeroing loadStarts makes
        // a repeat call a no-op.
        if (loadStarts[i] > 0 && fruits[i] != null) {
            if (loadDurations[i] == 0) {
                loadDurations[i] = ((System.currentTimeMillis() - loadStarts[i]) / 1000).toInt()
            }
            loadStarts[i] = 0L
            timerHandler.elapsedSeconds[i] = 0
            timerHandler.removeMessages(i)
            players[i]?.finish()
        }
    }

    // -----------------------------------------------------------------------
    // Public API Methods
    // -----------------------------------------------------------------------

    override fun onDetachedFromWindow() {
        // Listeners are removed before cancel, so detaching never triggers handleAnimationFinish
        // or a deferred playAll.
        super.onDetachedFromWindow()
        valueAnimator?.run {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }
    }

    fun playAll(source: String) {
        // While refresh animates, only the flag is set; the deferred run passes "click" instead of
        // source.
        if (valueAnimator?.isRunning == true) {
            pendingPlayAll = true
            return
        }

        var failCount = 0
        for (i in 0 until COUNT) {
            if (!playOne(i, source)) failCount++
        }

        // Every tile failed, so the user is told that no anchor is available.
        if (failCount == 4) {
            val context = getContext()
            LBEToast.showToast(context, R.string.show_no_any_anchor, 0).show()
        }
    }

    /**
     * Stops players and frees URLs, disables taps, cancels cover loads and hides video before
     * animating.
     */
    fun refresh() {
        stopAll()
        disableAllClick()

        for (i in 0 until COUNT) {
            cancelGlideRequests(items[i])
            videos[i]?.setVisibility(View.GONE)
        }

        // Cancel previous animator
        valueAnimator?.let {
            // Listeners go first so cancelling the old animator does not run its
            // handleAnimationFinish.
            it.removeAllListeners()
            it.removeAllUpdateListeners()
            it.cancel()
        }

        // New Animator logic
        valueAnimator = ValueAnimator.ofFloat(1.0f, 0.9f, 1.0f).apply {
            duration = 700L
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Per-animator flag so the loading state is applied once.
                var isLoadingShown = false

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val scale = animation.animatedValue as Float
                    val elapsed = animation.currentPlayTime
                    // Alpha falls ten times faster than scale: 1.0 gives 1, 0.95 gives 0.5 and 0.9
                    // gives 0, so tiles vanish at their smallest.
                    val adjustedAlpha = 1.0f - (10 * (1.0f - scale))

                    for (i in 0 until COUNT) {
                        items[i]?.root?.scaleX = scale
                        items[i]?.root?.scaleY = scale
                        items[i]?.root?.alpha = adjustedAlpha
                    }

                    // At 350 ms, half of 700, the tiles are near invisible, so the switch to
                    // loading is hidden.
                    if (!isLoadingShown && elapsed >= 350) {
                        isLoadingShown = true
                        for (i in 0 until COUNT) {
                            showLoading(items[i])
                        }
                    }
                }
            })

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    handleAnimationFinish()
                }

                // A cancel reaches here only if listeners are still attached, which refresh,
                // resetAll and detach all prevent.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    handleAnimationFinish()
                }

                private fun handleAnimationFinish() {
                    // Detaching both listener sets ensures this runs at most once per animator.
                    valueAnimator?.removeAllUpdateListeners()
                    valueAnimator?.removeAllListeners()
                    // Runs the playAll that arrived during the animation.
                    if (pendingPlayAll) {
                        pendingPlayAll = false
                        var failCount = 0
                        for (i in 0 until COUNT) {
                            if (!playOne(i, "click")) failCount++
                        }
                        if (failCount == 4) {
                            LBEToast.showToast(context, R.string.show_no_any_anchor, 0).show()
                        }
                    }
                }
            })
            start()
        }
    }

    /**
     * Releases each tile's player view without touching the bookkeeping arrays.
     */
    fun release() {
        for (item in items) {
            item?.videoPlayer?.release()
        }
    }

    /**
     * stopAll clears pendingPlayAll before the animator is cancelled, so a deferred play is
     * dropped and every tile returns to idle.
     */
    fun resetAll() {
        stopAll()
        valueAnimator?.run {
            removeAllListeners()
            removeAllUpdateListeners()
            cancel()
        }

        for (i in 0 until COUNT) {
            cancelGlideRequests(items[i])
            showWho(items[i])
            disableAllClick()
        }
    }

    /**
     * Posted so it runs after pending layout; gives one screen rect per tile from the root's
     * location and measured size, and a missing tile gives an empty rect at 0,0.
     */
    fun retrieveActiveWindowRect(listener: RectListener) {
        post {
            val items = this.items
            val len = items.size
            val rects = ArrayList<Rect>()
            var i = 0
            while (i < len) {
                val item = items[i]
                val location = IntArray(2)
                val root = item?.root
                root?.getLocationOnScreen(location)

                val rect = Rect().apply {
                    left = location[0]
                    top = location[1]
                    right = location[0] + (item?.root?.measuredWidth ?: 0)
                    bottom = location[1] + (item?.root?.measuredHeight ?: 0)
                }
                rects.add(rect)
                i++
            }
            listener.onRectsCollected(rects)
        }
    }

    fun snapshot(listener: SnapshotListener) {
        // A one-element array lets the callbacks share the countdown; the listener fires once all
        // four tiles are accounted for.
        val remaining = intArrayOf(4)
        val jidList = ArrayList<String>()
        val bitmapList = ArrayList<Bitmap?>()

        // In sight mode no player runs, so each holder's cover is returned at once, skipping empty
        // tiles.
        if (SessionManager.SessionHelper.isSightEnabled()) {
            for (holder in fruits) {
                if (holder == null || holder.anchorItem == null) continue
                jidList.add(holder.anchorItem!!.jid)
                bitmapList.add(holder.cover)
            }
            listener.onSnapshotReady(jidList, bitmapList)
        } else {
            for (i in 0 until COUNT) {
                val player = players[i]
                // Only a tile with a started player and a holder is asked for a frame.
                val holder = if (player != null && player.isStart()) fruits[i] else null
                if (player != null && holder != null) {
                    // An anchor without a jid is reported as an empty string.
                    val jid = holder.anchorItem?.jid ?: ""
                    player.getSnapshot(object : SnapshotCallback {
                        override fun onSnapshot(bitmap: Bitmap?) {
                            // Null frames are dropped from both lists, so jids and bitmaps stay
                            // paired in the order frames arrive.
                            if (bitmap != null) {
                                jidList.add(jid)
                                bitmapList.add(bitmap)
                            }
                            remaining[0]--
                            if (remaining[0] == 0) {
                                listener.onSnapshotReady(jidList, bitmapList)
                            }
                        }
                    })
                } else {
                    // Players that are not running count as done right away
                    remaining[0]--
                    if (remaining[0] == 0) {
                        listener.onSnapshotReady(jidList, bitmapList)
                    }
                }
            }
        }
    }

    fun setListener(listener: WindowsListener?) {
        this.listener = listener
    }

    /**
     * Shifts the bottom row, tiles 2 and 3, vertically by i pixels.
     */
    fun translateBottomItems(i: Int) {
        binding?.thirdItem?.root?.translationY = i.toFloat()
        binding?.fourthItem?.root?.translationY = i.toFloat()
    }

    /**
     * Keeps the caller's array itself without starting playback; playAll or updateOne does that.
     */
    fun updateAll(fruits: Array<MatchItemHolder?>) {
        this.fruits = fruits
    }

    /**
     * Replaces one tile's holder and plays it at once; index must be 0 to 3.
     */
    fun updateOne(holder: MatchItemHolder?, index: Int, reason: String?) {
        fruits[index] = holder
        playOne(index, reason)
    }

    // -----------------------------------------------------------------------
    // Inner Classes & Interfaces
    // -----------------------------------------------------------------------

    class TimerHandler(view: WindowsView) : Handler() {
        val viewRef = WeakReference(view)
        val elapsedSeconds = IntArray(COUNT)

        // Ticks once per second until the play time limit is reached
        override fun handleMessage(msg: Message) {
            val index = msg.what
            // With showDuration at 0 or less the count never advances and the tick repeats every
            // second without a limit.
            val duration = AvatarLoader.showDuration

            if (duration > 0) {
                elapsedSeconds[index]++
            }

            if (duration > 0 && elapsedSeconds[index] >= duration) {
                // If the view is gone, nothing is finished and no new tick is sent, so this tile's
                // stream stops.
                viewRef.get()?.onPlayFinish(index, "timeout")
            } else {
                sendEmptyMessageDelayed(index, 1000L)
            }
        }
    }

    interface RectListener { fun onRectsCollected(rects: List<Rect>) }
    interface SnapshotListener { fun onSnapshotReady(jids: List<String>, bitmaps: List<Bitmap?>) }
    /**
     * onVideoStarted fires each time a tile's video completes its start, and onVideoAdvance when a
     * tile is freed, with reason "next".
     */
    interface WindowsListener {
        fun onVideoStarted();
        fun onVideoAdvance(index: Int, reason: String)
    }
}
