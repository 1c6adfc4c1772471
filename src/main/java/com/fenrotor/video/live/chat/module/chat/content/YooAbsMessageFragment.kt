/*
 * Shows one chat thread's messages in a RecyclerView and handles what the user does with them:
 * item menus, long-press actions, send results, gift animations and starting a video call.
 * onViewCreated first fills the jids from the activity intent in initData, then builds the list
 * and starts initConversation, which loads the Thread on an IO thread and fills conversationModel
 * in place. Back on the main thread, fetchAccountInfo calls onThreadLoaded, which subscribes
 * LatestMessagesConsumer for the newest page, and then requests the partner's account info. Later
 * messages arrive through onThreadSelected and addMessage, and scrolling to the top triggers
 * onIdle and loadMoreMessages for older pages. All list changes edit adapter.items directly and
 * then notify the adapter, so setupRecyclerView must run before any of them.
 */
package com.fenrotor.video.live.chat.module.chat.content

import app.billing.DeleteAccountErrorHandler as AccountResponseConsumer
import app.analytics.AnalyticsEvents
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseLoadingFragment
import chatcallback.HistoryLoadedConsumer
import app.chat.bootstrap.ChatManager
import app.chat.bootstrap.ChatMessageUtils
import app.chat.bootstrap.ThreadHistoryLoader as LatestMessagesSource
import app.chat.bootstrap.MarkThreadReadAction
import app.chat.bootstrap.MessageListHelper
import app.chat.bootstrap.MessageSenderFactory
import app.chat.bootstrap.MessageContextLoader as ThreadHistoryLoader
import app.chat.bootstrap.ThreadListener
import app.chat.image.OnItemActionListener
import app.video.scroll.PlayerControls
import app.video.scroll.ScrollListener
import chatrefresh.LatestMessagesConsumer
import app.chat.report.ChatStats
import app.chat.report.ActionClickListener as FriendCallCallback
import co.weldania.core.dao.Message
import co.weldania.core.dao.Thread
import co.weldania.xmpp.XMPPManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.chat.message2.CountdownMessage
import app.chat.message2.TranslatableMessage as GiftMessage
import app.chat.message2.GiftMessage as ImageMessageModel
import app.chat.message2.TextMessage as ResultCallback
import app.chat.message2.SystemMessage
import app.chat.download.TextHolder
import app.chat.message2.ChatMessage as TextMessage
import app.chat.message2.VCardMessage
import app.chat.message2.VideoMessage
import app.chat.message3.ChoiceMessageData as StoryCategory
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.mine.MiVideoActivity
import com.fenrotor.video.live.chat.module.notify.NotifyHelper
import com.fenrotor.video.live.chat.ui.widgets.BottomSpaceItemDecoration
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.TimeConverter
import com.fenrotor.video.live.chat.utility.UIHelper
import app.config.ServiceConfig
import app.AppConstants
import constants.Permissions
import app.model.contact.Contact as ConversationModel
import app.chat.unlock.FriendCallReminderDialog
import disposal.DisposeUtils as DisposableUtils
import app.chat.files.FileDownloader
import eventfilter.EventFilter
import app.dispatch.MultiTaskDispatcher as FileCopyCallback
import app.chat.files.FileDownloadMapper
import app.util.file.FileUtils
import paths.PathUtils
import friend.recommend.FriendRecommendManager
import app.chat.image.PropImageLoader
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.chat.download.DeleteObserver
import app.chat.download.DownloadToast
import app.chat.adapter.MessageAdapter
import app.chat.message.ChatMessage as MessageModel
import app.chat.message.MessageStatus
import app.chat.message.MessageType
import session.SessionManager as ChatNetwork
import app.permission.PermissionHelper
import app.billing.select.ResultCallbackDispatcher as SavedPictureConsumer
import app.gift.prefab.PrefabManager as PropResourceUtils
import download.ResourceCache
import app.dialog.ReportDialogFragment
import app.chain.popup.MessagePopup
import state.AppState as ChatReporter
import app.chat.thread.ChatHelpers
import media.cache.TextureUtil
import app.account2.AccountInfoListener
import app.account2.AccountHelper
import app.account2.SessionManager
import app.handler.CallPhase as ConverState
import app.handler.ShopHelper
import eventlog.EventLogger as RootTracker
import java.io.File

/**
 * Base fragment for displaying and managing chat messages in a RecyclerView.
 *
 * [T] is the ViewDataBinding type of the layout associated with this fragment.
 */
