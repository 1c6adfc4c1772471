/*
 * Base screen for one-to-one video calls: when the activity is created it either starts an
 * outgoing call from the fragment arguments or attaches to a ringing incoming call, then listens
 * to that call's XMPP events and reports each stage as an analytics event. The shared phase in
 * callStateLiveData picks the path: CALL builds a new Call, RING looks one up by id, and NORMAL
 * makes the sid checks and most handlers ignore events. Call callbacks hand UI work to uiHandler
 * on the main looper. onUpdateIce wires the shared CameraPreviewManager streamer to a new
 * RtcClient peer, and onCallToPublish then attaches the local media stream to that peer. endCall,
 * releaseCall and onDestroy tear down in that order, and releaseCall clears currentCall so later
 * events no longer match.
 */
package call

import actions.ActionRunnable
import app.analytics.AnalyticsEvents
import model.AnchorStatus
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import base.BaseFragment
import com.trello.rxlifecycle3.RxLifecycle
import app.callbacks.DispatchingCallback
import app.handler.CallPhase
import app.handler.CameraPreviewManager
import app.handler.LogHandler
import app.handler.ShopHelper
import app.handler.WebrtcLogger
import session.SessionManager as ChatSdk
import co.weldania.xmpp.webrtc.xmpp.Call
import co.weldania.xmpp.webrtc.xmpp.ICallListener
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.model.UserProfile
import com.fenrotor.video.live.chat.module.api.ApiFunctionAdapter
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import com.torletor.apprtc.CallbackNotifyTask
import com.torletor.apprtc.PeerFactoryUpdater
import com.torletor.apprtc.RtcClient
import com.torletor.apprtc.SetupTask
import com.torletor.apprtc.UidResponseCallback
import com.torletor.apprtc.WebRtcManager
import app.config.ServiceConfig
import app.dispatch.CallbackDispatcher2
import app.dispatch.DispatchRunnable
import dispatch.ReasonDispatchRunnable
import dispatch.RendererCallable
import app.dispatch.UiTaskRunnable
import com.trello.rxlifecycle3.android.FragmentEvent
import eventlog.EventLogger
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection
import app.prefs.AppPreferences
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.Observable
import media.cache.TextureUtil
import app.account2.SessionManager
import app.call.session.ConnectCallback
import app.call.session.PublishCallback
import app.ui.base.RootProvider
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses supply onProfileLoaded, onStatusChanged, initView and initListeners, and may override
 * price, getSourceType, isCallbackEnabled and cancelCall. The class is its own Handler.Callback
 * for uiHandler.
 */
abstract class BaseCallFragment : BaseFragment(), ICallListener, android.os.Handler.Callback {
    
    companion object {
        const val DEFAULT_STATE = 0
        const val flags = 0
    }
    
    /**
     * App-wide phase holder. Its current value (CALL, RING, NORMAL) is read on every event, so a
     * phase change elsewhere changes which events this fragment acts on.
     */
    val callStateLiveData = YooApp.instance.appState
    
    var isActive = false
    /**
     * Set in onActivityCreated, replaced from the manager in onUpdateIce and cleared in
     * releaseCall. Every sid comparison goes through this field, so after release every call event
     * is treated as foreign.
     */
    var currentCall: Call? = null
    @JvmField var userProfile: UserProfile? = null
    var contactJid: String? = null
    /**
     * Created in onActivityCreated; callbacks that arrive before that find it null.
     */
    var uiHandler: Handler? = null
    
    var establishedTime: Long = 0L
    /**
     * These flags pick the message cancelCall sends and the fallback targetJid uses. In the shown
     * code only the RING path sets isCallee.
     */
    var isCaller: Boolean = false
    var isCallee: Boolean = false
    var anchorStatus: AnchorStatus? = null
    /**
     * Passed to ShopHelper.elapsedSeconds for the "real_connecting_time" value in the connect and
     * end events.
     */
    var connectingTime: Long = 0L
    var isPendingEstablish: Boolean = false

    @JvmField
    var callStartTime: Long = 0L
    /**
     * Reset to false on each onActivityCreated and set to true at the start of endCall.
     */
    val isEnding = AtomicBoolean(false)
    /**
     * Reported as "source" in the connect and end events; subclasses may replace the default.
     */
    @JvmField var source: String? = "match"
    val isFinished = AtomicBoolean(false)
    var initAction: String? = "initialize"
    @JvmField
    val eventParams = ConcurrentHashMap<String, Any?>()
    val mediaStats = LongArray(2)

    /**
     * Built once, when the fragment is constructed, and only when the session's wLCproperty is
     * enabled at that moment; if it is null, every logging branch below is skipped.
     */
    val webrtcLogger: WebrtcLogger? = run {
        val response = SessionManager.SessionHelper.getSession().mainInfo
        if (response?.wLCproperty?.isEnable == true) {
            WebrtcLogger()
        } else null
    }
    
