/*
 * Plays an anchor's video inside a loading fragment, driven by a PrivateVideoPresenter that
 * onActivityCreated builds from the fragment's arguments. The LiveStateListener overrides control
 * playback: showMessage prepares and plays a local path, and setMuted shows or hides a locked
 * overlay whose buttons route coin or VIP unlocks back to the presenter. The cover thumbnail loads
 * into that overlay. The first onPrepared reports a play event once. A VideoDismissListener is
 * registered with CallController in onActivityCreated and unregistered in onDestroy.
 */
package app.call

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import co.weldania.core.types.AnchorVideoInfo
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.live.view.LiveStateListener
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer
import com.fenrotor.video.live.chat.utility.ViewAnimations
import app.analytics.AnalyticsEvents
import app.databinding.ItemCardBinding2
import app.databinding.VideoPlayerBindingBase
import eventlog.EventLogger
import app.live.chat.PrivateVideoPresenter
import app.ui.base.BaseLoadingFragment
import app.image.ImageLoader
import call.CallController

class AnchorVideoFragment2 : BaseLoadingFragment<VideoPlayerBindingBase>(), LiveStateListener,
    View.OnClickListener, VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener {
    /**
     * The first read inflates the locked layout, sends header and content clicks to onClick, and
     * replaces whatever the layer view held. If the main binding is null at that moment, the
     * overlay is inflated but never attached, and later reads don't retry.
     */
    val lockedBinding: ItemCardBinding2 by lazy {
        val binding = DataBindingUtil.inflate<ItemCardBinding2>(
            layoutInflater, R.layout.layout_anchor_video_locked, null, false
        )
        binding.headerLayout.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        val isLocked = DEFAULT_FLAG
        if (this@AnchorVideoFragment2.binding != null) {
            this@AnchorVideoFragment2.binding!!.layerView.removeAllViews()
            this@AnchorVideoFragment2.binding!!.layerView.addView(binding.root)
        }
        binding
    }
    /**
     * Makes only the first onPrepared of this fragment instance report analytics.
     */
    var hasStarted = false
    var playerHelper: PrivateVideoPresenter? = null
    /**
     * Set on first prepare and never reset; AnchorCoverCallback reads it to skip fading in the
     * cover once the video is ready.
     */
    @JvmField
    var isPrepared = false
    val videoStateListener = VideoDismissListener(this)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null when the fragment has no activity, and the safe calls below then skip every
        // presenter step.
        playerHelper = activity?.let {
            PrivateVideoPresenter(
                it,
                this, childFragmentManager
            )
        }
        // Runs before anchorInfo is read on the next line, so the cover load sees what init
        // produced from the arguments.
        playerHelper?.init(arguments)
        playerHelper?.anchorInfo?.let {
            ImageLoader.loadCover(
                context,
                it.thumbUrl,
                AnchorCoverCallback(this)
            )
        }
        CallController.getInstance().register(videoStateListener)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_anchor_video

    override fun markPrepared() {}
    /**
     * Any view id other than these two does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_buy -> playerHelper?.unlockByCoins()
            R.id.ll_subscribe_vip -> playerHelper?.unlockByVip()
        }
    }

    override fun start() {
        if (binding != null) {
            binding!!.videoView.stopPlayback()
        }
    }

    /**
     * Resumes the video only while the presenter reports itself visible; onCompletion also calls
     * this, so a finished video restarts only when visible.
     */
    override fun stop() {
        if (playerHelper?.visible == true) {
            if (binding != null) {
                binding!!.videoView.start()
            }
        }
    }

    /**
     * Registers this fragment as the prepared and completion listener before prepare, and fades in
     * the progress bar that onPrepared later hides.
     */
    override fun showMessage(localPath: String?) {
        if (binding != null) {
            val videoView = binding!!.videoView
            videoView.initPlayer()
            videoView.setOnPreparedListener(this)
            videoView.setOnCompletionListener(this)
            videoView.prepare(localPath)
            videoView.start()
            ViewAnimations.fadeView(binding!!.progressBar, true)
        }
    }

    override fun hide() {
        if (binding != null) {
            binding!!.videoView.pause()
        }
    }

    override fun setMuted(v: Boolean) {
        if (v) {
            // Reading the lazy binding inflates the locked overlay into the layer view
            val binding = lockedBinding
            if (this.binding != null) {
                ViewAnimations.fadeView(this.binding!!.layerView, true)
            }
        } else {
            if (binding != null) {
                ViewAnimations.fadeView(binding!!.layerView, false)
            }
        }
    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {
        stop()
    }

    /**
     * playerHelper may be null or stop may throw; swallowing either lets the view release and
     * unregister still run.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            playerHelper!!.stop()
        } catch (e: Exception) {
        }
        if (binding != null) {
            val videoView = binding!!.videoView
            // Releases the player first, then drops this fragment as its prepared and completion
            // listener.
            videoView.release()
            videoView.setOnPreparedListener(null)
            videoView.setOnCompletionListener(null)
        }
        CallController.getInstance().unregister(videoStateListener)
    }

    /**
     * onResume restores the presenter's visibility from userVisibleHint.
     */
    override fun onPause() {
        super.onPause()
        if (playerHelper != null) {
            playerHelper!!.visible = false
            playerHelper!!.view.hide()
        }
    }

    /**
     * Hides the progress bar and mask, then reports the play event once.
     */
    override fun onPrepared(player: VideoPlayer) {
        isPrepared = true
        if (binding != null) {
            ViewAnimations.fadeView(binding!!.progressBar, false)
            ViewAnimations.fadeView(binding!!.maskView, false)
        }
        if (!hasStarted) {
            //统计
            val isStar = playerHelper?.anchorInfo?.isStar ?: false
            // Star anchors report event_star_video_play and others report
            // event_star_video_privatevideo_play; both send star_jid, source and url, and any of
            // these may be null.
            if (isStar) {
                val starJid = playerHelper?.anchorJid
                val source = playerHelper?.source
                val videoUrl = playerHelper?.anchorInfo?.videoUrl
                val params = EventLogger.paramsOf(
                    "star_jid",
                    starJid,
                    "source",
                    source
                )
                params.put("url", videoUrl)
                AnalyticsEvents.reportEvent("event_star_video_play", params)
            } else {
                val starJid = playerHelper?.anchorJid
                val source = playerHelper?.source
                val videoUrl = playerHelper?.anchorInfo?.videoUrl
                val params = EventLogger.paramsOf(
                    "star_jid",
                    starJid,
                    "source",
                    source
                )
                params.put("url", videoUrl)
                AnalyticsEvents.reportEvent("event_star_video_privatevideo_play", params)
            }
            hasStarted = true
        }
    }

    override fun onResume() {
        super.onResume()
        playerHelper?.setVisible(userVisibleHint)
    }

    /**
     * Pager visibility changes reach the presenter here, and resume reaches it through onResume,
     * so both paths update it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        playerHelper?.setVisible(isVisibleToUser)
    }

    companion object {
        val DEFAULT_FLAG = 0
        /**
         * Packs the video info, jid and source under video_info, EXTRA_CONTACT and source; these
         * become the arguments that onActivityCreated passes to the presenter's init.
         */
        fun newInstance(
            videoInfo: AnchorVideoInfo?,
            anchorJid: String?,
            source: String?
        ): AnchorVideoFragment2 {
            val fragment = AnchorVideoFragment2()
            val args = Bundle()
            args.putParcelable("video_info", videoInfo)
            args.putString("EXTRA_CONTACT", anchorJid)
            args.putString("source", source)
            fragment.arguments = args
            return fragment
        }
    }
}
