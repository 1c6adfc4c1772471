/*
 * Drives a private video screen that stays locked while the anchor's video URL is empty. init
 * reads the anchor, video info and source from the arguments, updates the view and registers for
 * purchase broadcasts and account changes; stop releases these along with the pending unlock
 * requests. Unlocking by coins either sends the purchase request at once or first opens the coin
 * store, whose successful result re-runs the same request through PrivateVideoCallback. Visibility
 * changes play or pause the video, and page and payment events are logged with the anchor jid and
 * source.
 */
package app.live.chat

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.account2.AccountHelper
import app.account2.AccountInfoListener
import app.account2.SessionManager
import app.analytics.AnalyticsEvents
import app.billing.select.ResultCallbackDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.weldania.core.types.AnchorVideoInfo
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.module.live.present.PurchaseVideoReceiver
import com.fenrotor.video.live.chat.module.live.view.LiveStateListener
import java.io.File
import app.handler.ShopHelper
import eventlog.EventLogger
import io.reactivex.disposables.Disposable
import media.cache.TextureUtil as ObservableHelper
import session.SessionManager.iq

class PrivateVideoPresenter(activity: FragmentActivity, view: LiveStateListener, fragmentManager: FragmentManager) : AccountInfoListener {
    @JvmField val activity: Activity = activity
    internal val view: LiveStateListener = view
    private val fragmentManager = fragmentManager
    @JvmField internal var visible = false
    @JvmField var anchorInfo: AnchorVideoInfo? = null
    internal var anchorJid: String? = null
    internal var source: String? = null
    /**
     * Stays true after the first unlock-page event for this presenter, so that event is logged at
     * most once.
     */
    private var unlockShown = false
    /**
     * Pending unlock requests; all of them are disposed in stop.
     */
    private val subscriptions = HashSet<Disposable>()
    private val callback = PrivateVideoCallback(this)
    private val purchaseReceiver = PurchaseVideoReceiver(this)
    /**
     * Sends the purchase request with the video's checksum; nothing happens while anchorInfo is
     * null.
     */
    internal fun checkVideoUnlock() {
        val info = anchorInfo
        if (info != null) {
            subscriptions.add(ObservableHelper.subscribe(iq().purchaseVideo(anchorJid, info.checkSum), ResultCallbackDispatcher(3, this, info), ScreenShotHideConsumer(this, 10)))
        }
    }
    override fun onChange(info: VCProto.AccountInfo?) {}
    /**
     * A null bundle keeps the current values, and refreshView then reflects whatever anchorInfo
     * holds. Each registration made here must be matched by a call to stop.
     */
    fun init(arguments: Bundle?) {
        if (arguments != null) {
            anchorJid = arguments.getString("EXTRA_CONTACT")
            anchorInfo = arguments.getParcelable<AnchorVideoInfo?>("video_info")
            source = arguments.getString("source")
        }
        refreshView()
        LocalBroadcastManager.getInstance(activity).registerReceiver(purchaseReceiver, IntentFilter("action_purchase_video_success"))
        SessionManager.lazyInstance.addAccountListener(this)
    }
    fun stop() {
        // Disposing the pending requests stops their results from reaching this presenter after
        // teardown.
        ShopHelper.disposeAll(subscriptions)
        view.start()
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver)
        SessionManager.lazyInstance.removeAccountListener(this)
    }
    /**
     * Playback starts only for an unlocked video with a non-empty URL; hiding always pauses.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        if (visible) {
            val info = anchorInfo
            if (info != null && !TextUtils.isEmpty(info.videoUrl)) {
                view.playVideo()
            }
            val info1 = anchorInfo
            // Report the unlock page only once, and only while the video is still locked
            if (info1 != null && this.visible && TextUtils.isEmpty(info1.videoUrl) && !unlockShown) {
                val params = EventLogger.paramsOf("star_jid", anchorJid, "source", source)
                params.put("check_sum", info1.checkSum)
                AnalyticsEvents.logEvent("event_unlock_privatevideo_page_show", params)
                unlockShown = true
            }
        } else {
            view.pauseVideo()
        }
    }
    fun unlockByCoins() {
        val info = anchorInfo
        if (info != null) {
            // The paid event is logged before the balance check, so it is recorded even when the
            // store opens instead.
            val params = EventLogger.paramsOf("star_jid", anchorJid, "source", source)
            params.put("type", "coins")
            AnalyticsEvents.logEvent("event_unlock_private_video_paid", params)
            // With too few gems for the price, the coin store opens and PrivateVideoCallback
            // retries the unlock after a successful purchase.
            if (!AccountHelper.hasGemsAtLeast(info.price)) {
                val fragment = CoinStoreFragment.newInstance("unlock_private_video", anchorJid)
                fragment.purchaseCallback = callback
                fragment.show(fragmentManager, "CoinStoreFragment")
                return
            }
            checkVideoUnlock()
        }
    }
    fun unlockByVip() {
        // No purchase callback is attached here, unlike in unlockByCoins.
        CoinStoreFragment.newInstance("unlock_private_video", anchorJid).show(fragmentManager, "CoinStoreFragment")
        val params = EventLogger.paramsOf("star_jid", anchorJid, "source", source)
        params.put("type", "vip")
        AnalyticsEvents.logEvent("event_unlock_private_video_paid", params)
    }
    fun reportUnlockResult(result: String?, reason: String?) {
        val params = EventLogger.paramsOf("star_jid", anchorJid, "source", source)
        params.put("type", "coins")
        params.put("result", result)
        params.put("reason", reason)
        AnalyticsEvents.logEvent("event_unlock_private_video_paid_result", params)
    }
    /**
     * An empty URL marks the video locked and leaves the view's URL unchanged.
     */
    fun refreshView() {
        val info = anchorInfo
        if (info != null) {
            val empty = TextUtils.isEmpty(info.videoUrl)
            view.setLocked(empty)
            var url: String? = info.videoUrl
            if (TextUtils.isEmpty(url)) {
                url = null
            } else {
                // Prefer a locally stored copy of the video when one exists
                try {
                    val path = YooApp.getInstance().getSharedPreferences("localVideo.sp", Context.MODE_PRIVATE).getString(url, "")
                    if (!TextUtils.isEmpty(path) && File(path!!).exists()) {
                        url = "file://" + path
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(url)) {
                view.setVideoUrl(url)
                val info1 = anchorInfo
                if (info1 != null && !TextUtils.isEmpty(info1.videoUrl)) {
                    view.playVideo()
                }
            }
        }
    }
}
