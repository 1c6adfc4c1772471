/*
 * Plays an anchor's preview video and, when the content is locked, lays an unlock card over it
 * whose taps go to the presenter. onActivityCreated builds the PrivateVideoPresenter from the host
 * activity and arguments. That presenter then drives the fragment through the LiveStateListener
 * callbacks: showMessage prepares and starts the player, hide pauses it, and setMuted shows or
 * hides the locked layer. The player's callbacks complete the cycle: onPrepared fades out the
 * loading views and reports a play event once, and onCompletion calls stop, which restarts the
 * video while the presenter is visible. onDestroy undoes the player listeners and the
 * CallController registration made at creation.
 */
package app.call

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.AnalyticsEvents
import call.CallController
import app.databinding.ItemCardBinding2
import app.databinding.VideoPlayerBindingBase
import eventlog.EventLogger
import app.image.ImageLoader
import app.live.chat.PrivateVideoPresenter
import app.ui.base.BaseLoadingFragment
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.live.view.LiveStateListener
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer
import com.fenrotor.video.live.chat.utility.ViewAnimations

class AnchorVideoFragment : BaseLoadingFragment<VideoPlayerBindingBase>(), LiveStateListener, View.OnClickListener, VideoPlayer.OnPreparedListener, VideoPlayer.OnCompletionListener {
    @JvmField
    var isPrepared: Boolean = false
    /**
     * Guards onPrepared so the play event is reported only once per fragment instance, even if the
     * player prepares again.
     */
    var hasReportedPlay = false
    var presenter: PrivateVideoPresenter? = null
    /**
     * Built on first access, and inflating it also empties layerView and puts the card into it, so
     * reading this property is what creates the locked overlay.
     */
    val lockedBinding: ItemCardBinding2 by lazy {
        val inflate = DataBindingUtil.inflate<ItemCardBinding2>(layoutInflater, R.layout.layout_anchor_video_locked, null, false)
        inflate.headerLayout.setOnClickListener(this)
        inflate.contentLayout.setOnClickListener(this)
        binding?.layerView?.apply {
            removeAllViews()
            addView(inflate.root)
        }
        inflate
    }

    val playbackListener = DismissHandler()

    override fun getLayoutId(): Int = R.layout.fragment_anchor_video

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null when there is no activity, and every presenter call below is null-safe, so
        // the fragment then does nothing.
        presenter = activity?.let { PrivateVideoPresenter(it, this, childFragmentManager) }
        presenter?.init(arguments)
        ImageLoader.load(context, presenter?.anchorInfo?.thumbUrl, BitmapTarget(this))
        // Paired with removeListener in onDestroy.
        CallController.getInstance().addListener(playbackListener)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_buy -> presenter?.unlockByCoins()
            R.id.ll_subscribe_vip -> presenter?.unlockByVip()
        }
    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {
        stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failure while stopping the presenter is swallowed so that the player release and
        // listener removal below still run.
        try {
            presenter?.stop()
        } catch (e: Exception) {
            // skip
        }
        binding?.videoView?.run {
            release()
            setOnPreparedListener(null)
            setOnCompletionListener(null)
        }
        CallController.getInstance().removeListener(playbackListener)
    }

    override fun onPause() {
        super.onPause()
        presenter?.let { it.visible = false;it.view.hide() }
    }

    override fun onPrepared(mediaPlayer: VideoPlayer) {
        isPrepared = true
        binding?.let {
            ViewAnimations.fadeView(it.progressBar, false)
            ViewAnimations.fadeView(it.maskView, false)
        }
        // Star videos and private videos are reported under different event names, each with the
        // same star_jid, source and url parameters.
        if (!hasReportedPlay) {
            val isStarVideo = presenter?.anchorInfo?.isStar ?: false
            if (isStarVideo) {
                val starJid = presenter?.anchorJid
                val source = presenter?.source
                EventLogger.paramsOf("star_jid", starJid, "source", source).apply {
                    put("url", presenter?.anchorInfo?.videoUrl)
                    AnalyticsEvents.reportEvent("event_star_video_play", this)
                }
            } else {
                EventLogger.paramsOf("star_jid", presenter?.anchorJid, "source", presenter?.source).apply {
                    put("url", presenter?.anchorInfo?.videoUrl)
                    AnalyticsEvents.reportEvent("event_star_video_privatevideo_play", this)
                }
            }
            hasReportedPlay = true
        }
    }

    override fun onResume() {
        super.onResume()
        // setUserVisibleHint can arrive before onActivityCreated, while presenter is still null,
        // so resuming re-applies the current hint.
        presenter?.setVisible(userVisibleHint)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        presenter?.setVisible(isVisibleToUser)
    }

    override fun showMessage(coverUrl: String?) {
        binding?.videoView?.run {
            initPlayer()
            setOnPreparedListener(this@AnchorVideoFragment)
            setOnCompletionListener(this@AnchorVideoFragment)
            prepare(coverUrl)
            start()
            binding?.progressBar?.let {
                ViewAnimations.fadeView(it, true)
            }
        }
    }

    override fun start() {
        binding?.videoView?.stopPlayback()
    }

    override fun markPrepared() {
    }

    /**
     * This is called from onCompletion, so while the presenter is visible a finished video starts
     * again from here.
     */
    override fun stop() {
        if (presenter?.visible == true) {
            binding?.run {
                videoView?.start()
            }
        }
    }

    override fun hide() {
        binding?.videoView?.pause()
    }

    override fun setMuted(isMuted: Boolean) {
        if (isMuted) {
            // lockedBinding is never null, so this branch always runs; reading it inflates the
            // locked card into layerView before that layer fades in.
            lockedBinding?.let {
                binding?.run {
                    ViewAnimations.fadeView(layerView, true)
                }
            }
        } else {
            binding?.run {
                ViewAnimations.fadeView(layerView, false)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
