/*
 * Drives the callee's ring screen for an incoming video call. onSetupViews hides the panels, sets
 * the call phase to RING and wires the gifts view. onActivityCreated shows the media area, starts
 * the ring sound and vibration, and reports two analytics events. From there, the answer button
 * leads to acceptCall, which sends the XMPP accept and stops the ringing. The hang-up button leads
 * to cancelCall, which saves a history entry, broadcasts a reject and finishes the activity. While
 * isPreviewShown or isBlurred is set, the local camera view is replaced by the caller's avatar.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.account2.AccountHelper
import app.analytics.AnalyticsEvents
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import app.call.target.ImageLoadCallback
import app.chat.message.ChatMessage
import app.chat.message2.DemandGiftMessage
import app.chat.message2.TranslatableMessage
import app.databinding.ChatPanelBinding
import app.error.ResponseConsumer
import app.handler.CallPhase
import app.handler.CameraPreviewManager
import app.handler.ShopHelper
import app.handler.VideoHistoryRepository
import app.image.ImageLoader
import app.live.chat.LiveChatPresenter
import app.dispatch.EventParams
import app.util.ReactUtils
import eventlog.EventLogger
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.notify.NotificationHelper
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.UIHelper

/**
 * Ring screen for an incoming video call. It vibrates until the call is answered (acceptCall) or
 * the fragment stops (onStop), plays the ring resource until the call is answered or the fragment
 * is destroyed (onDestroy), and it handles gift sending while ringing.
 */
class VideoChatRingFragment : VideoChatFragment(), OnItemClickListener<VCProto.VPBProp> {

    /**
     * Fetched lazily in onActivityCreated and set back to null after cancelling in onStop or
     * acceptCall, so a later onActivityCreated fetches it again.
     */
    var vibrator: Vibrator? = null
    /**
     * Set in initListeners from the current call's gPhoneType, or to the literal "null" when there
     * is no call. It is sent with the insufficient-gems gift event.
     */
    var phoneType: String? = null
    /**
     * Once set, later onFaceIgnore calls skip the refresh and the face-detect message and only log
     * the event.
     */
    var isFaceDetectPending = false

    /**
     * While either this flag or isBlurred is true, setLocalLayoutVisible shows the avatar instead
     * of the camera view.
     */
    var isPreviewShown = false
    var isBlurred = false

    /**
     * Set as the gifts view's recharge click listener in onSetupViews.
     */
    @Suppress("UNCHECKED_CAST")
    val rechargeClickListener = ResponseConsumer(this, 1) as ResponseCallback<Boolean>