abstract class YooAbsMessageFragment<T : ViewDataBinding> : BaseLoadingFragment<T>(), OnItemActionListener,
    ScrollListener.Callback, ThreadListener, AccountInfoListener,
    FriendRecommendManager.FriendListener, PlayerControls {

    /** Service account jid, obtained from ServiceConfig at init. */
    var currentUserJid: String? = null

    /** Jid of the signed-in user. */
    var ownerId: String? = null

    /** Jid of the chat partner, read from the activity intent. */
    @JvmField
    var targetJid: String? = null

    /**
     * Set once in setupRecyclerView and used with !! everywhere else. Its items list is cast to
     * MutableList<Any> and changed in place by addMessage, onIdle and onMessageRemoved, and each
     * change is followed by a notify call.
     */
    var adapter: MessageAdapter? = null
    /**
     * The list that setupRecyclerView configures. onDestroy detaches its adapter and removes its
     * child views.
     */
    var recyclerView: RecyclerView? = null

    /** Time at which the fragment became visible. */
    var resumeTimeMillis: Long = 0
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * fragment.
     */
    val handler: Handler = Handler()
    /**
     * Created in setupRecyclerView with its controls set to this fragment, and added to the list
     * as its scroll listener.
     */
    var scrollListener: ScrollListener? = null

    /**
     * Never reassigned. initConversation fills this one instance in place through
     * ChatHelpers.fillConversation, and later readers take its thread and profile from it, many of
     * them with !!.
     */
    val conversationModel: ConversationModel? = ConversationModel()

    /** Source describing what triggered the chat. */
    var source: String = ""

    /** Source tag passed along when a video call is started. */
    var eventSource = "chatroom_connect_video"

    /** Step of the latest story message, passed along with the call. */
    var categoryId = -1

    /** Identifier name of the latest story message, passed along with the call. */
    var msgIdentifyName = ""
    /**
     * Read by startVideoCall for the price and the sync_account flag, and passed to
     * YooLiveActivity as account_info when not null.
     */
    @JvmField
    var accountInfo: VCProto.AccountInfo? = null
    /**
     * initData sets its roomId to the partner jid. updateSendStatus reports every send success or
     * failure through it.
     */
    val chatLogger = ChatStats()
    /**
     * onResume reloads the newest page only when this is false and a video call was started.
     */
    var firstResume = true
    /**
     * Set by openVideoChat, so the next onResume after returning from the call reloads the newest
     * page.
     */
    var videoCallStarted = false
    /**
     * Holds the most recent subscription from onResume, loadMoreMessages or onThreadLoaded, and
     * onDestroy disposes it.
     */
    var disposable: Disposable? = null
    /**
     * Collects the subscriptions made by onResume and loadMoreMessages, and onDestroy disposes
     * them all. In RxJava, a CompositeDisposable that is already disposed also disposes anything
     * added to it afterwards at once.
     */
    private val historySubscriptions = CompositeDisposable()

    /** Minimum time between two messages for a time divider to be inserted. */
    val timeGapMillis: Long = 60000L

    companion object {
        const val DEFAULT_STATE = 0
        const val FLAGS = 0
        const val flags = 0

        /**
         * Retrieve the [MessageModel] of the most recently added chat message.
         * Returns `null` if the adapter is uninitialized or holds fewer than two items.
         */
        @JvmStatic
        fun getLastItem(fragment: YooAbsMessageFragment<*>): MessageModel? {
            // Needs at least two items, so a list that holds only its opening divider yields null.
            // For example, [divider] gives null and [divider, text] gives the text at index 1. Any
            // exception while reading also yields null.
            try {
                val adp = fragment.adapter
                if (adp != null && adp.items != null) {
                    if (adp.items.size > 1) {
                        return adp.getMessage(adp.items.size - 1)
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Handles the result of loading the chat thread; on success requests
         * the partner's account info unless the partner is the service account.
         */
        @JvmStatic
        fun fetchAccountInfo(fragment: YooAbsMessageFragment<*>, attempt: Boolean) {
            // Hides the loading view first, whatever the result and whether or not the fragment is
            // still attached.
            fragment.hideLoading()
            // Once the fragment has left its activity, nothing else happens for either result.
            if (fragment.isAdded && UIHelper.isValidActivity(fragment.activity)) {
                if (attempt) {
                    // Starts the newest-page load before the account request. Both depend on the
                    // conversation that initConversation has just filled.
                    fragment.onThreadLoaded()
                    // currentUserJid holds the ServiceConfig host, so no account request is made
                    // when the partner is the service account.
                    if (!TextUtils.equals(fragment.currentUserJid, fragment.targetJid)) {
                        val cm = fragment.conversationModel
                        if (cm != null && !TextUtils.isEmpty(cm.jid)) {
                            val jid = cm.jid
                            // Asks for the account of the single jid with action CODE_ONE. The
                            // result goes to AccountResponseConsumer(fragment, 3) and errors go to
                            // EventFilter.
                            TextureUtil.subscribeAndObserve(
                                ApiProvider.requestAccountService(
                                    RequestParams.create()
                                        .put("targetJid", arrayOf(jid))
                                        .put("action", AppConstants.CODE_ONE)
                                ), AccountResponseConsumer(fragment, 3), EventFilter()
                            )
                        }
                    }
                } else {
                    fragment.onThreadLoadFailed()
                }
            }
        }

        /**
         * Build a [ResultCallback] holding a formatted time, used as a divider entry in the list.
         */
        @JvmStatic
        fun createTimeDivider(millis: Long): ResultCallback {
            // Formats the instant in local time with TIME_FORMATTER_2. The result is the only text
            // the divider carries.
            val dividerText = TimeConverter.formatToLocalTime(millis, TimeConverter.TIME_FORMATTER_2)
            val dividerMessage = ResultCallback(dividerText)
            // The Divider type marks this entry as a separator. loadMoreMessages skips
            // ResultCallback items when it looks for the oldest real message.
            dividerMessage.type = MessageType.Divider
            return dividerMessage
        }
    }

    /**
     * The two listeners registered here are removed in onDestroy, and the pair must stay balanced
     * so the managers hold no reference to a destroyed fragment.
     */
    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        SessionManager.getInstance().addAccountListener(this)
        FriendRecommendManager.getInstance().addListener(this)
    }

    /**
     * Account changes are ignored here.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo?) {}

    /**
     * Disposes the pending loads first, so no consumer touches the list after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let { DisposableUtils.dispose(it) }
        historySubscriptions.dispose()
        // unregisterReceiver throws when the receiver was not registered, for example when
        // activity was null in onViewCreated, and the catch absorbs that.
        try { context?.unregisterReceiver(homeListenerReceiver) } catch (e: Exception) { e.printStackTrace() }
        // Detaches the adapter so the RecyclerView stops binding items and drops its reference to
        // it.
        recyclerView?.apply { adapter = null; removeAllViews() }
        SessionManager.getInstance().removeAccountListener(this)
        FriendRecommendManager.getInstance().removeListener(this)
    }

    /**
     * Paired with onResume: enabled is true while this fragment is paused. onThreadSelected plays
     * gift animations only while it is false.
     */
    override fun onPause() {
        super.onPause()
        ChatManager.getInstance().enabled = true
    }

    /**
     * Detects home/recent key presses.
     */
    val homeListenerReceiver = object : BroadcastReceiver() {
        // The system sends these reason values with the ACTION_CLOSE_SYSTEM_DIALOGS broadcast.
        val SYSTEM_DIALOG_REASON_KEY = "reason"
        val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"

        // Runs on the main thread, because the receiver is registered without a Handler. Reasons
        // other than the home key and the recent-apps key are ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
                when (reason) {
                    // Both the home key and the recent-apps key collapse the input panel.
                    SYSTEM_DIALOG_REASON_HOME_KEY -> collapseInputPanel()
                    SYSTEM_DIALOG_REASON_RECENT_APPS -> collapseInputPanel()
                }
            }
        }
    }

    /**
     * The order matters. initData must set targetJid before initChatView, because
     * setupRecyclerView and initConversation both need it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading view stays until fetchAccountInfo hides it after the thread load succeeds or
        // fails.
        showLoading2()
        initData()
        initChatView()
        NotifyHelper.clear()
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // Registered on the activity and skipped when the activity is null. onDestroy tolerates a
        // receiver that was never registered.
        activity?.registerReceiver(homeListenerReceiver, filter)
    }

    /**
     * While this fragment is in the foreground, ChatManager.enabled is false. Notifications are
     * cleared again on each return.
     */
    override fun onResume() {
        super.onResume()
        ChatManager.getInstance().enabled = false
        NotifyHelper.clear()
        // The first resume is left to the load that onThreadLoaded starts. A reload happens only
        // after returning from a video call.
        if (!firstResume && videoCallStarted) {
            val mgr = ChatManager.getInstance()
            // Lazily creates one MessageListHelper and stores it in ChatManager, so every loader
            // in this class shares it. loadMoreMessages and onThreadLoaded use the same pattern.
            val helper = mgr.lifecycleObserver ?: MessageListHelper().also { mgr.lifecycleObserver = it }
            // Assumes the conversation has already been loaded. A null thread throws here.
            val thread = conversationModel!!.thread
            // Loads the newest messages of the thread and hands the result to
            // LatestMessagesConsumer together with this fragment.
            disposable = TextureUtil.subscribeMain(
                Observable.create(LatestMessagesSource(helper, thread)),
                LatestMessagesConsumer(this, 2)
            )
            // Also kept in the composite, so onDestroy disposes it even after disposable has been
            // replaced.
            disposable?.let { historySubscriptions.add(it) }
        }
    }

    /**
     * Measures time on screen. Becoming visible stamps the start, and becoming hidden logs the
     * time since then under this fragment's hash code and "chatroom". A fragment hidden before it
     * was ever shown logs from zero.
     */
    override fun dispatchVisibility(z: Boolean) {
        super.dispatchVisibility(z)
        if (z) {
            resumeTimeMillis = System.currentTimeMillis()
        } else {
            ChatReporter.logPageDuration(hashCode().toString(), resumeTimeMillis, "chatroom")
        }
    }

    /**
     * Initializes data fields. Override to customize.
     */
    open fun initData() {
        // The session is loaded before the current jid is read below.
        SessionManager.getInstance()
        // Holds the service account's jid. It is compared with targetJid to leave out account
        // requests, VCard headers and item menus for that account.
        currentUserJid = ServiceConfig.instance.host
        UIHelper.getStatusBarHeight(context)

        // Read target jid from activity intent
        targetJid = requireActivity().intent.getStringExtra("TARGET_JID")
        // Jid of the signed-in user, passed as the owner when older history loads.
        ownerId = SessionManager.currentJid()
        // Calling toString on a missing extra yields the text "null", not an empty string.
        source = requireActivity().intent.getStringExtra("SOURCE").toString()
        // Every send report carries the partner's jid as its room.
        chatLogger.roomId = targetJid
    }

    /**
     * Friend additions are ignored here.
     */
    override fun onFriendAdded(s: String?, s1: String?) {}

    /**
     * Final, so a subclass cannot skip the extra showLoading call that follows the base loading
     * view.
     */
    final override fun showLoading2() {
        super.showLoading2()
        showLoading()
    }

    /**
     * Marks the session as read on each stop, but only when ChatManager has a sessionHelper.
     */
    final override fun onStop() {
        super.onStop()
        if (ChatManager.getInstance().sessionHelper != null) {
            ChatManager.getInstance().sessionHelper.markRead()
        }
    }

    /**
     * Builds a popup menu for a tapped message. The service account and the pay-help service get
     * no menu. Received messages of each type add REPORT, sent ones do not, and every branch
     * offers DELETE.
     */
    final override fun onItemClick(message: MessageModel, anchor: View) {
        val showPopup = !TextUtils.equals(
            ServiceConfig.instance.host, targetJid
        ) && !TextUtils.equals(XMPPManager.shared().payHelpServiceName, targetJid)
        if (!showPopup) return

        when (message) {
            is TextMessage -> {
                context?.let { ctx ->
                    val popup = MessagePopup(ctx)
                    // A received text gets REPORT, COPY and DELETE. Any other text message gets
                    // COPY and DELETE.
                    if (message.type == MessageType.ReceivedText) {
                        popup.showActions(false, "REPORT", "COPY", "DELETE")
                    } else {
                        popup.showActions(true, "COPY", "DELETE")
                    }
                    popup.setCallbacks(onReport = {
                        val act = activity
                        if (act != null) {
                            // The report carries message.messageId as its text, together with the
                            // partner's jid and avatar.
                            val text = message.messageId
                            val jid = targetJid
                            val dialog = ReportDialogFragment.Factory.newInstance(
                                jid, "chatroom", SessionManager.getProfileAvatar(conversationModel!!.profile)
                            )
                            dialog.reportText = text
                            dialog.show(act.supportFragmentManager, "ReportFragment")
                        }
                    }, onCopy = {
                        var text = message.messageId
                        val extras = message.attachment
                        if (extras != null && extras.isFiltered()) {
                            // A filtered message copies its filteredText in place of the raw
                            // value.
                            text = extras.filteredText
                        }
                        getString(R.string.copy)
                        try {
                            // Uses the application context for the clipboard. A SecurityException
                            // is caught silently, and no toast appears then.
                            val clipboard = YooApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // A null text copies an empty string.
                            clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
                            Toast.makeText(
                                YooApp.getInstance(),
                                YooApp.getInstance().resources.getString(R.string.copy_success),
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (e: SecurityException) {
                        }
                    }, onDelete = {
                        getString(R.string.delete)
                        val model = conversationModel
                        if (model != null) {
                            // Deletes on an IO thread and delivers the result to DeleteObserver on
                            // the main thread. This is skipped when conversationModel is null.
                            ChatNetwork.getThreadManager().deleteMessage(model.thread, message.message)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DeleteObserver(message))
                        }
                    })
                    popup.showAsDropDown(anchor)
                }
            }

            is ImageMessageModel -> {
                context?.let { ctx ->
                    val popup = MessagePopup(ctx)
                    // A received picture gets REPORT, SAVE and DELETE. Any other picture message
                    // gets SAVE and DELETE.
                    if (message.type == MessageType.ReceivedPicture) {
                        popup.showActions(false, "REPORT", "SAVE", "DELETE")
                    } else {
                        popup.showActions(true, "SAVE", "DELETE")
                    }
                    popup.setCallbacks(onReport = {
                        val act = activity
                        if (act != null) {
                            // The picture URL in secondaryText is what gets reported.
                            val image = message.secondaryText
                            val jid = targetJid
                            val dialog = ReportDialogFragment.Factory.newInstance(
                                jid, "chatroom", SessionManager.getProfileAvatar(conversationModel!!.profile)
                            )
                            dialog.reportImage = image
                            dialog.show(act.supportFragmentManager, "ReportFragment")
                        }
                    }, onSave = {
                        val toast = DownloadToast(getString(R.string.save))
                        if (message is ImageMessageModel) {
                            val separator = File.separator
                            val id = message.entityId
                            // The saved name is the hash of entityId, or 0 when the id is null,
                            // plus .jpg. For example, "abc" gives cacheDir/96354.jpg.
                            val savePath = ChatManager.getInstance().getMessageHelper().cacheDir + separator +
                                    (id?.hashCode() ?: 0) + ".jpg"
                            // A sent picture has a local file in primaryText, which is copied
                            // straight to savePath. A received picture is downloaded from its URL
                            // first.
                            if (message.type == MessageType.SentPicture) {
                                DownloadToast.showDownloadResult(FileUtils.copyFile(message.primaryText, savePath, FileCopyCallback(11)))
                            } else {
                                val config = ChatManager.getInstance().getMessageHelper()
                                val url = message.secondaryText
                                // The download goes to downloadDir under the URL's file name.
                                // SavedPictureConsumer then places it at savePath, and
                                // ScreenShotHideConsumer gets errors; both are given the toast.
                                val cachePath = config.downloadDir + separator + PathUtils.fileNameOf(url)
                                TextureUtil.subscribeAndObserve(
                                    Observable.just(url).map(FileDownloadMapper(config, cachePath, url)),
                                    SavedPictureConsumer(2, toast, savePath),
                                    ScreenShotHideConsumer(toast, 7)
                                )
                            }
                        }
                    }, onDelete = {
                        getString(R.string.delete)
                        val model = conversationModel
                        if (model != null) {
                            ChatNetwork.getThreadManager().deleteMessage(model.thread, message.message)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DeleteObserver(message))
                        }
                    })
                    popup.showAsDropDown(anchor)
                }
            }

            is TextHolder -> {
                context?.let { ctx ->
                    val popup = MessagePopup(ctx)
                    // A received voice message gets REPORT and DELETE. Any other voice message
                    // gets DELETE only.
                    if (message.type == MessageType.ReceivedVoice) {
                        popup.showActions(false, "REPORT", "DELETE")
                    } else {
                        popup.showActions(true, "DELETE")
                    }
                    popup.setCallbacks(onReport = {
                        val act = activity
                        if (act != null) {
                            // A voice message has no text, so the report carries the localized
                            // voice_message string.
                            val text = getString(R.string.voice_message)
                            val jid = targetJid
                            val dialog = ReportDialogFragment.Factory.newInstance(
                                jid, "chatroom", SessionManager.getProfileAvatar(conversationModel!!.profile)
                            )
                            dialog.reportText = text
                            dialog.show(act.supportFragmentManager, "ReportFragment")
                        }
                    }, onDelete = {
                        getString(R.string.delete)
                        val model = conversationModel
                        if (model != null) {
                            ChatNetwork.getThreadManager().deleteMessage(model.thread, message.message)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DeleteObserver(message))
                        }
                    })
                    popup.showAsDropDown(anchor)
                }
            }

            else -> {
                // Every other message type offers only DELETE.
                context?.let { ctx ->
                    val popup = MessagePopup(ctx)
                    popup.showActions(true, "DELETE")
                    popup.setCallbacks(onDelete = {
                        getString(R.string.delete)
                        val model = conversationModel
                        if (model != null) {
                            ChatNetwork.getThreadManager().deleteMessage(model.thread, message.message)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DeleteObserver(message))
                        }
                    })
                    popup.showAsDropDown(anchor)
                }
            }
        }
    }

    /**
     * Called when a message arrives in a thread; only messages of the current thread are shown.
     */
    override fun onThreadSelected(thread: Thread, model: MessageModel) {
        // Messages from other threads are dropped.
        if (isCurrentThread(thread)) {
            if (model is GiftMessage) {
                // The gift message is filled from the shop before it is shown. The animation plays
                // only while this fragment is resumed, because onResume sets enabled to false and
                // onPause sets it back to true.
                ShopHelper.fillGiftMessage(model)
                if (!ChatManager.getInstance().enabled) {
                    val prop = ShopHelper.getPropById(model.content)
                    showPropPicture(prop)
                    // Queues the prop's resource for download when it is not cached yet, so later
                    // playbacks find it.
                    if (!PropResourceUtils.isCached(prop)) {
                        ResourceCache.getInstance().add(PropResourceUtils.getCachedPath(prop))
                    }
                }
            }
            // Appends the message first, adding a time divider if one is needed. Then the thread
            // is marked read in the background and the result is discarded.
            addMessage(model)
            val message = model.message
            if (message != null) {
                val messageThread = message.thread
                if (messageThread != null) {
                    TextureUtil.subscribeIgnoringResult(Observable.create(MarkThreadReadAction(messageThread)))
                }
            }
        }
    }

    /**
     * Logs the video call click and, once permissions are granted, either shows
     * the paid call reminder for anchors or starts the call.
     */
    fun startVideoCall(source: String) {
        // Returns with nothing logged when the activity is no longer valid.
        val activity = activity
        if (!UIHelper.isValidActivity(activity)) return

        ChatManager.getInstance().sessionHelper.markRead()

        val jid = targetJid
        val account = accountInfo
        var syncAccount = true
        // This price goes only into the click event. The reminder dialog later computes its own
        // price2 the same way.
        val price = AccountHelper.getChatPrice(jid, 1, account)
        // headerCount comes from the subclass. The event maps 0, 1 and 2 to offline, online and
        // busy, and any other value to an empty string.
        val anchorState = headerCount

        // Log video call click
        val params = AnalyticsEvents.newParams()
        params.put("jid", SessionManager.currentJid())
        params.put("target_jid", jid)
        // friend_type is "goddess" or "user" only for friends, and an empty string for anyone
        // else.
        if (UIHelper.isFriend(jid)) {
            params.put("friend_type", if (UIHelper.isAnchor(jid)) "goddess" else "user")
        } else {
            params.put("friend_type", "")
        }
        params.put("friend_state", if (UIHelper.isFriend(jid)) "friend" else "noFriend")
        params.put("is_goddess", UIHelper.isAnchor(jid).toString())
        params.put("price", price.toString())
        params.put("anchor_state", when (anchorState) {
            0 -> "offline"
            1 -> "online"
            2 -> "busy"
            else -> ""
        })
        // Logged before the permission check, so every click is counted even when the permission
        // prompt follows.
        AnalyticsEvents.logEvent("event_chatroom_click_video_call", params)

        // Check permissions
        val permissions = Permissions.CALL_PERMISSIONS
        // Without the call permissions it requests them and returns. Nothing in this method
        // resumes the call after they are granted.
        if (!PermissionHelper.hasPermissions(activity!!, *permissions)) {
            PermissionHelper.request(activity, "", 0, *permissions)
            return
        }

        // Without a loaded profile the call silently does not start.
        val userProfile = conversationModel?.profile ?: return
        // The paid reminder appears only when the partner is an anchor and the user is neither VIP
        // nor blocked. Every other case opens the call directly.
        if (UIHelper.isAnchor(userProfile.jId) &&
            !SessionManager.getInstance().isVip() &&
            !SessionManager.isBlocked()
        ) {
            val price2 = AccountHelper.getChatPrice(targetJid, 1, accountInfo)
            // sync_account tells the dialog whether account data still has to be fetched. It is
            // false only when accountInfo is already known.
            if (accountInfo != null) {
                syncAccount = false
            }
            if (UIHelper.isValidActivity(getActivity())) {
                val targetJid2 = targetJid
                // The dialog's button reaches FriendCallCallback, which is given this fragment,
                // the price and the call source.
                val callback = FriendCallCallback(this, price2, source)
                val friendCallReminder = FriendCallReminderDialog()
                val bundle = Bundle()
                bundle.putInt("price", price2)
                bundle.putString("targetJid", targetJid2)
                bundle.putBoolean("sync_account", syncAccount)
                friendCallReminder.arguments = bundle
                friendCallReminder.clickListener = callback
                friendCallReminder.show(requireActivity().supportFragmentManager, "FriendCallReminderFragment")

                // Log pay page show
                val payJid = targetJid
                val payParams = AnalyticsEvents.newParams()
                payParams.put("target_jid", payJid)
                payParams.put("is_goddess", UIHelper.isAnchor(payJid).toString())
                // Converting to Long and back to text gives the same digits as the Int price.
                payParams.put("price", price2.toLong().toString())
                AnalyticsEvents.logEvent("event_friendcall_pay_page_show", payParams)
            }
        } else {
            openVideoChat(source)
        }
    }

    /** Loading indicator shown at the top of the list while older messages load. */
    var loadingItem: SystemMessage? = null

    /**
     * Initialize the message adapter, scroll listener, and recycler view.
     */
    fun setupRecyclerView(recyclerView: MessageChatRecycleView) {
        // targetJid!! means initData must run first.
        this.recyclerView = recyclerView
        this.adapter = MessageAdapter(this, targetJid!!)

        this.scrollListener = ScrollListener().also { it.controls = this }

        // Leaves 100 dp of empty space at the bottom of the list.
        recyclerView.addItemDecoration(BottomSpaceItemDecoration(DeviceInfo.dpToPxApp(100)))
        // With no item animator, notifyItemChanged rebinds in place without a change animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // A vertical layout from top to bottom: index 0 is the oldest row at the top, and
        // addMessage appends at the end and scrolls there.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Refreshes the VCard header when new account info arrives.
     */
    open fun updateAccountInfo(accountInfo: VCProto.AccountInfo?) {
        // Null info is ignored. Only a list whose first item is a VCardMessage is refreshed, and
        // only at position 0.
        if (accountInfo == null) return
        if (adapter != null && adapter!!.items != null && adapter!!.items.size > 0) {
            if (adapter!!.items[0] is VCardMessage) {
                val card = adapter!!.items[0] as VCardMessage
                adapter!!.notifyItemChanged(0)
            }
        }
    }

    /** Prepends the loading item and loads older messages. */
    final override fun onIdle() {
        // The loading item is created once and reused, and each idle call puts it at index 0
        // before loading older messages.
        adapter!!.apply {
            if (loadingItem == null) {
                loadingItem = SystemMessage().apply { type = MessageType.Load }
            }
            (items as MutableList<Any>).add(0, loadingItem!!)
            notifyDataSetChanged()
        }
        // Scrolls to the top so the loading row inserted above is visible.
        recyclerView!!.smoothScrollToPosition(0)
        loadMoreMessages()
    }

    /** Loads the messages older than the first message currently shown. */
    fun loadMoreMessages() {
        // Loads the page that comes before the oldest real message shown.
        val mgr = ChatManager.getInstance()
        val helper = mgr.lifecycleObserver ?: MessageListHelper().also { mgr.lifecycleObserver = it }
        var firstMessage: Message? = null
        // Skips dividers (ResultCallback) and the loading item (SystemMessage) to find the oldest
        // real message. For example, [loading, divider, msgA, msgB] picks msgA. With no such item,
        // firstMessage stays null.
        if (adapter!!.getMessageCount() > 0) {
            val itemCount = adapter!!.getItemCount()
            for (i in 0 until itemCount) {
                val item = adapter!!.getMessage(i)
                if (item !is ResultCallback && item !is SystemMessage) {
                    firstMessage = item.message
                    break
                }
            }
        }
        // Assumes the conversation has been loaded. The result goes to HistoryLoadedConsumer(this,
        // 3).
        val thread = conversationModel!!.thread
        val owner = ownerId
        // This replaces any earlier disposable without disposing it here. Each history load is also
        // kept in historySubscriptions, which onDestroy disposes.
        disposable = TextureUtil.subscribeMain(
            Observable.create(ThreadHistoryLoader(helper, firstMessage, thread, owner)),
            HistoryLoadedConsumer(this, 3)
        )
        disposable?.let { historySubscriptions.add(it) }
    }

    /** Returns the anchor's online state: 0 offline, 1 online, 2 busy. Default is 0. */
    open val headerCount: Int get() = 0

    /**
     * Called on send complete. No-op by default.
     */
    open fun onMessageSendComplete(message: MessageModel?) {}

    /** Hook that is not used by this class. No-op by default. */
    open fun onChatPrepared() {}

    /** Called after [onMessageSendComplete]. No-op by default. */
    open fun onSendFinishedHook() {}

    /** Called first on send complete. No-op by default. */
    open fun onSendCleanup() {}

    /** Called after a status change of a sent message has been shown. No-op by default. */
    open fun onMessageStatusChanged(model: MessageModel) {}

    /**
     * The PlayerControls and listener callbacks below are empty here.
     */
    override fun hideControls() {}

    override fun release() {}

    override fun setData(msg: MessageModel) {}

    override fun onItemRemoved(item: MessageModel) {}

    /** The layout's binding, or null while the view is not created yet. */
    val mDataBinding: T?
        get() = try { binding } catch (e: UninitializedPropertyAccessException) { null }

    /**
     * Gives outside callers read access to the adapter.
     */
    val mMessageChatAdapter: MessageAdapter?
        get() = adapter

    /**
     * Shows the gift prop animation; hides the prop view if loading fails.
     */
    fun showPropPicture(item: VCProto.VPBProp?) {
        // Nothing happens without a prop view. Any exception while loading hides the view.
        try {
            val view = getPropImageView()
            if (view != null) {
                PropImageLoader.loadPropImage(view, item, PropEffectCallback())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getPropImageView()?.visibility = View.GONE
        }
    }

    /**
     * Starts the live video call activity, or shows a toast when not connected.
     */
    fun openVideoChat(source: String) {
        // Set before the block check, so even a blocked attempt makes the next onResume reload the
        // newest page.
        videoCallStarted = true
        RootTracker.logEvent("root", getRoot(), "event_user_click_video_chat")
        // The session manager can stop the call here, and no activity is started then.
        if (SessionManager.getInstance().shouldBlockCall(activity, "chatroom", "video_call")) {
            return
        }
        // requireActivity throws if the fragment is detached.
        val context: Context = requireActivity()
        val account = SessionManager.currentJid()
        val contact = targetJid!!
        val root = getRoot()
        val storyId = msgIdentifyName
        val step = categoryId
        val info = accountInfo
        // Without an authenticated connection the user sees a toast and no call starts.
        if (!ChatNetwork.core().isAuthenticated()) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.bad_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // story_id and step come from findStoryMessage. They stay "" and -1 when no story
            // message was found.
            val intent = Intent(context, YooLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", account)
            intent.putExtra("EXTRA_CONTACT", contact)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", ConverState.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("root", root)
            intent.putExtra("story_id", storyId)
            intent.putExtra("step", step)
            // account_info is sent only when it is known.
            if (info != null) {
                intent.putExtra("account_info", info)
            }
            // Starts the call activity as a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Picks the story data of the newest story message, if any, for the next call.
     */
    open fun findStoryMessage(messageModels: List<MessageModel>) {
        // Scans from newest to oldest, and the first match sets the call's source and story data.
        // For example, a story at index 1 followed by a plain text at index 2 picks index 1. With
        // no match the fields keep their earlier values.
        for (i in messageModels.size - 1 downTo 0) {
            val model = messageModels[i]
            // Only items whose time equals 1 are considered.
            if (model.time == 1L) {
                val category = model.payload
                if (category is StoryCategory) {
                    // The source is set before the payload fields are read, so a failure in the
                    // try leaves the new source with the old step and name.
                    eventSource = "chatroom_story_call"
                    try {
                        categoryId = (model.payload as StoryCategory).step
                        val name = (model.payload as StoryCategory).identifyName
                        msgIdentifyName = name
                        return
                    } catch (e: Exception) {
                        return
                    }
                }
            }
        }
    }

    /**
     * Long-press acts by type: a picture opens full screen, a countdown starts a call, a gift
     * replays its animation and a video opens the player. Other types are ignored.
     */
    override fun onItemLongClick(message: MessageModel, anchor: View) {
        when (message) {
            is ImageMessageModel -> {
                // The transition starts from the sent or the received picture view, depending on
                // the message type.
                val imgView = anchor.findViewById<View>(
                    if (message.type == MessageType.SentPicture) R.id.sned_pic else R.id.receiver_picture
                )
                YooDisplayPictureActivity.launchWithTransition(context, imgView, message.secondaryText)
            }
            is CountdownMessage -> {
                // Uses eventSource, which findStoryMessage may have switched to the story call
                // source.
                startVideoCall(eventSource)
            }
            is GiftMessage -> {
                val item = ShopHelper.getPropById(message.content)
                showPropPicture(item)
                if (!PropResourceUtils.isCached(item)) {
                    ResourceCache.getInstance().add(PropResourceUtils.getCachedPath(item))
                }
            }
            is VideoMessage -> {
                // The player opens only while the fragment is attached, because requireActivity
                // would throw otherwise.
                val videoInfo = ChatMessageUtils.buildVideoInfo(message)
                if (isAdded) {
                    MiVideoActivity.start(requireActivity(), videoInfo, targetJid, "message", getRoot())
                }
            }
        }
    }

    /**
     * Ignored without a valid activity or when jid is "video". When event equals the partner jid,
     * the whole list is redrawn.
     */
    override fun onFriendRequest(event: String?, jid: String?) {
        if (!UIHelper.isValidActivity(getActivity())) return
        if (TextUtils.equals(jid, "video")) return
        if (TextUtils.equals(event, targetJid)) {
            conversationModel?.let { model ->
                val userProfile = model.profile
                val currentName = userProfile?.name
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Always false.
     */
    final override fun isHandled(jid: String?): Boolean = false

    /**
     * Refreshes only the adapter item matching the message.
     */
    final override fun onMessageAdded(messageModel: MessageModel) {
        // Rebinds only the row of this message. A message that is not in the list is skipped.
        val position = adapter!!.indexOfMessage(messageModel)
        if (adapter!!.items.contains(messageModel) && position != -1) {
            adapter!!.notifyItemChanged(adapter!!.indexOfMessage(messageModel))
        }
    }

    /**
     * Friend errors are ignored here.
     */
    override fun onFriendError(email: String?) {}

    /**
     * Reloads the messages when the event concerns the current chat partner.
     */
    final override fun onFriendRemoved(email: String?) {
        // A change for the current partner reloads the newest page through onThreadLoaded.
        if (TextUtils.equals(email, targetJid)) {
            reloadMessages()
        }
    }

    /**
     * Removes the message from the adapter.
     */
    final override fun onMessageRemoved(messageModel: MessageModel) {
        // Removes only the message row. The dividers around it stay, and the whole list is
        // redrawn.
        if (adapter!!.indexOfMessage(messageModel) != -1) {
            (adapter!!.items as MutableList<Any>).removeAt(adapter!!.indexOfMessage(messageModel))
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Observer for sending a message; updates its status in the list and logs the result.
     */
    inner class MessageSendObserver : Observer<MessageModel> {
        /**
         * The latest model from onNext. updateSendStatus finds the row for it, and onComplete
         * passes it to the hooks.
         */
        var pendingModel: MessageModel? = null
        /**
         * Taken when the observer is built, before the new message is added, so it is the last row
         * shown when the send began.
         */
        val lastItem: MessageModel? = getLastItem(this@YooAbsMessageFragment)
        val isStoryMessage = lastItem != null && lastItem.time == 1L
                && lastItem.payload is StoryCategory

        /** Indicates whether this is a resend of a previously failed message. */
        var isResend: Boolean = false
        /**
         * A non-empty source on a first attempt lets gift results go to reportGift.
         */
        var source: String? = null

        /**
         * The three constructors set the source, nothing, or the resend flag.
         */
        constructor(source: String?) {
            this.source = source
        }

        constructor()

        /** Creates an observer with the resend flag set. */
        constructor(i: Int) {
            isResend = true
        }

        /**
         * Looks for a row with the same entityId. A new message is appended with its divider
         * logic, and a known one only gets its status refreshed.
         */
        override fun onNext(o: MessageModel) {
            val newItem = o
            pendingModel = newItem

            // Check if the message already exists in the adapter
            var existing: MessageModel? = null
            val count = adapter!!.getMessageCount()
            for (i in 0 until count) {
                val item = adapter!!.getMessage(i)
                if (TextUtils.equals(item.entityId, newItem.entityId)) {
                    existing = item
                    break
                }
            }

            if (existing == null) {
                addMessage(newItem)
            } else {
                updateSendStatus(newItem.status, null)
            }
        }

        /**
         * A failed send marks the row SendFailed and reports the error message.
         */
        override fun onError(e: Throwable) {
            updateSendStatus(MessageStatus.SendFailed, e)
        }

        /**
         * The order is: mark the row as success, then call onSendCleanup, onMessageSendComplete
         * and onSendFinishedHook.
         */
        override fun onComplete() {
            updateSendStatus(MessageStatus.SendSuccess, null)
            onSendCleanup()
            onMessageSendComplete(pendingModel)
            onSendFinishedHook()
            // Counts a story reply when the last row at the start of the send was a story, using
            // that story's step and name.
            if (isStoryMessage) {
                val jid = targetJid
                val item = lastItem!!
                val name = (item.payload as StoryCategory).identifyName
                AnalyticsEvents.logFalseStoryReply((item.payload as StoryCategory).step, jid, name, "true_news")
            }

            // Sensitive and trade word logging
            val model = pendingModel
            if (model is TextMessage) {
                if (model.attachment != null) {
                    val current = pendingModel
                    if (current is TextMessage) {
                        val ex = current.attachment
                        if (ex != null) {
                            // Flag 3 is checked before flag 2, so a message with both logs only
                            // the sexyword event.
                            if (ex.hasFlag(3)) {
                                val text = (pendingModel as TextMessage).messageId
                                val jid = targetJid
                                val params = AnalyticsEvents.newParams()
                                params.put("user_jid", SessionManager.currentJid())
                                params.put("target_jid", jid)
                                params.put("text", text)
                                AnalyticsEvents.logEvent("event_send_sexyword_show", params)
                            } else if (ex.hasFlag(2)) {
                                val text = (pendingModel as TextMessage).messageId
                                val jid = targetJid
                                val params = AnalyticsEvents.newParams()
                                params.put("user_jid", SessionManager.currentJid())
                                params.put("target_jid", jid)
                                params.put("text", text)
                                AnalyticsEvents.logEvent("event_send_tradeword_show", params)
                            }
                        }
                    }
                }
            }
        }

        /**
         * The Disposable is not stored.
         */
        override fun onSubscribe(disposable: Disposable) {
        }

        /**
         * Update the status of the pending message in the adapter and log the result.
         */
        fun updateSendStatus(newStatus: MessageStatus, error: Throwable?) {
            // Returns without any report when the pending message is no longer in the list.
            val pos = adapter!!.indexOfMessage(pendingModel)
            if (pos == -1) return
            val item = adapter!!.getMessage(pos)
            // Changes the status on the adapter's own item and rebinds only that row before
            // calling the status hook.
            item.status = newStatus
            adapter!!.notifyItemChanged(pos)
            onMessageStatusChanged(item)
            val chatLogger = chatLogger
            val src = source
            val resend = isResend
            // Types with index 72 go to reportGift, but only on a first attempt with a non-empty
            // source. Everything else, including every resend, goes to reportMessage. For example,
            // a failed resend reports "Failure", the error text, the item and true.
            if (newStatus == MessageStatus.SendFailed) {
                val errorMessage = error?.message
                if (!TextUtils.isEmpty(src) && !resend) {
                    // The !! throws if the item has no type.
                    if (item.type!!.getIndex() == 72) {
                        chatLogger.reportGift("Failure", errorMessage, item as GiftMessage, src)
                    } else {
                        chatLogger.reportMessage("Failure", errorMessage, item, resend)
                    }
                } else {
                    chatLogger.reportMessage("Failure", errorMessage, item, resend)
                }
            } else if (newStatus == MessageStatus.SendSuccess) {
                if (!TextUtils.isEmpty(src) && !resend) {
                    if (item.type!!.getIndex() == 72) {
                        chatLogger.reportGift("Success", null, item as GiftMessage, src)
                    } else {
                        chatLogger.reportMessage("Success", null, item, resend)
                    }
                } else {
                    chatLogger.reportMessage("Success", null, item, resend)
                }
            }

            // onGiftSent runs only for a GiftMessage whose timestamp is not negative, and only on
            // a final status. Its flag is true for success.
            val current = pendingModel
            if (current is GiftMessage) {
                if (current.timestamp >= 0L &&
                    (newStatus == MessageStatus.SendFailed || newStatus == MessageStatus.SendSuccess)
                ) {
                    onGiftSent(newStatus == MessageStatus.SendSuccess, pendingModel as GiftMessage)
                }
            }
        }
    }

    /** Sets up the layout's message list and loads the conversation. */
    open fun initChatView() {
        // Needs the binding to exist and a view with the id recycle_view. It prepares the list
        // before the conversation load can deliver anything.
        setupRecyclerView(mDataBinding!!.root.findViewById(R.id.recycle_view)!!)
        initConversation()
    }

    /** The view gift animations play in; both chat layouts have one. */
    fun getPropImageView(): ImageView? = mDataBinding?.root?.findViewById(R.id.webp_anim_view)

    /** Closes the voice recorder and the other input panels. No-op by default. */
    open fun collapseInputPanel() {}

    /** Shows the newest page of the thread once the conversation is known. */
    open fun onThreadLoaded() {
        // Reloads the newest page into LatestMessagesConsumer. This subscription is kept only in
        // disposable, not in historySubscriptions.
        val mgr = ChatManager.getInstance()
        val helper = mgr.lifecycleObserver ?: MessageListHelper().also { mgr.lifecycleObserver = it }
        disposable = TextureUtil.subscribeMain(
            Observable.create(LatestMessagesSource(helper, conversationModel!!.thread)),
            LatestMessagesConsumer(this, 2)
        )
    }

    /** Called when the conversation could not be loaded. No-op by default. */
    open fun onThreadLoadFailed() {}

    /** Loads the newest page again, as after the friendship with the partner changed. */
    fun reloadMessages() {
        // A subclass that overrides onThreadLoaded also changes how a reload behaves.
        onThreadLoaded()
    }

    /** Called when a gift is sent (success or failure). No-op by default. */
    open fun onGiftSent(success: Boolean, message: GiftMessage?) {}

    /**
     * Callback for the prop animation loading result.
     */
    class PropEffectCallback : PropImageLoader.ImageLoadCallback {
        /**
         * Both outcomes only fetch the session manager instance.
         */
        override fun onSuccess() {
            // The result of the prop animation's load is not used.
            SessionManager.getInstance()
        }

        override fun onFailed() {
            SessionManager.getInstance()
        }
    }

    /**
     * Loads the chat thread, fills the conversation model and marks the thread as read.
     */
    @SuppressLint("CheckResult")
    fun initConversation() {
        // Loads the Thread for targetJid and fills conversationModel on an IO thread, then
        // delivers on the main thread. Filling before delivery matters, because the success path
        // reads conversationModel.thread.
        val io = Schedulers.io()
        val threadSingle = MessageSenderFactory.createTextLoader(this.targetJid)
            .observeOn(io)
            .map { entity: Thread ->
                entity.toString()
                ChatHelpers.fillConversation(entity, conversationModel)
                entity
            }
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
        // bindUntilDestroy ends the subscription when the fragment is destroyed, so neither
        // callback runs afterwards.
        threadSingle.compose(bindUntilDestroy<Thread>()).subscribe({ entity ->
            entity.toString()
            // Loads the newest page and the account first, then marks the thread read in the
            // background.
            fetchAccountInfo(this, true)
            val action = MarkThreadReadAction(entity)
            TextureUtil.subscribeIgnoringResult(Observable.create(action))
        }, { throwable ->
            Log.getStackTraceString(throwable)
            // On failure, fetchAccountInfo hides the loading view and calls onThreadLoadFailed.
            fetchAccountInfo(this, false)
        })
    }

    /**
     * Adds the VCard header of the chat partner, except for the service account.
     */
    fun addVCardHeader(list: ArrayList<MessageModel>) {
        // Adds the partner's VCard at index 0, except when targetJid is empty or is the service
        // account.
        if (!TextUtils.isEmpty(targetJid) && !TextUtils.equals(targetJid, ServiceConfig.instance.host)) {
            val profile = conversationModel!!.profile
            list.add(0, VCardMessage(profile))
        }
    }

    /** Returns whether [thread] is the thread of the current conversation. */
    fun isCurrentThread(thread: Thread?): Boolean {
        // A null thread, or a conversation whose thread has not loaded yet, counts as a different
        // thread. Threads are matched by entityID.
        var result = false
        if (thread == null) {
            return false
        }
        val model = conversationModel
        if (model != null) {
            if (model.thread != null) {
                result = TextUtils.equals(thread.entityID, model.thread.entityID)
            }
        }
        return result
    }

    /**
     * Appends a single message to the adapter's display items.
     * For the first message, inserts a time divider.
     * For later messages, inserts a divider if the time gap exceeds [timeGapMillis].
     * Scrolls to the bottom after insertion.
     */
    fun addMessage(message: MessageModel) {
        // The timestamp is null when the model has no message or no date, and then no divider is
        // added.
        val chatMessage = message.message
        val timestamp: Long? = chatMessage?.date?.millis
        // An empty list gets a divider before its first dated message.
        if (adapter!!.getMessageCount() == 0) {
            if (timestamp != null) {
                val divider = createTimeDivider(timestamp)
                adapter!!.getMessageCount()
                (adapter!!.items as MutableList<Any>).add(divider)
                adapter!!.notifyDataSetChanged()
            }
        } else {
            val position = adapter!!.getMessageCount() - 1
            // A gap divider is considered against the last item whenever the list is not empty.
            if (position >= 0) {
                val lastItem = adapter!!.getMessage(position)
                val lastMessage = lastItem.message
                if (lastMessage != null && lastMessage.date != null) {
                    var itemTimestamp: Long? = null
                    val itemMessage = lastItem.message
                    if (itemMessage != null) {
                        val itemDate = itemMessage.date
                        if (itemDate != null) {
                            itemTimestamp = itemDate.millis
                        }
                    }
                    // A divider goes in when the absolute gap to the last row exceeds 60000 ms.
                    // For example, 10:00:00 then 10:01:30 gives 90000 ms and a divider, while a
                    // gap of exactly 60000 ms gives none.
                    if (itemTimestamp != null && timestamp != null &&
                        Math.abs(itemTimestamp - timestamp) > timeGapMillis
                    ) {
                        val divider = createTimeDivider(timestamp)
                        adapter!!.getMessageCount()
                        (adapter!!.items as MutableList<Any>).add(divider)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        // Append message to the adapter
        adapter!!.getMessageCount()
        (adapter!!.items as MutableList<Any>).add(message)
        adapter!!.notifyDataSetChanged()

        // Scroll to the bottom after adding
        val lastPos = adapter!!.items.size - 1
        // Jumps without animation to the new last row.
        recyclerView!!.scrollToPosition(lastPos)
    }

    /**
     * Builds a combined display list from a group of messages.
     * VCard messages come first, followed by regular messages,
     * with time dividers inserted where the gap exceeds [timeGapMillis].
     */
    fun buildDisplayList(models: List<MessageModel?>): ArrayList<MessageModel> {
        // Builds a page to show: VCards first in their input order, then the real messages. Null
        // items and models with no message are dropped.
        val vcardMessages = ArrayList<MessageModel>()
        val regularMessages = ArrayList<MessageModel>()

        // Classify messages into VCard and regular
        val size = models.size
        for (i in 0 until size) {
            val item = models[i]
            if (item is VCardMessage) {
                vcardMessages.add(item)
            } else if (item != null && item.message != null) {
                regularMessages.add(item)
            }
        }

        // Append regular messages after VCard messages
        vcardMessages.addAll(regularMessages)

        // Start from the time of the first dated message already shown
        var lastTime = 0L
        // The reference time is the first dated message already in the adapter, that is, the
        // oldest one shown. It stays 0 when there is none, so the first dated message of the page
        // always gets a divider.
        if (adapter != null && adapter!!.items != null && !adapter!!.items.isEmpty()) {
            for (item in adapter!!.items) {
                if (item is MessageModel) {
                    if (item.message == null) continue
                    if (item.message?.date == null) continue
                    val date = item.message?.date
                    if (date != null) {
                        // The !! throws if a date has null millis.
                        lastTime = date.millis!!
                    }
                    break
                }
            }
        }

        // Insert time dividers between regular messages
        val messageCount = regularMessages.size
        // Each dated message moves lastTime forward, so each gap is measured from the previous
        // message, not from the last divider. For example, 10:00:00, 10:00:30 and 10:02:00 put
        // dividers before the first and the third messages.
        for (i in 0 until messageCount) {
            val item = regularMessages[i].message
            val timestamp: Long? = item?.date?.millis
            if (timestamp != null) {
                if (Math.abs(lastTime - timestamp) > timeGapMillis) {
                    lastTime = timestamp
                    // The index is looked up again each time, because every earlier insert shifts
                    // later positions by one.
                    val insertIndex = vcardMessages.indexOf(regularMessages[i])
                    val divider = createTimeDivider(lastTime)
                    vcardMessages.add(insertIndex, divider)
                } else {
                    lastTime = timestamp
                }
            }
        }

        // The returned list holds the VCards, the dated messages and their dividers. The adapter
        // is not touched here.
        return vcardMessages
    }

}