    /**
     * loadContact calls this directly when the arguments already carry a UserProfile.
     */
    abstract fun onProfileLoaded(userProfile: UserProfile)
    /**
     * endCall passes an empty string; onCallMessage passes the message text while a call phase is
     * active.
     */
    abstract fun onStatusChanged(status: String?)
    
    fun clearData() {}
    
    fun show2() {}

    fun onReset() {}

    /**
     * Returns true for every message, so Handler skips its own handleMessage for messages sent
     * without a runnable. Runnables posted to uiHandler run directly and never reach this method.
     */
    final override fun handleMessage(msg: Message): Boolean = true
    
    /**
     * Sets up the call once the activity exists. With a network, or with neither role flag set, it
     * registers with the camera manager and then branches on the phase. Otherwise it shows a toast
     * and finishes the activity. Example: isCaller true and no network leads to the toast and
     * finish.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the main looper, so runnables posted from XMPP or WebRTC callback threads run on
        // the UI thread.
        uiHandler = Handler(Looper.getMainLooper(), this)
        
        if (!(isCaller || isCallee) || DeviceInfo.isNetworkAvailable(activity)) {
            CameraPreviewManager.instance.apply {
                logger = webrtcLogger
                // Adds this fragment under the manager's lock. onDestroy removes it under the same
                // lock, so the two changes to the listener list never overlap.
                synchronized(lock) {
                    listeners.add(this@BaseCallFragment)
                }
                initCapture()
            }
            
            // Clears any leftover ending flag before a new call starts on this fragment.
            isEnding.set(false)
            
            // CALL is the outgoing path. Both the account and the contact arguments must be
            // non-empty, or the activity is finished when it is still valid.
            if (callStateLiveData.value == CallPhase.CALL) {
                val userInfo = arguments?.getString("EXTRA_ACCOUNT")
                val contactInfo = arguments?.getString("EXTRA_CONTACT")
                val sourceType = arguments?.getString("source_type")
                
                if (!TextUtils.isEmpty(userInfo) && !TextUtils.isEmpty(contactInfo)) {
                    loadContact(contactInfo!!)
                    val messageBody = Call.CallStreams.VIDEO
                    
                    // An outgoing peer-to-peer video call. root comes from the host activity and
                    // may be null.
                    val call = Call(
                        userInfo!!,
                        contactInfo,
                        Call.CallType.P2P,
                        messageBody,
                        root,
                        sourceType
                    )
                    currentCall = call
                    
                    // Transmit params are strings, so the callback setting goes out as "true" or
                    // "false".
                    call.putTransmitParam("enable_call_back", isCallbackEnabled().toString())
                    call.putTransmitParam("resource_name", ServiceConfig.instance.token)
                    call.setCallListener(this)
                    // This path always acts as caller; setSwap is true only when this instance is
                    // a SwapCallFragment.
                    call.callRole = Call.CallRole.CALLER
                    call.setSwap(this is SwapCallFragment)
                    
                    // Listener for sid changes on the call. releaseCall sets it back to null.
                    call.setOnSidChangeListener(CallbackDispatcher2(this, 12))
                    
                    // The property is read again here, so logging starts only if it is still
                    // enabled now. Logs go to externalCacheDir/LiveLogger/webrtc_log_<millis>,
                    // with a webrtc_log_0 file and a webrtc_stats_report path inside it.
                    webrtcLogger?.let { logger ->
                        val xmppCall = currentCall
                        val response = SessionManager.SessionHelper.getSession().mainInfo
                        if (response != null) {
                            val wLCproperty = response.wLCproperty
                            logger.property = wLCproperty
                            
                            if (wLCproperty != null && wLCproperty.isEnable) {
                                logger.enabled = true
                                val documentDir = YooApp.instance.externalCacheDir.toString() + "/LiveLogger"
                                val logDir = File(documentDir)
                                val path = "$documentDir" + "/webrtc_log_" + System.currentTimeMillis()
                                
                                logger.cacheFile = File(path)
                                logger.logFile = File("$path/webrtc_log_0")
                                logger.statsFile = File("$path/webrtc_stats_report")
                                // mkdirs reports failure by returning false; only createNewFile
                                // throws IOException here, and that is printed while setup
                                // continues.
                                try {
                                    logDir.mkdirs()
                                    logger.cacheFile!!.mkdirs()
                                    logger.logFile!!.createNewFile()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                
                                // Stores the sid, caller, callee and time as JSON in the logger
                                // preferences, keyed by the absolute path of the cache folder.
                                // This lets a saved log folder be matched to its call.
                                if (xmppCall != null && logger.cacheFile != null) {
                                    val fileJson = JSONObject()
                                    try {
                                        fileJson.put("sid", xmppCall.getSid())
                                        fileJson.put("caller", xmppCall.getCaller())
                                        fileJson.put("callee", xmppCall.getCallee())
                                        fileJson.put("time", System.currentTimeMillis())
                                        val logger2 = WebrtcLogger.getLoggerPrefs().edit()
                                        logger2.putString(logger.cacheFile!!.getAbsolutePath(), fileJson.toString())
                                        logger2.apply()
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }
                                
                                // The logger's handler runs on its own HandlerThread, named after
                                // WebrtcLogger, so file work stays off the main thread. Message 17
                                // is queued one second after start.
                                val thread = HandlerThread(WebrtcLogger::class.java.simpleName)
                                thread.start()
                                val looper = thread.looper
                                logger.handler = LogHandler(logger, thread, looper).apply {
                                    sendEmptyMessageDelayed(17, 1000)
                                }
                            }
                        }
                    }
                    
                    // The streamer is started only after the call and its listener are in place.
                    CameraPreviewManager.instance.initStreamer()
                } else if (UIHelper.isValidActivity(activity)) {
                    requireActivity().finish()
                }
            } else if (callStateLiveData.value == CallPhase.RING) {
                val callID = arguments?.getString("callid")
                currentCall = XMPPCallManager.shared().getCallById(callID)
                
                if (currentCall == null) {
                    if (UIHelper.isValidActivity(activity)) {
                        requireActivity().finish()
                    }
                } else {
                    // An incoming call that ended before the screen opened goes through
                    // onCallError as "canceled" when its state is CANCEL, otherwise as "timeout".
                    // Its sid matches currentCall, so the error is posted to the UI.
                    if (currentCall!!.isCallEnded()) {
                        onCallError(callID!!, if (currentCall!!.getCallState() == Call.CallState.CANCEL) "canceled" else "timeout", "", "", 0)
                    } else {
                        // Marks the callee role before the listener is set, so targetJid and
                        // cancelCall see the right role for any event that follows.
                        isCallee = true
                        currentCall!!.setCallListener(this)
                        loadContact(currentCall!!.getCaller())
                        CameraPreviewManager.instance.initStreamer()
                        refreshUi()
                    }
                }
            }
        } else {
            activity?.let {
                Toast.makeText(it, it.getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show()
                it.finish()
            }
        }
    }

    /**
     * 通话异常操作
     */
    override fun onCallError(aSid: String, aReason: String?, aDetail: String, rejectType: String, aChatTime: Long) {
        // Handles an error from the call layer. Self-originated reasons (self_cancel, self_reject,
        // send_terminate) post runnable 25 whatever the sid. Any other reason is posted with
        // DispatchRunnable 24 only when the sid matches currentCall. Example: a "timeout" for sid
        // A while the current call is B does nothing beyond recording the reason and detail.
        if (currentCall != null) {
            aSid == currentCall!!.getSid()
        }
        
        // A null reason is skipped because the concurrent map refuses null values; the detail is
        // never null, so it is always stored.
        aReason?.let { eventParams["error_reason"] = it }
        eventParams["error_detail"] = aDetail
        
        var isSelfError = false
        if (aReason != null) {
            when (aReason) {
                "self_cancel", "self_reject", "send_terminate" -> isSelfError = true
            }
        }
        
        if (isSelfError) {
            val handler = uiHandler
            handler?.post(androidx.appcompat.widget.ReloadAndReleaseRunnable(this, 25))
        } else {
            val currentCall = currentCall
            if (currentCall != null && currentCall.getSid() == aSid) {
                val handler = uiHandler
                handler!!.post(DispatchRunnable(24, this, aReason ?: ""))
            }
        }
    }