    /**
     * Set on the gifts view in onSetupViews. The fragment itself is also set as the listener in
     * onActivityCreated, and both routes end in sendGift.
     */
    val giftItemClickListener = object : OnItemClickListener<VCProto.VPBProp> {
        override fun onItemClick(item: VCProto.VPBProp, view: View?) {
            sendGift(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding
        if (binding != null) {
            // The media area hidden in onSetupViews is shown again here.
            binding.mediaHolder.root.visibility = View.VISIBLE
            val headerLayout = binding.headerLayout
            headerLayout.avatarImage.setOnClickListener(this)
            headerLayout.closeIcon.setOnClickListener(this)
            val mediaHolder = binding.mediaHolder
            mediaHolder.tvSubtitle.setText(R.string.ask_gift_anchor)
            mediaHolder.ivCover.visibility = View.GONE
            mediaHolder.giftsView.setOnItemClickListener(this)
            headerLayout.lottieView.playAnimation()
        }
        setupCallView()
        ShopHelper.playResourceSound()
        if (vibrator == null) {
            vibrator = YooApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        val v = vibrator
        if (v != null && v.hasVibrator()) {
            // Repeating pattern: one second pause, one second vibration
            v.vibrate(longArrayOf(1000L, 1000L), 0)
        }
        val jid = targetJid
        val root = root
        // Ring-shown event: the friend and price fields are fixed literals, and only the jid and
        // root come from this call.
        val params = AnalyticsEvents.newParams()
        EventParams.putTarget(params, "jid", "target_jid", jid)
        params.put("phone_source", "friend")
        params.put("friend_state", "friend")
        params.put("friend_type", "user")
        params.put("price", "0coin")
        params.put("root", root)
        AnalyticsEvents.reportEvent("event_video_chat_ring_show", params)
        val starJid = targetJid
        val callSource = ShopHelper.getCallSource(currentCall)
        val starParams = AnalyticsEvents.newParams()
        starParams.put("target_jid", starJid)
        starParams.put("is_goddess", UIHelper.isAnchor(starJid).toString())
        starParams.put("source", "star_video")
        starParams.put("call_source", callSource)
        AnalyticsEvents.reportEvent("event_star_connect_page", starParams)
    }

    fun sendGift(item: VCProto.VPBProp) {
        // Unless isVipRequired accepts the gift's obtain method, this method sends nothing and
        // logs nothing.
        if (ShopHelper.isVipRequired(item.obtainMethod)) {
            if (AccountHelper.canAfford(item.gemsPrice)) {
                val z = containsUser(item.id)
                // When containsUser accepts the gift id, the gift goes through finishGiftDemand
                // with a GiftSendTask. Otherwise chatController sends it, and nothing is sent
                // while the controller is null.
                if (containsUser(item.id)) {
                    finishGiftDemand(GiftSendTask(this, item, 0))
                } else {
                    chatController?.sendGift(item, getGiftSource(), getMatchSource())
                }
                binding?.mediaHolder?.giftsView?.hideView()
                // The click source recorded depends on which branch sent the gift.
                AnalyticsEvents.logGiftShow("event_send_gift", targetJid, "video", item, getMatchSource(), if (z) "star_ask_for_gifts " else "gift_button", phoneSource)
            } else {
                showRechargeDialog("gift_recharge_insufficient")
                AnalyticsEvents.logGiftShow("event_click_gift_insufficient", targetJid, "video", item, phoneType, "", phoneSource)
            }
        }
    }

    fun showRechargeDialog(content: String) {
        val binding = binding ?: return
        // hideView receives the ShowRechargeTask; when it returns false, the coin store dialog is
        // opened directly with the same reason.
        val shown = binding.mediaHolder.giftsView.hideView(ShowRechargeTask(this, content, 0), true)
        if (!shown) {
            showCoinStoreDialog(content, null)
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press counts as handled according to ShopHelper.hideWidgets on the gifts view.
        // The binding must be non-null here or the !! throws.
        return ShopHelper.hideWidgets(binding!!.mediaHolder.giftsView)
    }

    override fun onCallBlur(sid: String, isBlur: Boolean) {
        val runnable = ScreenAppearRunnable(this, isBlur)
        ShopHelper.mainHandler.removeCallbacks(runnable)
        // The blur update is posted to the main handler, so it runs on the UI thread after the
        // current message.
        ShopHelper.mainHandler.postDelayed(runnable, 0L)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val source = enterSource
        val targetJid2 = targetJid
        val err = EventLogger.paramsOf("source", source, "target_jid", targetJid2)
        err.put("is_goddess", UIHelper.isAnchor(targetJid2).toString())
        err.put("blur_status", isChecked.toString())
        AnalyticsEvents.reportEvent("event_anchor_blur_user", err)
        // Set before setLocalLayoutVisible, because that method reads isBlurred to choose between
        // the avatar and the camera view.
        isBlurred = isChecked
        setLocalLayoutVisible(layoutFlag)
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.view_answer -> acceptCall()
            v.id == R.id.view_hangup -> {
                // The waiting time is in milliseconds since callStartTime.
                val waitingTime = System.currentTimeMillis() - callStartTime
                AnalyticsEvents.logVideoChatConnectClickCancel(waitingTime, targetJid, source, "ring", phoneSource, price.toString(), root, callId, true)
                cancelCall()
            }
        }
        // super.onClick runs for every clicked view, including after answer or hang-up.
        super.onClick(v)
    }

    override fun onFaceDetect(sid: String, detected: Boolean) {
    }

    override fun onFaceIgnore(sid: String) {
        if (binding != null && !isFaceDetectPending) {
            isFaceDetectPending = true
            uiHandler?.post { refresh() }
            // The face-detect message is only sent when a binding exists and the flag was not yet
            // set.
            XMPPCallManager.shared().sendFaceDetect(currentCall, true)
        }
        val call = currentCall
        // A missing call or participant is logged as an empty string.
        val caller = call?.caller ?: ""
        val call2 = currentCall
        val callee = call2?.callee ?: ""
        val jid = targetJid
        val log = EventLogger.paramsOf("caller_jid", caller, "callee_jid", callee)
        log.put("match_type", "match_goddess")
        EventParams.putTarget(log, "user_jid", "target_jid", jid)
        AnalyticsEvents.reportEvent("event_videochat_face_distinguish_receive_close", log)
    }

    override fun onItemClick(item: VCProto.VPBProp, view: View?) {
        sendGift(item)
    }

    override fun onStart() {
        super.onStart()
        // Clears any notifications for the caller once the ring screen is visible.
        NotificationHelper.getInstance().cancelNotifications(targetJid)
    }

    override fun onStop() {
        super.onStop()
        val v = vibrator
        if (v != null && v.hasVibrator()) {
            v.cancel()
            vibrator = null
        }
    }

    override fun onDestroy() {
        // Stops the ring sound before the base class tears down.
        ShopHelper.stopResourcePlayback()
        super.onDestroy()
    }

    override fun processMessage(messageModel: ChatMessage) {
        // A DemandGiftMessage is dropped entirely. Any other message goes to super, and a
        // TranslatableMessage from a sender accepted by containsUser also closes the gift demand
        // with no task.
        if (messageModel !is DemandGiftMessage) {
            super.processMessage(messageModel)
            if (messageModel is TranslatableMessage && containsUser(messageModel.sender)) {
                finishGiftDemand(null)
            }
        }
    }

    override fun getSourceType(): String? {
        return null
    }

    override fun cancelCall() {
        super.cancelCall()
        // Start and end are both set to the current time, so the saved history entry has no
        // duration.
        videoHistory.videoStartTime = System.currentTimeMillis()
        videoHistory.videoEndTime = System.currentTimeMillis()
        videoHistory.videoType = 6
        videoHistory.jId = targetJid
        videoHistory.source = ReactUtils.mapFeedType(phoneSource)
        VideoHistoryRepository.save(videoHistory)
        // The reject broadcast is sent only with a non-empty jid; it carries the jid and the
        // current time.
        if (!TextUtils.isEmpty(targetJid)) {
            val intent = Intent("com.fenrotor.video.live.chat.ACTION_CALL_REJECT")
            intent.putExtra("jid", targetJid)
            intent.putExtra("videoTime", System.currentTimeMillis())
            LocalBroadcaster.getInstance(YooApp.getInstance()).sendBroadcast(intent)
        }
        val waitingTime = ShopHelper.elapsedSeconds(connectingTime)
        // Whole seconds since createTime, as computed by ShopHelper.elapsedSeconds.
        val callDuration = ShopHelper.elapsedSeconds(createTime)
        AnalyticsEvents.logVideoHangup(targetJid, hangupReason, callDuration, null, enterSource, phoneSource, callId, root)
        // The host activity is finished only when UIHelper judges it valid.
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    override fun onCallMessage(message: String?) {
        // Failures are logged only before the call reaches the CONVERSATION phase: one
        // connect-failed event and one unsuccessful connect-result event, both with milliseconds
        // since createTime.
        if (callState.phase != CallPhase.CONVERSATION) {
            AnalyticsEvents.logVideoChatConnectFailed(source, message, "ring", targetJid, currentCall?.phoneSource ?: "", price.toString(), null, System.currentTimeMillis() - createTime, root)
            val callDuration = System.currentTimeMillis() - createTime
            AnalyticsEvents.logVideochatConnectResult(callDuration, targetJid, phoneSource, "ring", price.toString(), message, callId, source, false)
        }
        super.onCallMessage(message)
    }

    override fun initView() {
        super.initView()
        val call = currentCall
        call?.gPhoneType
    }

    override fun initListeners() {
        super.initListeners()
        val base = if (binding is ViewDataBinding) binding as ViewDataBinding else null
        val root2 = base?.root
        // The root hidden in onSetupViews is shown again, and a successful connect result with an
        // empty message is logged.
        root2?.visibility = View.VISIBLE
        val callDuration = System.currentTimeMillis() - createTime
        AnalyticsEvents.logVideochatConnectResult(callDuration, targetJid, phoneSource, "ring", price.toString(), "", callId, source, true)
        val call = currentCall
        phoneType = if (call == null) "null" else call.gPhoneType
        // Gifts sent through the controller are tagged with this page's match source.
        chatController?.pageSource = getMatchSource()
        if (activity is YooLiveActivity) {
            val yooActivity = activity as YooLiveActivity
            yooActivity.removeConnectFragment()
        }
    }

    override fun onStatusChanged(status: String?) {
        super.onStatusChanged(status)
    }

    override fun createVideoChatManager(): LiveChatPresenter {
        var activity = requireActivity()
        // requireActivity throws an IllegalStateException if the fragment is not attached.
        return LiveChatPresenter(activity, this)
    }

    override fun onSetupViews() {
        val chatPanelBinding = binding
        chatPanelBinding?.let {
            it.root.visibility = View.GONE
            it.mediaHolder.root.visibility = View.GONE
            // These ring-state settings are applied only when the binding is non-null.
            isFinished.set(true)
            callState.phase = CallPhase.RING
            layoutFlag = true
            val mediaHolder = it.mediaHolder
            // INVISIBLE rather than GONE keeps the countdown's space in the layout.
            mediaHolder.countDownView.visibility = View.INVISIBLE
            mediaHolder.giftsView.setOnRechargeClickListener(rechargeClickListener)
            mediaHolder.giftsView.setOnItemClickListener(giftItemClickListener)
        }
        val arguments = arguments
        val string = arguments?.getString("source")
        // A "source" string argument is required, as in CallerCancelFragment.
        source = string!!
    }

    override fun setLocalLayoutVisible(visible: Boolean) {
        // The avatar replaces the camera view only when a flag is set and the activity is valid;
        // otherwise the base behaviour runs.
        if ((isPreviewShown || isBlurred) && UIHelper.isValidActivity(activity)) {
            // visible=false puts the avatar in viewLocalY and visible=true puts it in
            // bannerLayout.
            val frameLayout = if (!visible) binding!!.viewLocalY else binding!!.bannerLayout
            CameraPreviewManager.getInstance().removeLocalViewIfAttached()
            // Show the profile picture in place of the local camera view
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The background bitmap is shown at once. When the avatar loads it fades in, and then
            // postDeferredAction runs.
            ShopHelper.fadeInBackground(imageView, getBackgroundBitmap(), getBackgroundBitmap())
            ImageLoader.load(activity, userProfile?.avatarUrl, object : ImageLoadCallback<Bitmap>() {
                override fun onLoaded(result: Bitmap?) {
                    val bitmap = result
                    ShopHelper.fadeInBackground(imageView, bitmap, bitmap)
                    postDeferredAction()
                }
            })
            // The ImageView is added right away, before the avatar image arrives.
            frameLayout.addView(imageView)
        } else {
            super.setLocalLayoutVisible(visible)
        }
    }

    override fun updateCoins(amount: Long, force: Boolean) {
        val mediaHolder = binding?.mediaHolder
        mediaHolder?.giftsView?.updateCoins(amount, force)
        // The gifts view gets the new coin amount first, then the account data is refreshed.
        AccountHelper.refresh()
    }

    fun acceptCall() {
        val waitingTime = System.currentTimeMillis() - callStartTime
        val targetJid = targetJid
        val source = source
        val phoneSource = phoneSource
        val price = price.toString()
        val root = root
        val params = AnalyticsEvents.newParams()
        params.put("waiting_time", waitingTime.toString())
        params.put("target_jid", targetJid)
        params.put("price", price)
        params.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
        params.put("source", source)
        // friend_type is "goddess" or "user" only for friends; for anyone else it is empty.
        params.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            params.put("friend_type", "")
        }
        params.put("phone_type", "ring")
        params.put("phone_source", phoneSource)
        params.put("root", root)
        AnalyticsEvents.reportEvent("event_videochat_connect_click_answer", params)
        val headerLayout = binding?.headerLayout
        headerLayout?.let {
            // The header switches to a connecting state, and the ring animation stops.
            it.title.text = resources.getString(R.string.connecting)
            it.container.visibility = View.VISIBLE
            it.lottieView.cancelAnimation()
            it.avatarImage.visibility = View.GONE
        }
        if (currentCall != null) {
            // The accept is sent by call sid; with no current call, nothing is sent.
            XMPPCallManager.shared().sendCallAccept(currentCall!!.sid)
        }
        if (vibrator != null && vibrator!!.hasVibrator()) {
            vibrator!!.cancel()
            vibrator = null
        }
        // Stops the ring sound at answer time; onDestroy stops it again.
        ShopHelper.stopResourcePlayback()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
