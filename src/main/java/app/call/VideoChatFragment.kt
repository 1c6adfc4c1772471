package app.call

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.account2.AccountHelper
import app.billing.coinstore.BillingViewModel
import app.chat.callback.MessageListener
import app.chat.message.ChatMessage
import app.config.model.MaterialGroup
import app.config.model.MaterialItem
import app.config.model.PropGroup
import app.databinding.ChatPanelBinding
import app.handler.BooleanCallback
import app.handler.CallPhase
import app.handler.CameraPreviewManager
import app.handler.VideoHistoryRepository
import app.live.chat.LiveChatPresenter
import app.prefs.AppPreferences
import call.BaseCallFragment
import chat.view.adapters.ChatDelegateAdapter
import co.weldania.core.dao.VideoHistoryInfo
import org.webrtc.SurfaceViewRenderer
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.billing.model.SkuItem
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import app.friend.FriendRequestHelper
import com.fenrotor.video.live.chat.model.FriendRelationship
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.live.view.LiveViewCallback
import com.fenrotor.video.live.chat.module.live.view.OnIndexClickListener
import com.fenrotor.video.live.chat.module.live.view.OnTagClickListener
import com.fenrotor.video.live.chat.utility.BitmapCache
import com.fenrotor.video.live.chat.utility.ResponseCallback
import com.fenrotor.video.live.chat.utility.UIHelper
import tasks.AppState

/**
 * The in-call screen: the chat panel over the two videos, the chat with the far side beside the
 * call (its presenter), gifts and the coin store. The ring and call screens build on it.
 */
