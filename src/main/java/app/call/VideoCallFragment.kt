package app.call

import android.animation.Animator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.account2.AccountHelper
import app.billing.select.ViewClickDispatcher
import app.chat.message.ChatMessage
import androidx.lifecycle.ViewModelProvider
import app.chat.message2.MediaMessage
import app.dispatch.LiveDataDispatcher
import app.error.ResponseConsumer
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.ResponseCallback
import app.handler.AnchorLanguageViewModel
import app.handler.ShopHelper
import app.image.ImageLoader
import app.gift.prefab.PrefabManager
import app.live.chat.LiveChatPresenter
import co.weldania.core.dao.DaoCore
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.view.CountDownChatView
import io.reactivex.disposables.CompositeDisposable

/**
 * The caller's call screen (CALL phase): the Call built from the arguments is placed once the
 * permissions and the balance allow it; a rejection or an error of the far side ends the screen.
 */
open class VideoCallFragment : VideoChatFragment(), CountDownChatView.CountDownListener {

    /** The far side's request for a gift, answered by sending it. */
    @JvmField
    var askGiftMessage: MediaMessage? = null

    /** The text of the far side's gift request, for analytics. */
    @JvmField
    var giftDemandMessage: String? = null

    /** How many pictures the cover picks from (albums, or 1 for the avatar). */
    @JvmField
    var callMode: Int = 0

    @JvmField
    val disposables = CompositeDisposable()

    @JvmField
    val animators = ArrayList<Animator>()

    /** The view moved to the centre of the screen while connecting. */
    @JvmField
    var centerTarget: View? = null

    /** The callee's picture on the calling layout, pulsing while the call waits. */
    val pulseView: View?
        get() = binding?.headerLayout?.avatarImage

    /** The far side's languages, shown on the panel. */
    var viewModel: AnchorLanguageViewModel? = null

    /** The call is to be placed as soon as it is built. */
    private var pendingStart = false

    /** Whether the Call is built (onActivityCreated ran), so it can be placed. */
    val isReadyToStart: Boolean
        get() = currentCall != null

    /** The far side's account, which prices the call. */
    val accountInfo: VCProto.AccountInfo?
        get() = arguments?.getParcelable("account_info")

