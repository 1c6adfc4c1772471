/*
 * Shows a full-window VIP offer on a tinted background. In init, it registers the view model's
 * recharge receiver and starts a purchase for the intent's "source". It then wires click handlers
 * and observers of the SKU list and verify result, and plays a looping raw video or a static
 * image. The video follows the activity lifecycle: it is paused in onPause, resumed in onResume,
 * and released in onDestroy before the base class runs. onPause and onResume read the binding with
 * !!, so it must be set whenever they are called.
 */
package com.fenrotor.video.live.chat.module.billing.ui.vip

import app.account2.SessionManager
import app.analytics.AnalyticsEvents as EventTracker
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.support.ViewClickDispatcher
import com.facebook.ButtonClickListener
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.VipViewModel
import com.fenrotor.video.live.chat.module.billing.util.PaymentBroadcastHelper
import com.fenrotor.video.live.chat.ui.widgets.video.VideoPlayer
import com.fenrotor.video.live.chat.utility.DeviceInfo
import app.databinding.VideoPlayerBinding3
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import app.ui.badge.ErrorImageSetter
import app.ui.badge.ResultObserver
import app.ui.listeners.RoundOutlineProvider
import app.billing.coinstore.StoreObserver

class VipSubActivity : BaseVideoChatActivity<VideoPlayerBinding3>(),
    VideoPlayer.OnPreparedListener,
    VideoPlayer.OnCompletionListener {

    var sku: SkuItem? = null
    var viewModel: VipViewModel? = null
    var resultReceiver: ResultReceiver? = null

    override fun getLayoutId(): Int = R.layout.dialog_vip_sub

    override fun onPointerCaptureChanged(hasCapture: Boolean) { /* no-op */ }

    override fun init() {
        window?.apply {
            // Fills the window background with the black_alpha_70 colour, so the offer sits on a
            // tinted backdrop instead of the theme's default.
            setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.black_alpha_70)))
        }

        // ViewModelProvider keeps the same VipViewModel for this activity across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(VipViewModel::class.java)
        viewModel?.let { config ->
            PaymentBroadcastHelper.instance.registerReceiver(config.rechargeReceiver)
        }

        viewModel?.let { config ->
            val src = intent.getStringExtra("source") ?: "null"
            config.startPurchase(this@VipSubActivity, src, rootId, supportFragmentManager, false,
                "", "", "", "", ""
            )
        }

        mDataBinding!!.iconImage.setOnClickListener(ViewClickDispatcher(this, 10))
        viewModel!!.skuList.observe(this, StoreObserver(this, 1))
        viewModel!!.verifyResult.observe(this, ResultObserver(this, 0))

        val onResultDismissProgressBar = ButtonClickListener(this, 7)
        mDataBinding!!.rootLayout.setOnClickListener(onResultDismissProgressBar)

        // Taken from the launching intent; it stays null when the caller put no receiver under
        // "resultReceiver".
        resultReceiver = intent.getParcelableExtra("resultReceiver")

        // Clips the video to corners of 12dp converted to pixels; the root below uses 33dp, so the
        // two round differently.
        mDataBinding?.videoView?.apply {
            outlineProvider =
                RoundOutlineProvider(DeviceInfo.dpToPxApp(12))
            clipToOutline = true
        }

        mDataBinding?.rootLayout?.apply {
            outlineProvider =
                RoundOutlineProvider(DeviceInfo.dpToPxApp(33))
            clipToOutline = true
        }


        mDataBinding!!.apply {
            val defaultImage = iconImage // video_mask (the binding maps it to iconImage)
            val videoView = this.videoView
            // When this check is true, no video is played at all: the view is removed from layout
            // with GONE and the mask shows pic_vip_bg instead.
            if (SessionManager.SessionHelper.isSightEnabled()) {
                videoView.visibility = View.GONE
                if (defaultImage.visibility != View.VISIBLE) {
                    defaultImage.visibility = View.VISIBLE
                }
                defaultImage.setImageResource(R.drawable.pic_vip_bg)
            } else {
                try {
                    // Opening the raw data source turns the resource id into the URI it reports.
                    // It is closed at once because only that URI is needed, and the player opens
                    // the media itself in prepare. If the resource cannot be opened, the exception
                    // goes to the catch below and the static image is shown.
                    val dataSource =
                        RawResourceDataSource(defaultImage.context).apply {
                            val videoSrc =
                                RawResourceDataSource.buildRawResourceUri(R.raw.video_coinstore)
                            open(DataSpec(videoSrc))
                        }
                    val uri = dataSource.uri
                    dataSource.close()

                    videoView.apply {
                        // initPlayer comes before the listener, looping flag and prepare are set.
                        // Errors during playback go to ErrorImageSetter with the mask image, not
                        // to the catch block.
                        initPlayer()
                        setOnErrorListener(ErrorImageSetter(defaultImage))
                        setLooping(true)
                        prepare(uri.toString())
                        start()
                    }
                } catch (e: Exception) {
                    // Fall back to the static background when the video cannot be played
                    if (defaultImage.visibility != View.VISIBLE) {
                        defaultImage.visibility = View.VISIBLE
                    }
                    defaultImage.setImageResource(R.drawable.pic_vip_bg)
                }
            }
        }
        // Logged once per init on every branch, including the fallback to the static image.
        EventTracker.logEvent("event_vip_guide_page_show")

    }

    override fun onDestroy() {
        mDataBinding?.apply {
            // The player is released first, before the base class's onDestroy runs.
            videoView.release()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps the looping video from playing while the
        // activity is not in the foreground.
        mDataBinding!!.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding!!.videoView.resume()
    }

    override fun onPrepared(mediaPlayer: VideoPlayer) { /* no-op */ }

    override fun onCompletion(mediaPlayer: VideoPlayer) { /* no-op */ }

    class SoftResultReceive protected constructor() :
        ResultReceiver(null) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            super.onReceiveResult(resultCode, resultData)
            throw NullPointerException()
        }
    }

}