abstract class VideoChatFragment : BaseCallFragment(), LiveViewCallback, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    @JvmField
    var binding: ChatPanelBinding? = null

    @JvmField
    var liveChatPresenter: LiveChatPresenter? = null

    val chatController: LiveChatPresenter?
        get() = liveChatPresenter

    /** Main-thread handler for the screen's posted work. */
    @JvmField
    var handler: Handler? = Handler(Looper.getMainLooper())

    /** The far side's video while the call is up. */
    var remoteRenderer: SurfaceViewRenderer? = null

    /** The loading animation shown while a screenshot is taken. */
    @JvmField
    var animator: ValueAnimator? = null

    /** The coin package offered when the balance runs out during the call. */
    @JvmField
    var skuItem: SkuItem? = null

    @JvmField
    var insufficientCoinViewModel: BillingViewModel? = null

    /** The state of this screen's call, seen from the panel. */
    val callState = CallState()

    /** true: the local camera sits in the small widget; false: it fills the screen. */
    var layoutFlag = false

    /** The history row written when the call ends. */
    val videoHistory = VideoHistoryInfo()

    val createTime = System.currentTimeMillis()

    /** When the call came up, on the clock the call's own duration runs on. */
    private var connectedAt = 0L

    /** The far side's online status, as the last status query said. */
    @JvmField
    var userStatus: status.AnchorStatus? = null

    /** Why the call ended, as the last status said. */
    var hangupReason: String? = null

    /** Gift ids the far side asked for, and who asked. */
    private val demandUsers = HashSet<String>()

    private var rechargeCallback: ResponseCallback<Void?>? = null
    private val messageListeners = ArrayList<MessageListener>()
    private val messages = ArrayList<Any?>()
    private var panelTitle: String? = null
    private var props: MutableList<MaterialGroup>? = null

    val callSid: String?
        get() = currentCall?.sid

    val callId: String?
        get() = callSid

    val phoneSource: String
        get() = currentCall?.phoneSource ?: ""

    val enterSource: String?
        get() = arguments?.getString("source")

    abstract fun createVideoChatManager(): LiveChatPresenter

    /** The call screen opened: the app is in the phase its arguments name (a call placed, or ringing here) until it goes. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        YooApp.instance.appState.value = arguments?.getSerializable("EXTRA_CONVER_STATE") as? CallPhase ?: CallPhase.CALL
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val panel = DataBindingUtil.inflate<ChatPanelBinding>(inflater, R.layout.fragment_live, container, false)
        binding = panel
        panel.mediaHolder.ivClose.setOnClickListener(this)
        // The call's list shows the panel's messages: texts, gifts and emoji, sent and received.
        @Suppress("UNCHECKED_CAST")
        panel.mediaHolder.messageList.adapter = ChatDelegateAdapter().apply { items = messages as List<Any> }
        onSetupViews()
        return panel.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val presenter = createVideoChatManager()
        liveChatPresenter = presenter
        targetJid?.let { presenter.start(it) }
        initView()
        val holder = binding?.mediaHolder ?: return
        // The footer's texts go to the far side; its gift (1) and emoji (2) choices open their panels.
        holder.footerView.setOnSendMsgListener(object : OnTagClickListener {
            override fun onTagClick(view: View?, tag: String?) {
                if (!tag.isNullOrEmpty()) liveChatPresenter?.sendText(tag)
            }
        })
        holder.footerView.setOnShowListener(object : OnIndexClickListener {
            @Suppress("UNCHECKED_CAST")
            override fun onIndexClick(index: Int, view: View?) {
                when (index) {
                    1 -> {
                        holder.giftsView.updateCoins(AccountHelper.gemsBalance, false)
                        holder.giftsView.showView(ChatUiTask(0, holder, this@VideoChatFragment) as ResponseCallback<Boolean>)
                    }
                    2 -> holder.emojisView.showView(ChatUiTask(1, holder, this@VideoChatFragment) as ResponseCallback<Boolean>)
                    else -> {
                        holder.giftsView.hideView()
                        holder.emojisView.hideView()
                        translatePanel(0f, 0)
                    }
                }
            }
        })
        // A panel that hides (a touch on the video above it) puts the footer back from its type.
        holder.giftsView.setOnVisionChangeListener(object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (!result) holder.footerView.hideView(1)
            }
        })
        holder.emojisView.setOnVisionChangeListener(object : BooleanCallback {
            override fun onResult(result: Boolean) {
                if (!result) holder.footerView.hideView(2)
            }
        })
        // The add-friend button asks the far side through the app's friend request.
        holder.friendShipView.setTargetJid(targetJid)
        if (UIHelper.isFriend(targetJid)) holder.friendShipView.updateFriendRelationship(FriendRelationship.FRIEND)
        holder.friendShipView.setClickEvent {
            FriendRequestHelper.addFriend("video_chat", targetJid!!, "", "", AddFriendCallback(this) as ApiCallback<FriendRelationship>)
        }
    }

    override fun onDestroy() {
        remoteRenderer?.release()
        animator?.cancel()
        liveChatPresenter?.release()
        liveChatPresenter = null
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
        YooApp.instance.appState.value = CallPhase.NORMAL
    }

    /** Views of the panel before the call is shown; subclasses hide or fill them. */
    open fun onSetupViews() {
    }

    override fun initView() {
        setupCallView()
    }

    /** The call is up: the panel shows the conversation, the far side's video full screen under the local widget. */
    override fun initListeners() {
        callState.phase = CallPhase.CONVERSATION
        videoHistory.jId = targetJid
        connectedAt = SystemClock.elapsedRealtime()
        setLocalLayoutVisible(true)
        binding?.mediaHolder?.root?.visibility = View.VISIBLE
        val streamer = CameraPreviewManager.getInstance().streamer ?: return
        val panel = binding ?: return
        val remote = SurfaceViewRenderer(requireContext())
        remote.init(streamer.eglBase.eglBaseContext, streamer)
        panel.viewLocalY.addView(remote, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        streamer.peerQueue.setTarget(remote)
        remoteRenderer = remote
    }

    override fun onProfileLoaded(userProfile: UserProfile) {
        this.userProfile = userProfile
        refresh()
    }

    /** A status after the call: the call is over (a connected one joins the video history) and the screen closes. */
    override fun onStatusChanged(status: String?) {
        hangupReason = status
        if (callState.phase == CallPhase.CONVERSATION && videoHistory.videoEndTime == 0L) {
            videoHistory.videoEndTime = System.currentTimeMillis()
            videoHistory.videoStartTime = videoHistory.videoEndTime - (SystemClock.elapsedRealtime() - connectedAt)
            videoHistory.videoType = if (isCaller) 1 else 2
            VideoHistoryRepository.save(videoHistory)
        }
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    /** The local camera goes where layoutFlag says. */
    fun setupCallView() {
        setLocalLayoutVisible(layoutFlag)
    }

    /** visible: the local camera in the small widget, else full screen. */
    open fun setLocalLayoutVisible(visible: Boolean) {
        val panel = binding ?: return
        val manager = CameraPreviewManager.getInstance()
        val renderer = manager.localRenderer ?: return
        manager.removeLocalViewIfAttached()
        val frame = if (visible) panel.bannerLayout else panel.viewLocalY
        frame.addView(renderer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layoutFlag = visible
    }

    /** The last frame of the far side, shown behind an avatar. */
    fun getBackgroundBitmap(): Bitmap? = BitmapCache.getInstance().getBitmap("video_remote_bitmap")

    /** The panel is redrawn once the avatar stands in for the camera. */
    fun postDeferredAction() {
        uiHandler?.post { refresh() }
    }

    /** A message of the chat beside the call joins the panel. */
    open fun processMessage(messageModel: ChatMessage) {
        if (appendMessage(messageModel)) {
            refresh()
        }
    }

    /**
     * The gift demand is answered (or dropped): task sends the gift first, then what waited on the
     * demand (the recharge callback) runs.
     */
    fun finishGiftDemand(task: ResponseCallback<Void>?) {
        task?.onResult(null)
        demandUsers.clear()
        val waiting = rechargeCallback
        rechargeCallback = null
        waiting?.onResult(null)
    }

    /** Opens the coin store; callback hears whether it opened. */
    fun showCoinStoreDialog(source: String?, callback: ResponseCallback<Boolean>?) {
        val host = activity
        if (!UIHelper.isValidActivity(host) || !isAdded) {
            callback?.onResult(false)
            return
        }
        CoinStoreFragment.newInstance(source, null, null, targetJid, callSid, getSourceType(), -1, price)
            .show(childFragmentManager, CoinStoreFragment::class.java.simpleName)
        callback?.onResult(true)
    }

    /** The coin store for a source that needs coins; next hears whether it opened. */
    open fun handleSourceAction(source: String, next: ResponseCallback<Boolean>?) {
        showCoinStoreDialog(source, next)
    }

    fun getGiftTarget(): String? = targetJid

    fun getGiftSource(): String = "video_send_gift"

    fun getMatchSource(): String? = arguments?.getString("source_type")

    fun getEventSource(): String? = source

    /** The far side's avatar is shown; callback hears the result. */
    fun onAvatarLoaded(callback: ResponseCallback<Boolean>?, loaded: Boolean) {
        callback?.onResult(loaded)
    }

    /** No screenshot: the report opens without one. */
    fun onScreenshotFailed() {
        handler?.post(ActionRunnable(this, 2))
    }

    fun dismissLoadingDialog() {
        animator?.cancel()
        binding?.headerLayout?.root?.visibility = View.GONE
    }

    /** Moves the chat panel up by offset while the gift (1) or emoji (2) view is open. */
    fun translatePanel(offset: Float, kind: Int) {
        binding?.mediaHolder?.root?.animate()?.translationY(offset)?.start()
    }

    open fun onBackPressed(): Boolean = false

    /** The close button of the connected call hangs up. */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            endCall()
        }
    }

    /** Blur of the local video, as the switch says. */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        setBlur(isChecked)
    }

    override fun addListener(listener: MessageListener?) {
        listener?.let { messageListeners.add(it) }
    }

    override fun removeListener(listener: MessageListener?) {
        messageListeners.remove(listener)
    }

    override fun setTitle(title: String?) {
        panelTitle = title
    }

    override val title: String?
        get() = panelTitle

    override val data: MutableList<Any?>
        get() = messages

    override fun reloadGifts(groups: List<PropGroup>?) {
        val gifts = binding?.mediaHolder?.giftsView ?: return
        gifts.fragmentManager = childFragmentManager
        gifts.reload(groups)
    }

    override fun appendMessage(message: ChatMessage?): Boolean {
        if (message == null || messages.contains(message)) return false
        return messages.add(message)
    }

    /** The call's list shows the panel's messages up to the newest; listeners hear the newest message. */
    override fun refresh() {
        val list = binding?.mediaHolder?.messageList
        list?.adapter?.notifyDataSetChanged()
        if (messages.isNotEmpty()) list?.scrollToPosition(messages.size - 1)
        val last = messages.lastOrNull() as? ChatMessage ?: return
        val message = last.message ?: return
        for (listener in messageListeners) {
            listener.onMessage(message)
        }
    }

    override fun containsUser(id: String?): Boolean = id != null && demandUsers.contains(id)

    /** A material is applied to the camera picture, so it needs the camera. */
    override fun checkPermission(item: MaterialItem): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun updateCoins(coins: Long, animate: Boolean) {
        binding?.mediaHolder?.giftsView?.updateCoins(coins, animate)
    }

    override fun setProps(list: MutableList<MaterialGroup>) {
        props = list
        binding?.mediaHolder?.emojisView?.reload(list)
    }

    override fun setRechargeCallback(responseCallback: ResponseCallback<Void?>) {
        rechargeCallback = responseCallback
    }

    override fun clearMessages() {
        messages.clear()
        refresh()
    }

    override fun getContentView() {
    }

    class CallState {
        var phase: CallPhase = CallPhase.CALL
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
        const val FLAGS: Int = 0
        const val flags: Int = 0

        /** True once the call of fragment is ending or its screen is gone. */
        @JvmStatic
        fun isCallEnded(fragment: VideoChatFragment): Boolean = fragment.isEnding.get() || !fragment.isAdded
    }

    class NoOpTask : AppState() {
        /**
         * Does nothing.
         */
        override fun run() {}
    }

    object PreferenceStoreProvider : () -> Any? {
        override fun invoke(): Any? {
            // Read on every call, not cached.
            return AppPreferences.getInstance()
        }
    }

    /** Swallows the error. */
    object ErrorIgnorer : (Throwable) -> Unit {
        /**
         * Errors are discarded.
         */
        override fun invoke(e: Throwable) {
        }
    }
}