    override val price: Int
        get() = AccountHelper.getChatPrice(targetJid, 1, accountInfo)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A gift tapped on the panel goes to the far side when the balance pays for it, else the coin store opens; a
        // VIP-only gift only for a VIP (isVipRequired), as the ring screen's sendGift. It is sent directly, not as the
        // answer to her ask (GiftSendCallback), so her ask stays unanswered and its area stays.
        binding?.mediaHolder?.giftsView?.setOnRechargeClickListener(ResponseConsumer(this, 2) as ResponseCallback<Boolean>)
        binding?.mediaHolder?.giftsView?.setOnItemClickListener(object : OnItemClickListener<VCProto.VPBProp> {
            override fun onItemClick(item: VCProto.VPBProp, view: View?) {
                if (!ShopHelper.isVipRequired(item.obtainMethod)) return
                if (AccountHelper.canAfford(item.gemsPrice)) liveChatPresenter?.sendGift(item, getGiftTarget(), getGiftSource()) else PaymentResultTask(this@VideoCallFragment, 0).onResult(null)
            }
        })
        // The calling layout's Hang up (the close icon shown while calling) ends the call as Close does.
        binding?.headerLayout?.closeIcon?.setOnClickListener { endCall() }
        val model = ViewModelProvider(this).get(AnchorLanguageViewModel::class.java)
        viewModel = model
        model.loadLanguages(targetJid)
        if (pendingStart && isReadyToStart) {
            pendingStart = false
            bindViewModel(model)
            startCallIfReady()
        } else if (placesCallOnOpen() && isReadyToStart) {
            // The callee's picture moves to the centre, then the call is placed (permissions and coins allowing).
            uiHandler?.post { ScreenShotHideConsumer(this, 1).run() }
        }
    }

    /** Whether opening this screen places the call; a screen under a ring waits for the ring's answer. */
    open fun placesCallOnOpen(): Boolean = true

    /** The call waits for this screen to be ready, then is placed. */
    fun showPending() {
        pendingStart = true
    }

    /** The far side's languages go to the panel. */
    fun bindViewModel(model: AnchorLanguageViewModel?) {
        model?.languages?.observe(this, LiveDataDispatcher(this, 6))
    }

    override fun createVideoChatManager(): LiveChatPresenter {
        val presenter = LiveChatPresenter(requireActivity(), this)
        presenter.accountInfo = accountInfo
        return presenter
    }

    fun getCallMode(): Int = callMode

    /** Whether the balance pays for the call at the far side's price. */
    fun canCallTarget(): Boolean = AccountHelper.canAffordChat(targetJid, accountInfo)

    /** Places the call built in onActivityCreated. */
    open fun startCall() {
        val call = currentCall ?: return
        isCaller = true
        callStartTime = System.currentTimeMillis()
        connectingTime = callStartTime
        XMPPCallManager.shared().startCall(call)
    }

    /** Starts the call when the balance allows it, else opens the coin store. */
    open fun startCallIfReady() {
        if (canCallTarget()) {
            startCall()
        } else {
            openRechargeDialog()
        }
    }

    /** Whether this screen shows the far side's video (not a voice-only fallback). */
    fun isVideoChatEnabled(): Boolean = currentCall?.callStreams == co.weldania.xmpp.webrtc.xmpp.Call.CallStreams.VIDEO

    /** The far side's video goes to the full-screen view, the local camera to the widget. */
    fun startVideoSink() {
        setLocalLayoutVisible(true)
    }

    /** Data the screen shows for the call is loaded again. */
    open fun reloadCallData() {
        loadContact(targetJid)
    }

    /** The far side rejected the call. */
    open fun onCallRejected() {
    }

    /** The balance ran out before or during the call. */
    fun openRechargeDialog() {
        openCoinStore("video_recharge")
    }

    fun openCoinStore(fromCall: Boolean) {
        openCoinStore(if (fromCall) "video_call" else "video_recharge")
    }

    fun openCoinStore(source: String) {
        showCoinStoreDialog(source, null)
    }

    /** Opens the coin store for source; callback hears whether it opened. */
    fun showRecharge(source: String, callback: com.fenrotor.video.live.chat.utility.ResponseCallback<Boolean>?) {
        showCoinStoreDialog(source, callback)
    }

    /** The far side's gift request was answered: the ask area goes, so its Send sends nothing more. */
    fun markMessageReplied() {
        val request = askGiftMessage ?: return
        request.replied = true
        binding?.mediaHolder?.rootLayout?.visibility = View.GONE
        val message = request.getMessage() ?: return
        message.setValueForKey(true, "message-reply")
        DaoCore.updateEntity(message)
    }

    /** Her ask for a gift fills the ask area: her words, the gift's picture and its Send; other messages join the panel. */
    override fun processMessage(messageModel: ChatMessage) {
        if (messageModel !is MediaMessage) return super.processMessage(messageModel)
        val prop = ShopHelper.getPropForGift(messageModel) ?: return
        val area = binding?.mediaHolder ?: return
        askGiftMessage = messageModel
        area.tvSubtitle.text = messageModel.mimeType
        ImageLoader.load(area.ivCover, PrefabManager.getIconPath(prop))
        area.tvTitle.setOnClickListener(ViewClickDispatcher(8, this, prop))
        area.rootLayout.visibility = View.VISIBLE
        if (data.isNotEmpty()) area.messageList.scrollToPosition(data.size - 1)
    }

    /** How this call came about, for the gift events. */
    fun getCallSource(): String? = ShopHelper.getCallSource(currentCall)

    /** A gift the far side asked for: sent (task) once the demand is answered. */
    fun sendGift(task: com.fenrotor.video.live.chat.utility.ResponseCallback<Void>?) {
        finishGiftDemand(task)
    }

    fun onGiftSent() {
        markMessageReplied()
    }

    /** A second of the call: the panel's countdown counts it while the call is on. */
    private val chatTimeTick = object : Runnable {
        override fun run() {
            if (callState.phase == app.handler.CallPhase.CONVERSATION && !isCallEnded(this@VideoCallFragment)) {
                binding?.mediaHolder?.countDownView?.onChatTimeChanged()
                uiHandler?.postDelayed(this, 1000)
            }
        }
    }

    /** The call is up: a priced call's countdown runs over the minutes the balance pays for, a second at a time. */
    override fun initListeners() {
        super.initListeners()
        val countDown = binding?.mediaHolder?.countDownView ?: return
        if (price <= 0) return
        countDown.setCountDownListener(this)
        countDown.videoChatDeductionBlock(((AccountHelper.gemsBalance / price).toInt() - 1) * 60)
        uiHandler?.postDelayed(chatTimeTick, 1000)
    }

    override fun onCountDownStart() {
    }

    override fun onCountDownCancel() {
    }

    override fun onAlarmVisibilityChange(show: Boolean) {
    }

    /** The countdown of paid minutes ran out: the call ends for lack of coins. */
    override fun onCountDownFinish() {
        uiHandler?.post(CoinCheckRunnable(this, 0))
    }

    override fun onCallError(aSid: String, aReason: String?, aDetail: String, rejectType: String, aChatTime: Long) {
        uiHandler?.post(RejectCallTask(this, aSid, aReason, aDetail, rejectType, aChatTime, 0))
    }

    override fun onDestroy() {
        disposables.clear()
        for (animator in animators) {
            animator.cancel()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val defaultIndex: Int = 0
        const val DEFAULT_INT: Int = 0

        /** A rejection shows first; the error then ends the call as any other. */
        @JvmStatic
        fun rejectCall(fragment: VideoCallFragment, sid: String, reason: String?, detail: String, rejectType: String, time: Long) {
            if (TextUtils.equals(reason, "reject")) {
                fragment.onCallRejected()
            }
            fragment.uiHandler?.post(RejectCallTask(fragment, sid, reason, detail, rejectType, time, 1))
        }

        @JvmStatic
        fun invokeSuperOnCallError(fragment: VideoCallFragment, sid: String, reason: String?, detail: String, rejectType: String, time: Long) {
            fragment.superOnCallError(sid, reason, detail, rejectType, time)
        }
    }

    private fun superOnCallError(sid: String, reason: String?, detail: String, rejectType: String, time: Long) {
        super.onCallError(sid, reason, detail, rejectType, time)
    }
}