    /**
     * 通话建立
     */
    @SuppressLint("CheckResult")
    final override fun onCallEstablished(aSid: String, aOverseas: Long) {
        // Confirms a connection. An established sid that is not the current call is terminated at
        // once, so a stale session does not stay connected. For the current sid it records the
        // time, reports event_video_connect_success and sends an RTC connect before posting
        // runnable 20.
        if (!isCurrentSid(aSid)) {
            XMPPCallManager.shared().sendRtcTerminate(aSid)
        } else {
            establishedTime = System.currentTimeMillis()
            isPendingEstablish = false
            
            // A non-empty cached path counts as an active sticker or filter, reported as "true" or
            // "false".
            val isSticker = !TextUtils.isEmpty(AppPreferences.getInstance().getCachedString("selected_sticker_path"))
            val isFilter = !TextUtils.isEmpty(AppPreferences.getInstance().getCachedString("selected_filter_path"))
            
            val call = XMPPCallManager.shared().getCallById(aSid)
            val callType = call?.getCallType()?.toString()
            val fromJid = call?.getCaller() ?: ""
            val toJid = call?.getCallee() ?: ""
            val connectTime = System.currentTimeMillis() - callStartTime
            val targetJid = this.targetJid
            val totalRealTime = ShopHelper.elapsedSeconds(connectingTime)
            val callSource = ShopHelper.getCallSource(call)
            val status = anchorStatus?.toString() ?: "unknown"
            val isRobot = false
            val root = this.root
            val friend = UIHelper.isFriend(targetJid)
            val phoneSource = if (call == null) "" else call.getPhoneSource()
            val price = this.price.toString()
            val sourceType = getSourceType()
            
            val fProperties = EventLogger.paramsOf("call_sid", aSid, "target_jid", targetJid)
            fProperties.put("callee", targetJid)
            fProperties.put("caller", SessionManager.SessionHelper.getCurrentJid())
            fProperties.put("call_in_source", sourceType)
            fProperties.put("is_goddess", UIHelper.isAnchor(targetJid).toString())
            fProperties.put("call_type", callType)
            fProperties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
            fProperties.put("connect_time", connectTime)
            fProperties.put("has_sticker", isSticker.toString())
            fProperties.put("has_filter", isFilter.toString())
            // The camera and microphone grants are checked against the application context at
            // connect time and sent as "true" or "false".
            fProperties.put("has_permission_camera", (ContextCompat.checkSelfPermission(YooApp.instance, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED).toString())
            fProperties.put("has_permission_record", (ContextCompat.checkSelfPermission(YooApp.instance, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED).toString())
            fProperties.put("blur_status", AppPreferences.getInstance().getCachedBoolean("blur_switcher").toString())
            fProperties.put("real_connecting_time", totalRealTime)
            fProperties.put("call_source", callSource)
            fProperties.put("anchor_status", status)
            fProperties.put("friend_state", if (friend) "friend" else "noFriend")
            fProperties.put("root", root)
            fProperties.put("source", source)
            fProperties.put("phone_source", phoneSource)
            fProperties.put("match_type", "")
            fProperties.put("price", price)
            fProperties.put("is_robot", isRobot.toString())
            fProperties.put("is_alive", false.toString())
            fProperties.put("caller_jid", fromJid)
            fProperties.put("callee_jid", toJid)
            
            // friend_type is "goddess" for friends who are anchors, "user" for other friends and
            // empty for non-friends.
            if (UIHelper.isFriend(targetJid)) {
                fProperties.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
            } else {
                fProperties.put("friend_type", "")
            }
            
            fProperties.put("face_distinguish", "off")
            fProperties.put("root", root)
            fProperties.put("free_call", SessionManager.SessionHelper.getSession().isFreeNonMatchCall())
            
            AnalyticsEvents.reportEvent("event_video_connect_success", fProperties)
            
            // The connect signal goes out for currentCall's own sid, which the check above has
            // already shown equals aSid.
            currentCall?.let {
                XMPPCallManager.shared().sendRtcConnect(it.getSid())
            }
            
            uiHandler?.post(androidx.activity.RatingAndCallRunnable(this, 20))
        }
    }

    /**
     * 通话状态改变
     */
    final override fun onCallStateChange(aSid: String, aOldState: Call.CallState, aNewState: Call.CallState) {
        // Reports every state transition for any sid, with no phase or current-call check, using
        // the states' string forms.
        val oldStateStr = aOldState.toString()
        val newStateStr = aNewState.toString()
        val callSource = ShopHelper.getCallSource(currentCall)
        
        val properties = AnalyticsEvents.newParams()
        properties.put("call_sid", aSid)
        properties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        properties.put("old_state", oldStateStr)
        properties.put("new_state", newStateStr)
        properties.put("call_source", callSource)
        
        AnalyticsEvents.reportEvent("event_call_state_change", properties)
    }

    /**
     * 通话结束
     */
    final override fun onCallTerminate(aSId: String, aOverseas: Long, aReason: String?, aDetail: String, aChannel: Long) {
        // Records the end reason and reports event_end_video for any sid. The parameter values are
        // reported under the keys they feed: aOverseas as "chat_time" and aChannel as
        // "connect_time".
        aReason?.let { eventParams["error_reason"] = it }
        eventParams["error_detail"] = aDetail
        
        val call = XMPPCallManager.shared().getCallById(aSId)
        val callerJid = call?.getCaller()
        val calleeJid = call?.getCallee()
        val callType = call?.getCallType()?.toString()
        val estimatedTime = ShopHelper.elapsedSeconds(connectingTime)
        val callSource = ShopHelper.getCallSource(call)
        val videoTime = ShopHelper.elapsedSeconds(0L)
        val targetJid = this.targetJid
        val phoneSource = currentCall?.getPhoneSource() ?: ""
        val price = this.price.toString()
        val isRobot = false
        val isGoddess = UIHelper.isAnchor(targetJid)
        val root = this.root
        val sourceName = source
        
        val properties = EventLogger.paramsOf("call_sid", aSId, "price", price)
        properties.put("caller", callerJid)
        properties.put("callee", calleeJid)
        properties.put("call_type", callType)
        properties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        properties.put("chat_time", aOverseas)
        properties.put("error_reason", aReason)
        properties.put("error_detail", aDetail)
        properties.put("connect_time", aChannel)
        properties.put("real_connecting_time", estimatedTime)
        properties.put("call_source", callSource)
        properties.put("target_jid", targetJid)
        properties.put("phone_source", phoneSource)
        properties.put("is_robot", isRobot.toString())
        properties.put("is_goddess", isGoddess.toString())
        properties.put("friend_state", if (UIHelper.isFriend(targetJid)) "friend" else "noFriend")
        
        if (UIHelper.isFriend(targetJid)) {
            properties.put("friend_type", if (UIHelper.isAnchor(targetJid)) "goddess" else "user")
        } else {
            properties.put("friend_type", "")
        }
        
        val vipChatMode = false
        properties.put("vip_chat_mode", vipChatMode.toString())
        properties.put("vip_chat_time", videoTime.toString())
        properties.put("root", root)
        properties.put("source", sourceName)
        properties.put("free_call", SessionManager.SessionHelper.getSession().isFreeNonMatchCall())
        
        AnalyticsEvents.reportEvent("event_end_video", properties)
        
        // For the self-originated reasons the method returns after reporting and posts nothing to
        // the UI.
        if (aReason != null) {
            when (aReason) {
                "self_cancel", "self_reject", "send_terminate" -> return
            }
        }
        
        val currentCall = currentCall
        // Other reasons reach the UI only for the current call, posted as ReasonDispatchRunnable
        // 15 carrying the reason.
        if (currentCall != null && android.text.TextUtils.equals(currentCall.getSid(), aSId)) {
            uiHandler?.post(ReasonDispatchRunnable(15, this, aReason))
        }
    }

    final override fun onCallToPublish(aSid: String) {
        // Runs only for the current sid. It posts ActionRunnable 5, then returns quietly unless
        // onUpdateIce has already created the streamer's peer.
        if (!this.isCurrentSid(aSid)) {
            return
        }
        
        val handler = uiHandler
        handler?.post(ActionRunnable(5))
        
        val streamer = CameraPreviewManager.instance.streamer ?: return
        val peer = streamer.peer ?: return
        
        val callback = PublishCallback(streamer)
        
        val manager = WebRtcManager.INSTANCE
        // The local stream is created once and kept on WebRtcManager for reuse. The label is
        // "Local" plus a random int, which can be negative, for example "Local-42". A failure here
        // is printed and leaves manager.stream null, so the peer gets a null stream and addStream
        // is skipped.
        if (manager.stream == null) {
            try {
                val label = "Local" + Random().nextInt()
                val localStream = manager.peerConnectionFactory.createLocalMediaStream(label)
                localStream.addTrack(manager.videoTrack)
                localStream.addTrack(manager.audioTrack)
                manager.stream = localStream
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The peer keeps whatever stream exists, even null. addStream runs only when a stream was
        // built, now or on an earlier call.
        val stream = manager.stream
        peer.mediaStream = stream
        
        if (stream != null) {
            peer.peerConnection.addStream(stream)
        }
        
        // 通知对端视频流类型
        val videoTrack = WebRtcManager.INSTANCE.videoTrack
        try {
            val streamParams = JSONObject().apply {
                put("streamId", videoTrack?.toString() ?: "")
                put("type", "camera")
                put("attributes", JSONObject.NULL)
            }
            
            val message = JSONObject().apply {
                put("type", "stream-type")
                put("data", streamParams)
            }
            
            peer.signalingClient.sendMessage(message.toString(), peer.remoteId, null)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        
        // Runs the publish notification on the peer's executor rather than the calling thread.
        peer.executor.execute(CallbackNotifyTask(callback))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies only to a valid activity with a window. The flag covers the whole activity
        // window, not just this fragment, and nothing here clears it.
        if (UIHelper.isValidActivity(activity)) {
            if (activity?.window != null) {
                // 禁止截屏和录屏
                activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Unregisters from the camera manager, then closes a call that is still open. A call whose
     * previous state was CALLING sends an RTC fail; otherwise the caller sends a cancel and the
     * callee a "passive" reject. After endCall, releaseCall has already cleared currentCall, so
     * nothing is sent twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        
        CameraPreviewManager.instance.apply {
            logger = null
            synchronized(lock) {
                listeners.remove(this@BaseCallFragment)
            }
        }
        
        // Exceptions are printed so that destruction always completes.
        try {
            val call = currentCall
            if (call != null && !call.isCallEnded()) {
                call.setCallState(Call.CallState.OVER, "onDestroy")
                if (call.getOldState() == Call.CallState.CALLING) {
                    XMPPCallManager.shared().sendRtcFail(call.getSid())
                } else {
                    if (call.getCallRole() == Call.CallRole.CALLER) {
                        XMPPCallManager.shared().sendCallCancel(call.getSid())
                    } else {
                        XMPPCallManager.shared().sendCallReject(call.getSid(), "passive")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否开启了人脸识别
     */
    final override fun onFaceRecognition(aSid: String, aResult: Boolean) {
        // 默认实现为空
    }

    /**
     * 推流的结果
     */
    final override fun onPublishResult(aSid: String, aResult: Boolean, aDetail: String) {
        // Runs only for the current sid. It reports event_publish_result with the result as "true"
        // or "false", then sends message 18 to the logger thread when logging is active.
        if (!isCurrentSid(aSid)) {
            return
        }

        val call = XMPPCallManager.shared().getCallById(aSid)
        var callerJid: String? = null
        var calleeJid: String? = null
        var callType: String? = null
        
        if (call != null) {
            callerJid = call.getCaller()
            calleeJid = call.getCallee()
            callType = call.getCallType().toString()
        }
        
        val callSource = ShopHelper.getCallSource(call)
        
        val properties = EventLogger.paramsOf("call_sid", aSid, "caller_jid", callerJid)
        properties.put("callee_jid", calleeJid)
        properties.put("call_type", callType)
        properties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        properties.put("result", aResult.toString())
        properties.put("error_detail", aDetail)
        properties.put("call_source", callSource)
        
        AnalyticsEvents.reportEvent("event_publish_result", properties)
        
        webrtcLogger?.let { logger ->
            try {
                if (logger.enabled && logger.handler != null) {
                    logger.handler?.sendEmptyMessage(18)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    final override fun onStreamAdded(aSid: String) {
        // Reports event_stream_add for any sid without a phase check. Caller, callee and type stay
        // null when the manager no longer knows the call.
        val call = XMPPCallManager.shared().getCallById(aSid)
        var callerJid: String? = null
        var calleeJid: String? = null
        var callType: String? = null
        
        if (call != null) {
            callerJid = call.getCaller()
            calleeJid = call.getCallee()
            callType = call.getCallType().toString()
        }
        
        val callSource = ShopHelper.getCallSource(call)
        
        val properties = EventLogger.paramsOf("call_sid", aSid, "caller_jid", callerJid)
        properties.put("callee_jid", calleeJid)
        properties.put("call_type", callType)
        properties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
        properties.put("call_source", callSource)
        
        AnalyticsEvents.reportEvent("event_stream_add", properties)
    }

    override fun onUpdateIce(aSid: String) {
        // Builds the media path once ICE servers are known. It runs only for the current sid and
        // outside NORMAL, and it reports event_rtc_get_ice first.
        val call = currentCall
        if (call != null) {
            if (TextUtils.equals(aSid, call.getSid())) {
                if (callStateLiveData.value != CallPhase.NORMAL) {
                    val callerJid = call.getCaller()
                    val calleeJid = call.getCallee()
                    val callType = call.getCallType().toString()
                    val callSource = ShopHelper.getCallSource(call)
                    
                    val properties = EventLogger.paramsOf("caller_jid", callerJid, "callee_jid", calleeJid)
                    properties.put("call_type", callType)
                    properties.put("call_sid", aSid)
                    properties.put("call_source", callSource)
                    properties.put("current_time", DeviceInfo.formatTimestamp(System.currentTimeMillis()))
                    
                    AnalyticsEvents.reportEvent("event_rtc_get_ice", properties)
                    
                    // Reloads the call from the manager by sid. If the manager no longer holds it,
                    // currentCall becomes null and the peer setup below is skipped.
                    currentCall = XMPPCallManager.shared().getCallById(aSid)
                    
                    currentCall?.getCallRole()?.toString()
                    
                    val streamer = CameraPreviewManager.instance.streamer
                    if (streamer != null && currentCall != null) {
                        streamer.signaling = currentCall!!.getXmppChannel()
                        // WebRtcManager's listeners list holds the ICE servers. It is cleared and
                        // refilled from the call, so a call with two servers leaves exactly two
                        // entries, even on a repeated update.
                        WebRtcManager.INSTANCE.listeners.clear()
                        
                        for (iceServer in currentCall!!.getIceServers()) {
                            val webrtcIceServer = PeerConnection.IceServer(
                                iceServer.url,
                                iceServer.user,
                                iceServer.password
                            )
                            WebRtcManager.INSTANCE.listeners.add(webrtcIceServer)
                        }
                        
                        // The streamer becomes the call's RTC service before any peer work is
                        // queued.
                        currentCall!!.setRtcService(streamer)

                        val currentUserEntityID = ChatSdk.auth().getCurrentUserEntityID()
                        val channel = streamer.signaling
                        
                        // 尚未建立 peer 时初始化并连接
                        if (channel != null && currentUserEntityID != null && streamer.peer == null) {
                            val peer = RtcClient(RtcClient.ClientConfig(streamer.peerState), channel)
                            streamer.peer = peer
                            // The far side's video goes through the session's proxy sink to the screen's remote view.
                            peer.remoteSinks.add(streamer.peerQueue)
                            
                            // Queues the factory update, then SetupTask on the peer's executor.
                            // The initial description is cleared and candidates gathered before
                            // the peer existed are handed over before setup is queued.
                            val updater = PeerFactoryUpdater(peer, streamer.context)
                            peer.executor.execute(updater)
                            
                            peer.initialDescription = null
                            peer.remoteCandidates = streamer.pendingCandidates
                            peer.executor.execute(SetupTask(peer))

                            // The streamer's observer receives the peer's events, and
                            // ConnectCallback gets the signaling login result through
                            // UidResponseCallback.
                            peer.listeners.add(streamer.peerObserver)
                            
                            val connectCallback = ConnectCallback(streamer)
                            val client = peer.signalingClient
                            if (client != null) {
                                // Signs in to signaling with the current user's entity id. Without
                                // a signaling client on the peer, no connect is attempted.
                                client.connect(currentUserEntityID, UidResponseCallback(peer, connectCallback))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty jid is ignored. Otherwise it is kept in contactJid as the targetJid fallback.
     */
    fun loadContact(jid: String?) {
        if (TextUtils.isEmpty(jid)) return

        this.contactJid = jid
        // A profile passed in the arguments is used at once; otherwise the user is loaded from the
        // jid.
        userProfile = arguments?.getParcelable("EXTRA_USER")
        
        if (userProfile != null) {
            onProfileLoaded(userProfile!!)
        } else {
            // Loads the user through an Rx map of the jid. The subscription is bound to the
            // fragment's DESTROY event, so results after destruction are dropped. Success and
            // error go to handlers built with this fragment.
            val jidSource = Observable.just(jid)
            val mapper = ApiFunctionAdapter({ s: Any? -> ChatSdk.core().loadUserFromJid(s as String) }, 11)
            val request = ObservableMap(jidSource, mapper)
            
            TextureUtil.subscribe(
                request,
                RxLifecycle.bindUntilEvent<Any, FragmentEvent>(lifecycleSubject, FragmentEvent.DESTROY),
                com.google.android.exoplayer2.ApiResponseHandler(this, 10),
                DispatchingCallback(this, 8)
            )
        }
    }

    /**
     * The terminate must be sent before releaseCall, because releaseCall sets currentCall to null
     * and the sid would be lost.
     */
    fun endCall() {
        // 结束通话
        isEnding.set(true)
        currentCall?.let {
            XMPPCallManager.shared().sendRtcTerminate(it.getSid())
        }
        
        // 释放通话资源
        releaseCall()
        
        // 通知状态变化
        onStatusChanged("")
    }

    /**
     * Frees the shared camera manager's streamer and local renderer, stops the logger, then saves
     * stats and detaches from the call.
     */
    fun releaseCall() {
        CameraPreviewManager.instance.apply {
            // 停止流媒体传输
            streamer?.let {
                // The streamer is closed, its first-frame listener dropped and the manager's
                // reference cleared, so the next call must start a new one.
                it.close()
                it.firstFrameListener = null
                streamer = null
            }
            
            // 释放渲染器
            localRenderer?.let {
                // The renderer leaves its parent view first, then is released through
                // RendererCallable in a subscription whose result is ignored.
                if (it.getParent() != null) {
                    (it.getParent() as ViewGroup).removeView(it)
                }

                val release = TextureUtil.subscribeIgnoringResult(
                    ObservableCreate(RendererCallable(it, 16))
                )
                localRenderer = null
            }
        }

        // Logging stops and message 19, carrying the cache folder path, is sent to the logger
        // thread. The handler reference is then dropped so nothing else is queued.
        webrtcLogger?.let { logger ->
            logger.enabled = false
            try {
                if (logger.handler != null) {
                    val message = Message.obtain().apply {
                        what = 19
                        obj = logger.cacheFile!!.getAbsolutePath()
                    }
                    logger.handler?.sendMessage(message)
                    logger.handler = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        // 保存通话统计
        try {
            // Stats are saved while currentCall is still set, then both listeners are removed. The
            // finally block clears currentCall even if saving throws.
            currentCall?.let {
                saveCallStats()
                it.setCallListener(null)
                it.setOnSidChangeListener(null)
            }
        } finally {
            currentCall = null
        }
    }

    abstract fun initView()
    
    abstract fun initListeners()
    
    /**
     * Default is a no-op; subclasses may override it.
     */
    open fun onError2(throwable: Throwable) {}

    /**
     * Comes from the host activity when it implements RootProvider, otherwise null. It is passed
     * to new calls and reported as "root".
     */
    val root: String? get() {
        val activity = activity
        return if (activity is RootProvider) {
            activity.getRoot()
        } else {
            null
        }
    }

    /**
     * False when the session has no main info or the value is unset. Sent as "enable_call_back" on
     * outgoing calls.
     */
    open fun isCallbackEnabled(): Boolean {
        val response = SessionManager.SessionHelper.getSession().mainInfo
        return response?.enableCallback ?: false
    }

    open fun getSourceType(): String? {
        // 默认实现返回other，子类可以重写
        return "other"
    }

    /**
     * Reported in analytics as a string, so the default shows as "-1".
     */
    open val price: Int get() {
        // 默认实现返回-1，子类可以重写
        return -1
    }

    /**
     * Order of choice: the profile's jid, then the caller for a callee with a call, then the
     * EXTRA_CONTACT argument for a caller. If all give empty, contactJid is used. Example: a
     * callee without a profile gets the caller's jid.
     */
    val targetJid: String? get() {
        var target: String? = when {
            userProfile != null -> userProfile!!.getJId()
            isCallee && currentCall != null -> currentCall!!.getCaller()
            isCaller -> arguments?.getString("EXTRA_CONTACT")
            else -> null
        }
        
        // 备用逻辑
        if (TextUtils.isEmpty(target) && !TextUtils.isEmpty(contactJid)) {
            target = contactJid
        }
        return target
    }

    /**
     * True only outside NORMAL, with a current call whose sid equals the one given. Events for
     * other calls or after release fail this check.
     */
    fun isCurrentSid(sid: String?): Boolean {
        if (callStateLiveData.value != CallPhase.NORMAL) {
            val call = currentCall
            if (call != null) {
                if (TextUtils.equals(sid, call.getSid())) {
                    return true
                }
            }
        }
        
        return false
    }

    /**
     * Copies the sid, states (by enum name), call time and parties into eventParams. A null sid is
     * skipped because the map refuses null values.
     */
    fun saveCallStats() {
        val call = currentCall ?: return
        call.getSid()?.let { eventParams["call_sid"] = it }
        eventParams["new_state"] = call.getCallState().name
        eventParams["old_state"] = call.getOldState().name
        eventParams["duration"] = call.getCallTime()
        eventParams["caller"] = call.getCaller()
        eventParams["callee"] = call.getCallee()
    }

    /**
     * Posts UiTaskRunnable 19 only while the activity is valid and a call phase is active.
     */
    fun refreshUi() {
        if (UIHelper.isValidActivity(activity) && callStateLiveData.value != CallPhase.NORMAL) {
            uiHandler?.post(UiTaskRunnable(this, 19))
        }
    }

    /**
     * A caller sends a cancel and a callee an "active" reject. The stored reasons, self_cancel and
     * self_reject, are the ones onCallError and onCallTerminate treat as self-originated. With
     * neither role flag set, nothing is sent.
     */
    open fun cancelCall() {
        if (currentCall == null) return
        
        if (isCaller) {
            XMPPCallManager.shared().sendCallCancel(currentCall!!.getSid())
            eventParams["error_reason"] = "self_cancel"
        } else if (isCallee) {
            XMPPCallManager.shared().sendCallReject(currentCall!!.getSid(), "active")
            eventParams["error_reason"] = "self_reject"
        }
    }
    
    /**
     * The blur setting is sent only while the current call has not ended.
     */
    fun setBlur(isBlur: Boolean) {
        if (currentCall != null && !currentCall!!.isCallEnded()) {
            XMPPCallManager.shared().sendBlur(currentCall!!.getSid(), isBlur)
        }
    }

    /**
     * Messages are forwarded to the subclass only outside NORMAL.
     */
    override fun onCallMessage(msg: String?) {
        if (callStateLiveData.value != CallPhase.NORMAL) {
            onStatusChanged(msg)
        }
    }
}
