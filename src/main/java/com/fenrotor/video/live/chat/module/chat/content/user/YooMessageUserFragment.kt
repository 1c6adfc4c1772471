/*
 * Drives a one-to-one chat screen with another user: it prices messages, wires the message list,
 * footer, sticker and gift panels and the voice recorder, and routes sends, resends and taps on
 * messages to the chat message service. Outgoing messages go through sendMessage or resendMessage,
 * which pick a sender by message type, observe the result on the main thread through
 * MessageSendObserver, and then usually call consumeFreeMessage to update the free-message balance
 * for non-VIP accounts. Panel state lives in inputStateLive and focusStateLive; the inner
 * InputController writes it and observers registered in initViews react to it. A Timer polls the
 * peer's online state every five seconds while the page is visible, each tick replacing the
 * previous coroutine job. initPrice must set unitPrice before initViews runs, and onDestroy
 * removes the listener registrations that initViews and onActivityCreated make.
 */
package com.fenrotor.video.live.chat.module.chat.content.user

import app.account2.AccountInfoListener as AccountChangeListener
import app.account2.SessionManager as AccountManager
import app.account2.PriceTable as AppConfig
import app.account2.SessionManager as UserCenter
import app.analytics.AnalyticsEvents as Analytics
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaRecorder
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callbacks.InsetsCallback
import app.chat.bootstrap.ChatManager
import app.chat.bootstrap.ModelMapperAlpha as GiftResultMapper
import app.chat.bootstrap.ModelMapperBeta as ImageResendMapper
import app.chat.bootstrap.ModelMapperDelta as ImageResultMapper
import app.chat.bootstrap.ChatMessageUtils
import app.chat.bootstrap.ModelMapperEpsilon as StickerResendMapper
import app.chat.bootstrap.ModelMapperGamma as StickerResultMapper
import app.chat.bootstrap.ModelMapperEta as TextResendMapper
import app.chat.bootstrap.ModelMapperIota as VideoResendMapper
import app.chat.bootstrap.ModelMapperZeta as VideoResultMapper
import app.chat.bootstrap.NoOpCompletionMapper as VoiceResendMapper
import app.chat.bootstrap.ModelMapperKappa as VoiceResultMapper
import material.ResultCallback as ChatPanelListener
import app.config.model.MaterialItem as EmojiInfo
import app.config.model.PropItem as GiftInfo
import app.config.model.ConfigItem as MessageInfo
import app.config.model.EnabledItem as PictureInfo
import app.config.model.FlagItem as ShortVideoInfo
import app.config.model.TextItem as TextInfo
import app.config.model.ChainedCallback
import app.config.model.TimedItem as VoiceInfo
import app.billing.select.ClickDispatcher as FriendClickListener
import co.weldania.core.dao.DaoCore
import com.google.protobuf.nano.MessageNano
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.OnlineStatusConsumer
import com.fenrotor.video.live.chat.module.api.ApiTaskHandler as SmsSyncConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment
import com.fenrotor.video.live.chat.module.chat.model.UnlockMessageModel
import com.fenrotor.video.live.chat.module.display.YooDisplayPictureActivity
import com.fenrotor.video.live.chat.module.live.YooLiveActivity
import com.fenrotor.video.live.chat.module.mine.MiVideoActivity
import com.fenrotor.video.live.chat.module.notify.NotifyRequestDialogActivity
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import consumers.LogConsumer
import app.databinding.ActionTextBinding2 as DialogStoryLineQuestionBinding
import app.databinding.MessageChatBinding as FragmentMessageContentBinding
import app.databinding.TextContentBinding as WarningTipBinding
import dispatch.EventDispatcher
import app.event.Event as MessageEvent
import app.handler.ShopHelper
import giftres.GiftResourceLoader
import input.InputStateController
import insets.KeyboardInsetsHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Objects
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.chat.image.ItemHolder as ListenerGroup
import app.account2.MainInfoListener
import app.ui.base.FriendStatus
import app.callback.Action as FooterUnlockListener
import app.chat.message.ChatMessage as MessageModel
import app.chat.message.MessageStatus
import app.chat.message.MessageType
import app.chat.message2.MediaMessage as DemandGiftMessageModel
import app.chat.message2.TranslatableMessage as GiftMessageModel
import app.chat.message2.StickerMessage as PicAskGiftMessageModel
import app.chat.message2.GiftMessage as PictureMessageModel
import app.chat.message2.VideoMessage as ShortVideoMessageModel
import app.chat.message2.ShareMessage as StickerMessageModel
import app.chat.message2.ChatMessage as TextMessageModel
import app.chat.message2.CountdownMessage as VideoCallMessageModel
import app.chat.message2.EmojiMessage as VideoInviteMessageModel
import app.chat.message2.SeenMessage as VoiceMessageModel
import online.checkOnlineFlow
import app.prefs.AppPreferences as PreferenceStore
import prop.PropUtils
import app.dialog.InsufficientCoinsDialog as CoinLackDialog
import purchase.VipRequiredDialog
import app.billing.DeleteAccountErrorHandler as RecorderTickConsumer
import request.RxRequests
import rewards.RewardConsumer
import runnables.DialogShowRunnable
import com.fenrotor.video.live.chat.module.chat.footer.sticker.ErrorConsumer
import io.reactivex.internal.operators.observable.ObservableMap as ResultObservable
import io.reactivex.internal.operators.single.SingleHide as WrappedSingle
import session.SessionManager as ChatSdkHelper
import app.chat.message3.ChoiceMessageData as QuestionContent
import app.chat.message3.AnswerClickListener as QuestionClickHandler
import app.chat.message3.Dismissible as QuestionDialog
import app.chat.message3.ChatEventListener as QuestionDialogCallback
import app.chat.message3.ViewDismisser as QuestionDialogImpl
import app.chat.message2.StoryMessage as StoryQuestionMessage
import tasks.DeferredCall
import tasks.InsetsApplier
import app.chat.bootstrap.ResultMapper
import app.chat.bootstrap.MessageSenderFactory
import app.chat.unlock.FooterVisibilityObserver as FocusStateObserver
import userchat.FragmentEventListener
import app.chat.unlock.FriendRelativeCallback as FriendRelationCallback
import app.chat.unlock.FooterStateObserver as InputStateObserver
import app.chat.unlock.ChatPaddingAnimatorUpdateListener as PaddingUpdateListener
import app.chat.unlock.NoOpTouchListener as RecyclerTouchListener
import app.chat.unlock.DetachHideListener as TipAttachListener
import app.chat.unlock.ViewHideAnimatorListener as TipHideListener
import app.chat.unlock.ViewShowAnimatorListener as TipShowListener
import app.chat.unlock.FooterAnimatorListener as TranslationTipHider
import app.chat.unlock.GiftUnlockDialog as UnlockGiftPicFragment
import app.chat.unlock.UserFragmentClickListener as UserClickListener
import app.media.RecordErrorCallback as AmplitudeListener
import app.media.RecordingTimer as AmplitudeThread
import app.media.RecordingListener as RecordListener
import app.media.ActionFunction as RecorderTickMapper
import app.media.AudioRecorder
import voiceview.VoiceRecordViewListener

/**
 * Implements several callback interfaces so that account, preference, main-info, footer and
 * gift-strip events all reach this one fragment. The registrations with the account center,
 * session helper, notifier, preference store, event dispatcher and local broadcasts are made in
 * initViews or onActivityCreated and removed again in onDestroy.
 */
class YooMessageUserFragment : YooAbsMessageFragment<FragmentMessageContentBinding>(), ChatPanelListener,
    PreferenceStore.PreferenceChangeCallback, MainInfoListener, AccountChangeListener, FooterUnlockListener, ChainedCallback {

    /**
     * Holds the InputController created in initViews. The list, footer and recorder share this one
     * instance, and several methods treat null as views not yet wired and do nothing.
     */
    @JvmField
    var voiceRecordListener: InputController? = null

    /**
     * The story question dialog currently shown, if any. showQuestionDialog and the dialog
     * callback dismiss the previous one before storing a new one, and onDestroy dismisses whatever
     * is left.
     */
    @JvmField
    var questionDialog: QuestionDialog? = null

    /**
     * Guards onChatPrepared so the sync request goes out at most once per fragment instance.
     */
    @JvmField
    var smsRequested = false

    /**
     * Subscription from subscribeOnlineStatus; onChatPrepared disposes and clears it before
     * starting the sync request.
     */
    @JvmField
    var statusDisposable: Disposable? = null

    /**
     * Latest coroutine launched by the refresh timer. Each new tick cancels and joins it before
     * checking again, so a slow check cannot overlap the next one.
     */
    @JvmField
    var onlineStatusJob: Job? = null

    /**
     * Disposed before the translation hint is shown or hidden, and in onDestroy.
     */
    @JvmField
    var translationDisposable: Disposable? = null

    /**
     * The running bottom-padding animation, or null. animatePaddingBottom replaces it and
     * cancelPaddingAnimator clears it.
     */
    @JvmField
    var paddingAnimator: ValueAnimator? = null

    /**
     * Message and call prices for this page. initPrice fills it, updateAccountInfo overwrites the
     * anchor prices, and initViews, updateAccountInfo and resendMessage dereference it with !!, so
     * it must be set before any of them runs.
     */
    @JvmField
    var unitPrice: VCProto.UnitPrice? = null

    /**
     * Current input panel state, starting at 0. InputController writes values from 0 to 3, and the
     * InputStateObserver registered in initViews reacts to each change.
     */
    @JvmField
    val inputStateLive = MutableLiveData(0)

    /**
     * Focus state seen by FocusStateObserver. Within this class only hideKeyboard writes it, with
     * the value 3.
     */
    @JvmField
    val focusStateLive = MutableLiveData(0)

    /**
     * Handed to InsetsApplier in initViews when the root view's window insets listener is
     * installed.
     */
    @JvmField
    val insetsHelper = KeyboardInsetsHelper()

    /**
     * A cancelled java.util.Timer can never schedule again, so startOnlineStatusRefresh replaces
     * this instance before scheduling, and cancelOnlineStatusJob cancels it.
     */
    @JvmField
    var refreshTimer = Timer()

    /**
     * Paid state captured when the fragment is constructed. onMainInfo compares against it so the
     * whole list is redrawn only when the state flips.
     */
    @JvmField
    var lastAccountStatus = UserCenter.getInstance().isPaidUser()

    /**
     * Registered with EventDispatcher in onActivityCreated and unregistered in onDestroy.
     */
    @JvmField
    val eventListener = FragmentEventListener(this)

    // 会话被删除时关闭当前页面
    @JvmField
    val localReceiver = object : BroadcastReceiver() {
        // Only the delete-conversation action is handled. A missing or empty jid is ignored, and
        // the host closes only when the deleted jid equals targetJid, so deleting some other
        // conversation leaves this page open.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && action == "com.fenrotor.video.live.chat.ACTION_DELETE_CONVERSATION") {
                val jid = intent.getStringExtra("jid")
                if (TextUtils.isEmpty(jid)) return
                if (TextUtils.equals(targetJid, jid)) {
                    finishHost()
                }
            }
        }
    }

    /**
     * Reads inputStateLive with !!. The LiveData starts at 0 and this class only ever sets it to
     * ints, so a null value is not expected.
     */
    val inputState: Int
        get() = inputStateLive.value!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered after the parent's setup has finished; onDestroy holds the matching
        // unregister.
        EventDispatcher.getInstance().register(eventListener)
    }

    /**
     * When the account is VIP or has no free messages left, every item is redrawn one at a time,
     * so items whose look depends on those values update; a list of 12 items gets 12
     * notifyItemChanged calls. The footer status is refreshed on every call, even when the adapter
     * is absent.
     */
    override fun onChange(accountInfo: VCProto.AccountInfo?) {
        val freeCount = AccountManager.getInstance().getFreeMessageCount()
        val vip = AccountManager.getInstance().isVip()
        if (vip || freeCount == 0) {
            if (mMessageChatAdapter != null) {
                val count = mMessageChatAdapter!!.getMessageCount()
                for (i in 0 until count) {
                    mMessageChatAdapter!!.notifyItemChanged(i)
                }
            }
        }
        if (mDataBinding != null) {
            mDataBinding!!.chatFooter.updateUIStatus()
        }
    }

    /**
     * Undoes what initViews and onActivityCreated set up, so the shared singletons and broadcast
     * manager stop calling into a destroyed fragment: list touch handling, thread helper, recorder
     * callbacks, session and notifier registrations, event and preference listeners, online
     * polling, the account listener, the local receiver, the question dialog and the padding
     * animator.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDataBinding != null) {
            mDataBinding!!.messageList.touchEventListener = null
        }
        ChatManager.getInstance().getThreadHelper().release()
        // Clearing the recorder helper's listener and callback drops the InputController that
        // onStart attached, which holds a reference back to this fragment.
        ChatManager.getInstance().getUserHelper().listener = null
        ChatManager.getInstance().getUserHelper().callback = null
        ChatManager.getInstance().getSessionHelper().listeners.remove(this)
        val chatManager = ChatManager.getInstance()
        // The notifier may not exist yet if initViews never ran; creating an empty one lets the
        // removal below run without a separate null branch.
        if (chatManager.notifier == null) {
            chatManager.notifier = ListenerGroup()
        }
        chatManager.notifier!!.items.remove(this)
        EventDispatcher.getInstance().unregister(eventListener)
        if (translationDisposable != null) translationDisposable!!.dispose()
        PreferenceStore.getInstance().removeListener(this)
        cancelOnlineStatusJob()
        UserCenter.getInstance().removeAccountListener(this)
        // Registered with the fragment's context and unregistered with the application instance;
        // LocalBroadcastManager.getInstance returns one manager per process either way, so the
        // receiver is removed from the same manager.
        LocalBroadcastManager.getInstance(YooApp.app).unregisterReceiver(localReceiver)
        if (questionDialog != null) {
            questionDialog!!.dismiss()
            questionDialog = null
        }
        cancelPaddingAnimator()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Copies the configured default price by serialising it and merging the bytes into a fresh
     * UnitPrice, so later writes to unitPrice in updateAccountInfo do not change the config's own
     * object. If the copy fails with IOException, a new UnitPrice gets fixed values instead:
     * message 1, video 30, VIP 100, private 30 and flash 20.
     */
    fun initPrice() {
        val config = AppConfig.instance
        var unitPriceBuilder: VCProto.UnitPrice
        try {
            unitPriceBuilder = MessageNano.mergeFrom(
                VCProto.UnitPrice(),
                MessageNano.toByteArray(config.defaultPrice)
            )
        } catch (e: IOException) {
            unitPriceBuilder = VCProto.UnitPrice()
            unitPriceBuilder.msgChatPrice = 1
            unitPriceBuilder.videoChatPrice = 30
            unitPriceBuilder.vipChatPrice = 100
            unitPriceBuilder.privateChatPrice = 30
            unitPriceBuilder.flashChatPrice = 20
        }
        unitPrice = unitPriceBuilder
        // The conversation is initialised only after unitPrice has been assigned.
        initConversation()
    }

    // The user page sets its price before the conversation loads, then wires its views (the
    // message list among them).
    override fun initChatView() {
        // initViews dereferences unitPrice with !!, so swapping these two calls would throw.
        initPrice()
        initViews()
    }

    /**
     * Dereferences mDataBinding with !!, so the binding must exist when this is called.
     */
    override fun getCover(): ImageView
        = mDataBinding!!.scrollButton

    /**
     * Only a gift message whose status is SendFailed changes anything: its type3 value is added to
     * the cached gems balance and the account info is saved through UserCenter. For example, type3
     * of 50 on a balance of 100 leaves 150. A missing account info or user account skips the
     * update.
     */
    override fun onMessageStatusChanged(model: MessageModel) {
        if (model.status == MessageStatus.SendFailed && model is GiftMessageModel) {
            val messageHolder = model
            val gemNumber = messageHolder.type3
            val accountInfo = AccountManager.getInstance().getAccountInfo()
            if (accountInfo != null) {
                val userAccount = accountInfo.userAccount
                if (userAccount != null) {
                    userAccount.gemsBalance += gemNumber
                    UserCenter.getInstance().updateAccountInfo(accountInfo)
                }
            }
        }
    }

    /**
     * Does nothing until initViews has created the controller; otherwise it hides the shadow view
     * and lets InputController.collapse move the state to 3 and log a voice-record event.
     */
    override fun collapseInputPanel() {
        if (voiceRecordListener != null) {
            mDataBinding?.shadowView?.visibility = View.GONE
            voiceRecordListener!!.collapse()
        }
    }

    /**
     * Rebuilds the views, reloads the messages, offers the story question for the conversation's
     * chat info and starts the status subscription; pause does the same without the reload and the
     * question.
     */
    override fun play() {
        initViews()
        reloadMessages()
        showQuestionDialog(conversationModel?.chatInfo)
        subscribeOnlineStatus()
    }

    override fun pause() {
        initViews()
        subscribeOnlineStatus()
    }

    /**
     * Events for other threads are dropped before the base class sees them. For the current thread
     * the base class handles the message first, then a video invite is logged, a story question
     * may be shown, and a flagged text message gets a warning tip.
     */
    override fun onThreadSelected(thread: co.weldania.core.dao.Thread, o0: MessageModel) {
        if (!isCurrentThread(thread)) return
        super.onThreadSelected(thread, o0)

        if (o0 is VideoInviteMessageModel) {
            val starJid = targetJid
            val viewJid = ownerId
            val paramsMap = Analytics.newParams()
            paramsMap["star_jid"] = starJid
            paramsMap["targetJid"] = viewJid
            Analytics.logEvent("event_user_receive_video_invite_show", paramsMap)
        }

        showQuestionDialog(o0)

        if (o0 is TextMessageModel) {
            val pornData = o0.attachment
            // Flag 3 takes precedence over flag 2 when both are set. A message carrying only flag
            // 1 passes this test but returns below without a tip.
            if (pornData != null && (pornData.hasFlag(1) || pornData.hasFlag(2) || pornData.hasFlag(3))) {
                val msg: String
                if (pornData.hasFlag(3)) {
                    msg = YooApp.app.resources.getString(R.string.porn_sen_receiver_tip)
                } else if (pornData.hasFlag(2)) {
                    msg = YooApp.app.resources.getString(R.string.offline_sen_tip)
                } else {
                    return
                }
                // The tip needs a live binding and a valid activity, checked both for the
                // fragment's activity and for the activity that owns the overlay view.
                if (mDataBinding != null && UIHelper.isValidActivity(activity)) {
                    val warningTipDg = mDataBinding!!.overlayContainer

                    val activity = UIHelper.getActivityFromView(warningTipDg)
                    if (!UIHelper.isValidActivity(activity)) return

                    val parent = warningTipDg
                    parent.visibility = View.VISIBLE
                    // With more than one child the overlay is cleared and a fresh tip is inflated.
                    // With exactly one child that view is reused if it binds as a warning tip, and
                    // cleared if binding throws.
                    if (parent.childCount > 1) {
                        parent.removeAllViews()
                    }

                    var tipBinding: WarningTipBinding? = null
                    if (parent.childCount == 1) {
                        try {
                            tipBinding = DataBindingUtil.bind<WarningTipBinding>(parent.getChildAt(0))
                        } catch (e: Exception) {
                            parent.removeAllViews()
                            tipBinding = null
                        }
                    }

                    if (tipBinding == null) {
                        tipBinding = DataBindingUtil.inflate<WarningTipBinding>(
                            LayoutInflater.from(parent.context),
                            R.layout.warning_tip,
                            parent,
                            true
                        )
                        // The attach listener is added only when the tip is first inflated, so a
                        // reused tip does not gather a second listener.
                        tipBinding!!.root.addOnAttachStateChangeListener(
                            TipAttachListener(parent, tipBinding)
                        )
                    }

                    val warningRoot = tipBinding!!.root
                    // Any running show or hide animation and its listeners are dropped, and the
                    // previous tip's pending dismiss, kept in the root's tag, is removed. A second
                    // flagged message therefore restarts the countdown instead of the first
                    // message's timer closing the new text early.
                    warningRoot.animate().setUpdateListener(null)
                    warningRoot.animate().setListener(null)
                    warningRoot.animate().cancel()

                    if (warningRoot.tag is Runnable) {
                        warningRoot.removeCallbacks(warningRoot.tag as Runnable)
                    }

                    tipBinding.textView.text = msg
                    // Stored in the root's tag so the next tip can find and remove it.
                    val dismissRunnable = com.facebook.login.TipDismissRunnable(4, activity, tipBinding, parent)
                    warningRoot.tag = dismissRunnable
                    // The tip slides to its resting position in 200 ms and the stored runnable
                    // dismisses it 5000 ms later.
                    warningRoot.animate().translationY(0f).setDuration(200L).start()
                    warningRoot.postDelayed(dismissRunnable, 5000L)
                }
            }
        }
    }

    /**
     * Returns true when no controller exists or the input state is already 0. Otherwise it resets
     * the state to 0 and returns false, so a first call with an open panel closes it and a second
     * call returns true.
     */
    override val isPlaying: Boolean
        get() {
            if (voiceRecordListener != null) {
                val playbackState = inputState
                if (playbackState == 0) {
                    return true
                } else {
                    voiceRecordListener!!.resetInput()
                    return false
                }
            }
            return true
        }

    /**
     * Keeps the content layout's start, end and bottom padding and sets its top padding to the
     * status bar height, so the content starts below the status bar.
     */
    override fun showLoading() {
        if (mDataBinding == null) return
        val statusBarHeight = UIHelper.getStatusBarHeight(YooApp.app)
        val paddingStart = mDataBinding!!.contentLayout.paddingStart
        val paddingEnd = mDataBinding!!.contentLayout.paddingEnd
        val paddingBottom = mDataBinding!!.contentLayout.paddingBottom
        mDataBinding!!.contentLayout.setPadding(paddingStart, statusBarHeight, paddingEnd, paddingBottom)
    }

    /**
     * The list is redrawn only when the paid state differs from lastAccountStatus. The field is
     * updated first, so a later call with the same state does nothing; the footer is refreshed on
     * every call that has a binding.
     */
    override fun onMainInfo(bean: VCProto.MainInfoResponse?) {
        if (mDataBinding != null && mMessageChatAdapter != null) {
            if (UserCenter.getInstance().isPaidUser() != lastAccountStatus) {
                lastAccountStatus = UserCenter.getInstance().isPaidUser()
                mMessageChatAdapter!!.notifyDataSetChanged()
            }
        }
        if (mDataBinding != null) {
            mDataBinding!!.chatFooter.updateUIStatus()
        }
    }

    /**
     * Only the is_open_translate key matters. Turning it on fades the hint text to full opacity at
     * its resting position over 140 ms, with TipShowListener and a TranslationTipHider attached;
     * turning it off calls hideTranslationTip.
     */
    override fun onPreferenceChanged(change: PreferenceStore.PreferenceChange<*>) {
        Objects.toString(change)
        Objects.toString(change)
        if (change.key == "is_open_translate") {
            if (PreferenceStore.getInstance().getBoolean("is_open_translate")) {
                if (mDataBinding != null) {
                    if (translationDisposable != null) translationDisposable!!.dispose()
                    val translationView = mDataBinding!!.hintText
                    val tipHider = TranslationTipHider(this)
                    translationView.animate().alpha(1.0f).translationY(0.0f).setDuration(140L)
                        .setListener(TipShowListener(translationView, tipHider)).start()
                }
            } else {
                hideTranslationTip()
            }
        }
    }

    /**
     * Online polling runs only while the page is visible: becoming visible restarts the timer, and
     * becoming hidden cancels the timer and the current job.
     */
    override fun dispatchVisibility(isVisible: Boolean) {
        super.dispatchVisibility(isVisible)
        if (isVisible) {
            startOnlineStatusRefresh()
        } else {
            cancelOnlineStatusJob()
        }
    }

    /**
     * Shows the friend bar container only for this page's peer, and only while that peer is not a
     * friend yet.
     */
    override fun onFriendAdded(jid: String?, requestId: String?) {
        if (TextUtils.equals(jid, targetJid) && !UIHelper.isFriend(jid)) {
            mDataBinding?.innerBinding?.container?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_content

    /**
     * Handles the answer from the gift unlock flow. On agree, DeferredCall runs bound to the
     * fragment's lifetime, and an item it returns that is a PicAskGiftMessageModel gets its
     * animated flag set, which onItemLongClick reads to open the picture instead of the unlock
     * dialog. The result is logged with the gift id and targetJid; success is logged as soon as
     * the unlock starts, before it completes. o and targetJid are dereferenced with !!.
     */
    @SuppressLint("CheckResult")
    override fun onGiftSent(agree: Boolean, o: GiftMessageModel?) {
        val gid = o!!.content
        val result: String
        if (agree) {
            // On agreement the unlock runs on the io scheduler and the matching item is refreshed
            // on the main thread, with its unlocked flag set to true. Errors are ignored.
            val unlockSingle = Single.wrap(bindUntilDestroy<Any>().apply(Single.fromCallable(DeferredCall(o, 8))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            WrappedSingle(unlockSingle).subscribe({ value ->
                val item = value as MessageModel
                if (mMessageChatAdapter != null) {
                    val index = mMessageChatAdapter!!.indexOfMessage(item)
                    if (index != -1) {
                        val resetItem = mMessageChatAdapter!!.getMessage(index)
                        if (resetItem is PicAskGiftMessageModel) {
                            resetItem.animated = true
                            mMessageChatAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }, { })
            result = "success"
        } else {
            result = "failed"
        }
        val paramsMap = Analytics.newParams()
        paramsMap["result"] = result
        paramsMap["gift"] = gid
        paramsMap["star_jid"] = targetJid!!
        Analytics.logEvent("event_groupmsg_unlock_result", paramsMap)
    }

    /**
     * Returns the header's online status value, or 0 when the binding, header or status is
     * missing.
     */
    override val headerCount: Int
        get() {
            val onlineStatus = mDataBinding?.chatHeader?.onlineStatus
            if (onlineStatus != null) {
                return onlineStatus.status
            }
            return 0
        }

    override fun initData() {
        super.initData()
        if (UserCenter.isAnchorJid(targetJid)) {
            val activity = activity
            if (activity != null) {
                val intent = activity.intent
                if (intent != null) {
                    intent.getIntExtra("superstar", -1)
                }
            }
        }
    }

    /**
     * Raises a reply-based level for analytics. From the message just sent, it walks backward down
     * to index 1 and stops at the nearest sent or received chat message; only if that one was
     * received does the level rise. Index 0 is never examined, and a list of one item or a message
     * missing from the adapter returns early.
     */
    override fun onMessageSendComplete(model: MessageModel?) {
        val chatAdapter = mMessageChatAdapter
        if (chatAdapter != null && model != null) {
            val list = chatAdapter.items
            if (list.size <= 1) return
            val index = mMessageChatAdapter!!.indexOfMessage(model)
            if (index == -1) return
            var replied = false
            var lastFound: MessageModel? = null
            // 向前查找最近一条收发消息，判断对方是否有过回复
            for (i in index - 1 downTo 1) {
                val item = list[i]!!
                if (item is MessageModel) {
                    when (item.type) {
                        MessageType.ReceivedText, MessageType.ReceivedVoice, MessageType.ReceivedVideoCall,
                        MessageType.ReceivedPicture, MessageType.ReceivedShortVideo, MessageType.ReceivedSticker,
                        MessageType.ReceivedGift, MessageType.ReceivedFriendShip, MessageType.ReceivedInviteVideoChat,
                        MessageType.ReceivedDemandGift, MessageType.ReceivedPicAskforGift -> {
                            lastFound = item
                            replied = true
                        }
                        MessageType.SentText, MessageType.SentVoice, MessageType.SentVideoCall,
                        MessageType.SentPicture, MessageType.SentShortVideo, MessageType.SentSticker,
                        MessageType.SentGift, MessageType.SentFriendShip, MessageType.SentInviteVideoChat,
                        MessageType.SendDemandGift -> {
                            lastFound = item
                        }
                        else -> {
                        }
                    }
                }
                // Both sent and received types set lastFound, so the loop stops at the nearest
                // message of either kind; other item types are skipped.
                if (lastFound != null) break
            }
            if (!replied) return
            val count = PreferenceStore.getInstance().getCachedInt("count_achieved_level")
            // The stored level is capped at 10: a stored 9 becomes 10 and is logged as level 10,
            // while a stored 10 returns without logging.
            if (count >= 10) return
            val level = count + 1
            PreferenceStore.getInstance().putInt(level, "count_achieved_level")
            val levelText = level.toString()
            val map = HashMap<String, Any?>(1)
            map["LEVEL"] = levelText
            Analytics.logEvent("fb_mobile_level_achieved", map)
        }
    }

    /**
     * Copies the anchor's flash, private, video and message prices into unitPrice, leaving
     * vipChatPrice as initPrice set it. A null account info returns early; a null anchor account
     * still pushes the current prices to the footer and the emoji panel.
     */
    override fun updateAccountInfo(accountInfo: VCProto.AccountInfo?) {
        if (accountInfo == null) return
        val anchorAccount = accountInfo.anchorAccount
        if (anchorAccount != null) {
            unitPrice!!.flashChatPrice = anchorAccount.flashChatPrice
            unitPrice!!.privateChatPrice = anchorAccount.privateChatPrice
            unitPrice!!.videoChatPrice = anchorAccount.videoChatPrice
            unitPrice!!.msgChatPrice = anchorAccount.msgChatPrice
        }
        if (mDataBinding != null) {
            mDataBinding!!.chatFooter.setAnchorInfo(unitPrice)
            mDataBinding!!.emojisView.setEmojisPrice(unitPrice!!.msgChatPrice)
        }
    }

    /**
     * Tells the footer whether the adapter holds any items; nothing changes while the binding or
     * adapter is missing.
     */
    override fun onSendFinishedHook() {
        if (mDataBinding != null) {
            if (mMessageChatAdapter != null) {
                val hasMessage = !mMessageChatAdapter!!.items.isEmpty()
                mDataBinding!!.chatFooter.setHasMessage(hasMessage)
            }
        }
    }

    /**
     * Runs once per fragment, since smsRequested is set before the request is built. Any
     * online-status subscription is disposed and cleared first, then the sync request for
     * targetJid runs on io and its result reaches SmsSyncConsumer on the main thread, with errors
     * going to ErrorConsumer.
     */
    @SuppressLint("CheckResult")
    override fun onChatPrepared() {
        if (smsRequested) return
        smsRequested = true
        val disposable = statusDisposable
        if (disposable != null) {
            disposable.dispose()
            statusDisposable = null
        }
        ApiProvider.requestSMSSync(targetJid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SmsSyncConsumer(3), ErrorConsumer())
    }

    /**
     * Only a missing account, or one not marked paid, requests the reward, and the request is
     * bound to the fragment's lifetime.
     */
    override fun onSendCleanup() {
        val account = AccountManager.getInstance().getUserAccount()
        if (account == null || !account.paid) {
            RxRequests.request(
                ApiProvider.requestRewardSMSUser(targetJid),
                bindUntilDestroy(),
                LogConsumer(1),
                RewardConsumer(4)
            )
        }
    }

    /**
     * After the base class scans the messages, the gift panel and footer receive categoryId as the
     * step and msgIdentifyName as the story id; the gift panel also gets targetJid.
     */
    override fun findStoryMessage(messageList: List<MessageModel>) {
        super.findStoryMessage(messageList)
        if (mDataBinding != null) {
            mDataBinding!!.giftsView.setTargetJid(targetJid)
            mDataBinding!!.giftsView.setStep(categoryId)
            mDataBinding!!.giftsView.setStoryId(msgIdentifyName)
            mDataBinding!!.chatFooter.setStep(categoryId)
            mDataBinding!!.chatFooter.setStoryId(msgIdentifyName)
        }
    }

    /**
     * Animates the content layout's bottom padding from its current value to targetPadding over
     * 250 ms after delay milliseconds, keeping top, start and end padding as they were when the
     * call began. The target sits in the layout's tag from the start, so it shows the end value
     * even mid-animation. Example: 0 to 600 with delay 100 starts at 100 ms, ends at 350 ms and
     * slows towards the end.
     */
    fun animatePaddingBottom(targetPadding: Int, delay: Int) {
        // A running animation is cancelled first so two animators never write the padding at the
        // same time.
        cancelPaddingAnimator()
        val topPadding = mDataBinding!!.contentLayout.paddingTop
        val headPadding = mDataBinding!!.contentLayout.paddingStart
        val endPadding = mDataBinding!!.contentLayout.paddingEnd

        val originPadding = mDataBinding!!.contentLayout.paddingBottom
        mDataBinding!!.contentLayout.tag = targetPadding
        paddingAnimator = ValueAnimator.ofInt(originPadding, targetPadding)
        paddingAnimator?.duration = 250L
        paddingAnimator?.startDelay = delay.toLong()
        paddingAnimator?.addUpdateListener(
            PaddingUpdateListener(this, headPadding, topPadding, endPadding)
        )
        paddingAnimator?.interpolator = DecelerateInterpolator()
        paddingAnimator?.start()
        if (mMessageChatAdapter != null) {
            if (mMessageChatAdapter!!.items != null) {
                if (mMessageChatAdapter!!.itemCount > 1) {
                    // With more than one item the list scrolls smoothly to the last one while the
                    // padding changes.
                    mDataBinding!!.messageList.smoothScrollToPosition(mMessageChatAdapter!!.itemCount - 1)
                }
            }
        }
    }

    /**
     * Listeners are removed before cancel so the cancelled animation no longer calls into them;
     * the field is cleared even when it was already null.
     */
    fun cancelPaddingAnimator() {
        if (paddingAnimator != null) {
            paddingAnimator!!.removeAllUpdateListeners()
            paddingAnimator!!.removeAllListeners()
            paddingAnimator!!.cancel()
        }
        paddingAnimator = null
    }

    /**
     * cancelAndJoin suspends, so it runs in a coroutine on lifecycleScope and any error is
     * swallowed, while the timer is cancelled at once. A cancelled Timer cannot be reused, which
     * is why startOnlineStatusRefresh creates a new one.
     */
    fun cancelOnlineStatusJob() {
        lifecycleScope.launch {
            try {
                val job = onlineStatusJob
                if (job != null) {
                    job.cancelAndJoin()
                }
            } catch (e: Throwable) {
            }
        }
        refreshTimer.cancel()
    }

    /**
     * Runs DeferredCall once on io, bound to the fragment's lifetime, and hands the result to
     * OnlineStatusConsumer on the main thread. The disposable is kept so onChatPrepared can stop
     * it.
     */
    @SuppressLint("CheckResult")
    fun subscribeOnlineStatus() {
        statusDisposable = Observable.fromCallable(DeferredCall(this, 9))
            .compose(bindUntilDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnlineStatusConsumer(this, 6), ErrorConsumer())
    }

    /**
     * Fades the hint to transparent while moving it 10 dp down over 250 ms, with TipHideListener
     * attached to the animation; without a binding nothing happens.
     */
    fun hideTranslationTip() {
        if (mDataBinding == null) return
        if (translationDisposable != null) translationDisposable!!.dispose()
        val translationView = mDataBinding!!.hintText
        translationView.animate().alpha(0f)
            .translationY(DeviceInfo.dp2px(10).toFloat()).setDuration(250L)
            .setListener(TipHideListener(translationView)).start()
    }

    /**
     * Wires the page once the binding exists: the account listener, list and touch handling,
     * footer with target, prices, controller and callbacks, sticker and gift panels, session and
     * notifier registrations, header, voice recorder callbacks, preference and broadcast
     * listeners, insets, state observers and the friend bar. mDataBinding and unitPrice are
     * dereferenced with !!, so both must be set.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initViews() {
        UserCenter.getInstance().addAccountListener(this)
        val recycleView = mDataBinding!!.messageList
        setupRecyclerView(recycleView)
        // A new controller is created on each call, and the list, footer and recorder all receive
        // this same instance.
        voiceRecordListener = InputController()
        mDataBinding!!.messageList.touchEventListener = voiceRecordListener
        mDataBinding!!.messageList.setOnTouchListener(RecyclerTouchListener())
        mDataBinding!!.lottieView.setOnClickListener(UserClickListener(this, 0))
        mDataBinding!!.chatFooter.setTargetJid(targetJid)
        mDataBinding!!.chatFooter.bindUserUi()
        mDataBinding!!.chatFooter.setAnchorInfo(unitPrice)
        mDataBinding!!.chatFooter.setInputStateController(voiceRecordListener)
        mDataBinding!!.chatFooter.setUnlockListener(this)
        // Both auto-greet results are posted to the UI thread: success replays the new message
        // through onThreadSelected, failure shows a short error toast. Neither does anything once
        // the activity is no longer valid.
        mDataBinding!!.chatFooter.setAutoGreetCallBack(object : ApiCallback<MessageEvent> {
            override fun onSuccess(obj: MessageEvent) {
                val event = obj
                val fragment = this@YooMessageUserFragment
                val activity = fragment.activity
                if (UIHelper.isValidActivity(activity)) {
                    activity!!.runOnUiThread(
                        Runnable { fragment.onThreadSelected(event.thread, ChatMessageUtils.createChatItem(event.message)) }
                    )
                }
            }

            override fun onFail(reason: String) {
                val fragment = this@YooMessageUserFragment
                val activity = fragment.activity
                if (UIHelper.isValidActivity(activity)) {
                    activity!!.runOnUiThread(
                        Runnable { Toast.makeText(YooApp.app, R.string.error_toast, Toast.LENGTH_SHORT).show() }
                    )
                }
            }
        })
        mDataBinding!!.emojisView.setOnStickerClickListener(this)
        mDataBinding!!.emojisView.setEmojisPrice(unitPrice!!.msgChatPrice)
        mDataBinding!!.emojisView.setTargetJid(targetJid)
        mDataBinding!!.giftsView.setFragmentManager(childFragmentManager)
        mDataBinding!!.giftsView.setICoinEnoughSendGiftListener(this)
        ChatManager.getInstance().getSessionHelper().listeners.add(this)
        val chatManager = ChatManager.getInstance()
        // notifier is created lazily, so either this method or onDestroy may be the first to
        // touch it.
        if (chatManager.notifier == null) {
            chatManager.notifier = ListenerGroup()
        }
        chatManager.notifier!!.items.add(this)
        // When the peer is the current user's own jid, the header shows the official name built
        // from the app name and no report entry. Otherwise the profile's name and avatar fill the
        // header and footer when a profile exists, and the report entry is added;
        // conversationModel must not be null here.
        if (TextUtils.equals(targetJid, currentUserJid)) {
            val appName = YooApp.app.resources.getString(R.string.app_name)
            mDataBinding!!.chatHeader.setTargetName(getString(R.string.official, appName))
        } else {
            val holder = conversationModel!!
            if (holder.profile != null) {
                mDataBinding!!.chatHeader.setTargetName(holder.profile.name)
                mDataBinding!!.chatHeader.setIcon(UserCenter.getProfileAvatar(holder.profile))
                mDataBinding!!.chatFooter.setUrl(UserCenter.getProfileAvatar(holder.profile))
                mDataBinding!!.chatFooter.setUserName(holder.profile.name)
            }
            mDataBinding!!.chatHeader.showReport()
        }
        mDataBinding!!.chatHeader.source = source
        mDataBinding!!.chatHeader.targetJid = targetJid
        val footer = mDataBinding!!.chatFooter
        // The recorder view forwards its touches to the footer.
        mDataBinding!!.recorderView.setTouchDispatcher(footer)
        val listener = object : VoiceRecordViewListener {
            // Deletes the partial recording file before stopping, so a cancelled recording leaves
            // no file behind. The hint text is hidden whether or not a controller exists.
            override fun onCancel() {
                val fragment = this@YooMessageUserFragment
                if (fragment.voiceRecordListener != null) {
                    val recorder = ChatManager.getInstance().getUserHelper()
                    val path = recorder.filePath
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                    recorder.stopRecording()
                }
                fragment.mDataBinding!!.emptyText.visibility = View.GONE
            }

            // Calls stop on the thread helper, points the recorder helper's listener and callback
            // at the controller, records the start time, and names the output file after the
            // current time with an .amr suffix inside the directory held by the message helper's
            // mimeType field.
            override fun onStart(voiceInfo: VoiceInfo?) {
                val controller = voiceRecordListener
                if (controller != null) {
                    controller.showSendTip()
                    ChatManager.getInstance().getThreadHelper().stop()
                    val path = ChatManager.getInstance().getMessageHelper().mimeType

                    val recorder = ChatManager.getInstance().getUserHelper()
                    recorder.listener = controller
                    recorder.callback = controller
                    recorder.startTime = System.currentTimeMillis()
                    recorder.filePath = path + File.separator + System.currentTimeMillis() + ".amr"
                    // Each setting is applied before prepare and start, as MediaRecorder requires.
                    // If any step throws, the recorder is released and cleared, and the timer and
                    // tick stream below are never started.
                    try {
                        recorder.recorder = MediaRecorder()
                        recorder.recorder!!.setAudioSource(1)
                        recorder.recorder!!.setAudioChannels(1)
                        recorder.recorder!!.setAudioEncodingBitRate(4000)
                        recorder.recorder!!.setOutputFormat(3)
                        recorder.recorder!!.setAudioEncoder(1)
                        recorder.recorder!!.setOnErrorListener(recorder)
                        recorder.recorder!!.setOutputFile(recorder.filePath)
                        recorder.recorder!!.prepare()
                        recorder.recorder!!.start()
                        recorder.timer = AmplitudeThread(recorder)
                        recorder.timer!!.start()
                        // A tick stream left from an earlier recording is disposed first, so two
                        // streams never drive the progress display.
                        val tickDisposable = recorder.closeable
                        if (tickDisposable != null) {
                            tickDisposable.dispose()
                        }
                        // 每 32ms 刷新一次录音进度
                        val ticks = Observable.interval(32L, 32L, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // Every 32 ms tick is mapped through RecorderTickMapper and handed to
                        // RecorderTickConsumer on the main thread, with errors going to
                        // LogConsumer. The subscription is kept in the recorder's closeable so the
                        // next start can dispose it.
                        recorder.closeable = ticks.map(RecorderTickMapper(recorder, 0))
                            .subscribe(RecorderTickConsumer(recorder, 4), LogConsumer(2))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        recorder.recorder?.release()
                        recorder.recorder = null
                    }
                }
            }

            // A recording counts only when it lasted over 1000 ms and the file is non-empty. For
            // example, 800 ms yields a config with sample rate -1 and mono false, which shows the
            // voice_record_tip toast instead of sending. A valid recording copies its path into
            // label and its elapsed time, held in startTime, into timestamp, then goes through
            // sendMessage.
            override fun onFinish(voiceInfo: VoiceInfo) {
                val controller = voiceRecordListener
                if (controller != null) {
                    val fragment = this@YooMessageUserFragment
                    if (fragment.mDataBinding != null) {
                        val recorder = ChatManager.getInstance().getUserHelper()
                        recorder.stopRecording()
                        val time = System.currentTimeMillis() - recorder.startTime
                        val result = if (time > 1000L && File(recorder.filePath).length() > 0L) {
                            AudioRecorder.RecordingConfig(time, recorder.filePath, 0, true)
                        } else {
                            AudioRecorder.RecordingConfig(0L, "", -1, false)
                        }
                        // If the account blocks sending in the chat room, only the hint is hidden
                        // and nothing is sent or shown.
                        if (UserCenter.getInstance().shouldBlockAction(fragment.context, "chatroom", "send_message")) {
                            fragment.mDataBinding!!.emptyText.visibility = View.GONE
                        } else {
                            if (result.mono) {
                                voiceInfo.label = result.path
                                voiceInfo.timestamp = result.startTime
                                fragment.sendMessage(voiceInfo)
                            } else if (result.sampleRate == -1) {
                                Toast.makeText(
                                    YooApp.app,
                                    fragment.requireActivity().getString(R.string.voice_record_tip),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            fragment.mDataBinding!!.emptyText.visibility = View.GONE
                        }
                    }
                }
            }

            // When cancel is true the hint reads recorder_cancel_tip; when it turns false the
            // controller shows the send tip again.
            override fun onCancelStateChanged(cancel: Boolean) {
                val controller = voiceRecordListener
                if (controller != null) {
                    if (cancel) {
                        val fragment = this@YooMessageUserFragment
                        if (fragment.mDataBinding != null) {
                            fragment.mDataBinding!!.emptyText.setText(R.string.recorder_cancel_tip)
                            fragment.mDataBinding!!.emptyText.visibility = View.VISIBLE
                        }
                    } else {
                        controller.showSendTip()
                    }
                }
            }
        }
        mDataBinding!!.recorderView.setListener(listener)
        // Needed for onPreferenceChanged's translation hint; onDestroy removes it.
        PreferenceStore.getInstance().addListener(this)
        // Starts online polling as soon as the views exist; dispatchVisibility later stops and
        // restarts it.
        startOnlineStatusRefresh()
        val filter = IntentFilter("com.fenrotor.video.live.chat.ACTION_DELETE_CONVERSATION")
        LocalBroadcastManager.getInstance(context!!).registerReceiver(localReceiver, filter)

        if (mDataBinding != null) {
            mDataBinding!!.chatFooter.updateUIStatus()
        }
        val rootGroup = mDataBinding!!.root as ViewGroup
        val insetsCallback = InsetsCallback(this, 17)
        // Window insets for the root go through InsetsApplier together with insetsHelper and an
        // InsetsCallback on this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(rootGroup, InsetsApplier(10, insetsHelper, insetsCallback))
        // Both observers are tied to this fragment's lifecycle, so they stop receiving changes
        // once it is destroyed.
        inputStateLive.observe(this, InputStateObserver(this))
        focusStateLive.observe(this, FocusStateObserver(this))
        // The friend relation is requested only while the peer is not a friend, and the request is
        // bound to the fragment's lifetime.
        if (!UIHelper.isFriend(targetJid)) {
            ApiHelper.requestFriendRelative(
                bindUntilDestroy<Any>(),
                targetJid,
                FriendRelationCallback(this),
                2
            )
        }
        // the request bar: refuse (btn_refuse, secondText) declines, agree (btn_agree, firstText) accepts
        mDataBinding?.innerBinding?.secondText?.setOnClickListener(
            FriendClickListener(this, 6)
        )
        mDataBinding?.innerBinding?.firstText?.setOnClickListener(
            UserClickListener(this, 1)
        )
    }

    /**
     * Passes the model under the unlock_message_model argument and wraps the callback in
     * UnlockCallback. fragmentManager is dereferenced with !!, so this must run while the fragment
     * is attached.
     */
    fun showUnlockDialog(unlockMessageModel: UnlockMessageModel?, unlockCallback: Runnable) {
        val unlockFragment = UnlockMessageFragment()
        val args = Bundle()
        args.putParcelable("unlock_message_model", unlockMessageModel)
        unlockFragment.arguments = args
        unlockFragment.setListener(UnlockCallback(unlockCallback))
        unlockFragment.show(fragmentManager!!, "UnlockMessageFragment")
    }

    /**
     * Shows a story question overlay for a message. Any earlier dialog is dismissed first, even
     * when the new message turns out not to qualify. Only a StoryQuestionMessage with time 1, a
     * QuestionContent payload, not yet answered and with at least one answer gets a dialog; the
     * first answer fills the title and the second, if any, the subtitle.
     */
    fun showQuestionDialog(messageModel: MessageModel?) {
        if (mDataBinding == null) return
        if (messageModel == null) return

        if (questionDialog != null) {
            questionDialog!!.dismiss()
            questionDialog = null
        }

        val queBottomMargin = DeviceInfo.dp2px(10)

        val activity = activity
        val binding = mDataBinding!!
        val targetJid = this.targetJid
        // Keeps questionDialog and the list padding in step with the overlay: a chosen answer
        // stores the dialog and lifts the list's bottom padding, dismissal clears the field and
        // resets the padding, and a message added by an answer is replayed through
        // onThreadSelected with any failure ignored.
        val callback = object : QuestionDialogCallback {
            override fun onMessageAdded(event: MessageEvent) {
                try {
                    val model = ChatMessageUtils.createChatItem(event.message)
                    val fragment = this@YooMessageUserFragment
                    val thread = event.thread
                    fragment.onThreadSelected(thread, model)
                } catch (e: Exception) {
                }
            }

            override fun onDismiss() {
                val fragment = this@YooMessageUserFragment
                fragment.questionDialog = null
                if (fragment.mDataBinding != null) {
                    val listView = fragment.mDataBinding!!.messageList
                    // Padding returns to 10 dp on the sides and zero at top and bottom.
                    listView.setPadding(queBottomMargin, 0, queBottomMargin, 0)
                    fragment.mDataBinding!!.chatFooter.onDialogDismiss()
                }
            }

            override fun onChoiceClicked(dialog: QuestionDialog, height: Int) {
                val fragment = this@YooMessageUserFragment
                if (fragment.questionDialog != null) {
                    fragment.questionDialog!!.dismiss()
                    fragment.questionDialog = null
                }
                fragment.questionDialog = dialog
                if (fragment.mDataBinding != null) {
                    // The dialog height minus 52 dp becomes the list's bottom padding; a 600 px
                    // dialog at a density where 52 dp is 156 px gives 444 px.
                    val bottomPadding = height - DeviceInfo.dp2px(52)
                    fragment.mDataBinding!!.messageList.setPadding(queBottomMargin, 0, queBottomMargin, bottomPadding)
                    fragment.mDataBinding!!.chatFooter.onDialogShow()
                }
            }
        }

        if (!UIHelper.isValidActivity(activity) || messageModel !is StoryQuestionMessage
            || messageModel.time != 1L || messageModel.payload !is QuestionContent
        ) {
            return
        }

        val questionMessage = messageModel
        if (questionMessage.answered) {
            return
        }

        val options = (messageModel.payload as QuestionContent).answers
        if (options == null || options.isEmpty()) {
            return
        }

        val defMsg = messageModel.payload as QuestionContent

        val layoutInflater = LayoutInflater.from(activity)
        val container = binding.stickerContainer
        val queBinding = DataBindingUtil.inflate<DialogStoryLineQuestionBinding>(
            layoutInflater, R.layout.dialog_story_line_question, container, true
        )
        // bringToFront keeps the inflated overlay above the container's other children, and the
        // top bar's margin grows by the status bar inset so the bar sits below the status bar.
        queBinding.root.bringToFront()
        val topMargin = UIHelper.getInsetStatusBarHeight(YooApp.app)
        val topBar = queBinding.rightLayout
        val params = topBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin += topMargin
        topBar.layoutParams = params

        val firstMsg: String
        val secondMsg: String?

        if (options.size < 2) {
            firstMsg = options[0]
            secondMsg = null
        } else {
            firstMsg = options[0]
            secondMsg = options[1]
        }

        queBinding.titleView.text = firstMsg
        val secondView = queBinding.subtitleView
        secondView.text = secondMsg
        if (TextUtils.isEmpty(secondMsg)) {
            secondView.visibility = View.GONE
        }

        // The same callback goes to the dialog wrapper, the click handler and the show runnable,
        // so every path reports back through one object.
        val questionDialogImpl = QuestionDialogImpl(queBinding, container, callback)
        queBinding.setClickListener(
            QuestionClickHandler(firstMsg, secondMsg, questionDialogImpl, questionMessage, targetJid, defMsg, callback)
        )

        val queDg = queBinding.leftLayout
        // The left layout slides to its resting position over 400 ms, and DialogShowRunnable is
        // posted to that view's message queue.
        queDg.animate().translationY(0f).setDuration(400L).start()
        queDg.post(DialogShowRunnable(1, callback, questionDialogImpl, queBinding))
    }

    @SuppressLint("CheckResult")
    fun startOnlineStatusRefresh() {
        cancelOnlineStatusJob()
        if (!TextUtils.isEmpty(targetJid) && mDataBinding != null) {
            refreshTimer = Timer()
            // 每 5 秒刷新一次对方在线状态
            refreshTimer.schedule(object : TimerTask() {
                // The timer thread only launches the coroutine. Each launch waits for the previous
                // job to finish cancelling, then takes the first value of the online flow on the
                // IO dispatcher, stopping early if the header is gone.
                override fun run() {
                    val fragment = this@YooMessageUserFragment
                    val previousJob = fragment.onlineStatusJob
                    fragment.onlineStatusJob = fragment.lifecycleScope.launch {
                        previousJob?.cancelAndJoin()
                        val header = fragment.mDataBinding?.chatHeader ?: return@launch
                        checkOnlineFlow(header).flowOn(Dispatchers.IO).firstOrNull()
                    }
                }
            }, Date(), 5000L)
        }
    }

    /**
     * Picks a sender from info.type, matching the class each branch casts to: 0 TextInfo, 1
     * VoiceInfo, 4 PictureInfo, 2 EmojiInfo, 3 GiftInfo and 6 ShortVideoInfo. Any other type, or a
     * null info, sends nothing. Every send is observed on the main thread by MessageSendObserver,
     * and every branch except the gift then calls consumeFreeMessage with the info's free flag.
     */
    override fun sendMessage(info: MessageInfo?) {
        val type = info?.type
        val threadHolder = conversationModel

        // The nested checks test each type in turn; a null type fails every test, so nothing is
        // sent for it.
        if (type == null || type != 0) {
            if (type == null || type != 1) {
                if (type == null || type != 4) {
                    if (type == null || type != 2) {
                        if (type == null || type != 3) {
                            if (type != null && type == 6) {
                                val shareInfo = info as ShortVideoInfo
                                ChatSdkHelper.getMessageService().sendMessageWithVideo(
                                    null, null, threadHolder!!.thread, null, false, 0, null
                                ).map(VideoResultMapper())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(MessageSendObserver() as Observer<Any>)
                                consumeFreeMessage(shareInfo.enabled)
                            }
                        } else {
                            // Only gifts check whether the account blocks sending in the chat
                            // room, and a blocked gift returns before the notification prompt
                            // below runs.
                            if (UserCenter.getInstance().shouldBlockAction(context, "chatroom", "send_message")) return
                            val giftInfo = info as GiftInfo

                            // The gift's text is handed to MessageSendObserver only when it is
                            // non-empty.
                            if (TextUtils.isEmpty(giftInfo.text)) {
                                MessageSenderFactory.resendGiftMessage(
                                    threadHolder, giftInfo.prop, giftInfo.selected, giftInfo.startTime
                                ).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageSendObserver() as Observer<Any>)
                            } else {
                                MessageSenderFactory.resendGiftMessage(
                                    threadHolder, giftInfo.prop, giftInfo.selected, giftInfo.startTime
                                ).observeOn(AndroidSchedulers.mainThread()).subscribe(MessageSendObserver(giftInfo.text) as Observer<Any>)
                            }
                            Analytics.logSendGift(
                                "event_send_gift", targetJid, "chatroom",
                                giftInfo.prop, "", giftInfo.text, ""
                            )
                            val prop = giftInfo.prop!!
                            // A gift with neither a full-screen nor a video effect only preloads
                            // its effect URL; a gift with either effect shows its picture at once
                            // through showPropPicture.
                            if (!PropUtils.hasFullScreenEffect(prop) && !PropUtils.hasVideoEffect(prop)) {
                                if (!PropUtils.hasVideoEffect(prop)) {
                                    GiftResourceLoader.getInstance().preload(PropUtils.getEffectUrl(prop))
                                }
                            } else {
                                showPropPicture(prop)
                            }
                        }
                    } else {
                        val emojiInfo = info as EmojiInfo
                        val material = emojiInfo.material
                        // An emoji info without material sends nothing and leaves the free-message
                        // count unchanged.
                        if (material != null) {
                            val name = material.name
                            val id = material.id
                            val thumbUrl = material.thumbUrl
                            ChatSdkHelper.getMessageService()
                                .sendMessageWithSticker(thumbUrl, id, name, threadHolder!!.thread, null, 0)
                                .map(StickerResultMapper())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MessageSendObserver() as Observer<Any>)
                            consumeFreeMessage(emojiInfo.selected)
                        }
                    }
                } else {
                    val pictureInfo = info as PictureInfo
                    // The first two entries of resolveImagePath's result are passed to the image
                    // sender.
                    val paths = ChatManager.getInstance().getMessageHelper().resolveImagePath(null)
                    ChatSdkHelper.getMessageService()
                        .sendMessageWithImage(paths[0], paths[1], threadHolder!!.thread, null, false, 0, null)
                        .map(ImageResultMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MessageSendObserver() as Observer<Any>)
                    consumeFreeMessage(pictureInfo.enabled)
                }
            } else {
                val voiceInfo = info as VoiceInfo
                ChatSdkHelper.getMessageService()
                    .sendMessageWithRecord(voiceInfo.label, voiceInfo.timestamp, threadHolder!!.thread, null, null)
                    .map(VoiceResultMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageSendObserver() as Observer<Any>)
                consumeFreeMessage(voiceInfo.checked)
            }
        } else {
            val textInfo = info as TextInfo
            val thread = threadHolder!!.thread
            MessageSenderFactory.sendTextMessage(thread, textInfo.text, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessageSendObserver() as Observer<Any>)
            consumeFreeMessage(textInfo.checked)
        }

        // 发送满 10 条且未开启通知时，引导开启通知
        val activity = activity
        // Each call raises the shared counter. Once it reaches 10 while notifications are disabled
        // and notifyRequestShown is false, NotifyRequestDialogActivity opens with type 1001; for
        // example the tenth call with notifications off opens it, and so does each later call
        // while notifyRequestShown stays false.
        if (UIHelper.isValidActivity(activity)) {
            UserCenter.getInstance().notifyManager.count++
            if (!NotificationManagerCompat.from(activity!!).areNotificationsEnabled()
                && !UserCenter.getInstance().notifyManager.notifyRequestShown
                && UserCenter.getInstance().notifyManager.count >= 10
            ) {
                val notifyIntent = Intent(activity, NotifyRequestDialogActivity::class.java)
                notifyIntent.putExtra("type", 1001)
                activity.startActivity(notifyIntent)
            }
        }
    }

    // The gift strip's send goes out as the footer panels' other items do.
    override fun deliver(item: MessageInfo) = sendMessage(item)

    // The gift strip hands over to the coin store: the input panels close.
    override fun finish() {
        voiceRecordListener?.resetInput()
    }

    /**
     * Dispatches a long click by model type: pictures open or ask to unlock, video call and invite
     * messages start a call, gifts show their prop picture, short videos unlock or play,
     * demand-gift messages send the requested gift, and pic-ask-gift messages offer a gift unlock
     * or open the picture once animated is set.
     */
    override fun onItemLongClick(o0: MessageModel, view: View) {
        if (o0 is PictureMessageModel) {
            // Sent and received pictures use different view ids for the thumbnail that is passed
            // to the transition.
            val thumbnailView = if (o0.type == MessageType.SentPicture) {
                view.findViewById<View>(R.id.sned_pic)
            } else {
                view.findViewById<View>(R.id.receiver_picture)
            }
            val thirdMessage = o0.message!!
            // A picture that needs paying goes through the unlock dialog with
            // DisplayPictureRunnable as its callback; thumbnailView must exist, as it is
            // dereferenced with !!. Otherwise the picture opens directly.
            if (thirdMessage.isNeedPay()) {
                val model = UnlockMessageModel(
                    o0.count, o0.entityId, targetJid, o0.tertiaryText, "private_img", o0.thumbnailUrl
                )
                showUnlockDialog(
                    model,
                    DisplayPictureRunnable(o0, this, thumbnailView!!, o0, view)
                )
            } else {
                YooDisplayPictureActivity.launchWithTransition(context, thumbnailView, o0.secondaryText)
            }
        } else if (o0 is VideoCallMessageModel) {
            startVideoCall(eventSource)
        } else if (o0 is GiftMessageModel) {
            val prop = ShopHelper.getPropById(o0.content)
            if (prop != null) {
                showPropPicture(prop)
            }
        } else if (o0 is VideoInviteMessageModel) {
            val starJid = targetJid
            val viewJid = ownerId
            val paramsMap = Analytics.newParams()
            paramsMap["star_jid"] = starJid
            paramsMap["targetJid"] = viewJid
            Analytics.logEvent("event_user_receive_video_invite_click_videochat", paramsMap)
            // An invite click is logged with the peer and owner ids before the call starts with
            // the invite_video_chat source.
            startVideoCall("invite_video_chat")
        } else if (o0 is ShortVideoMessageModel) {
            // When playable is true the unlock dialog is shown with OpenVideoRunnable as its
            // callback; otherwise the video opens directly, but only while the fragment is still
            // added.
            if (o0.playable) {
                val model = UnlockMessageModel(
                    o0.duration, o0.entityId, targetJid, o0.tertiaryText, "private_video", o0.thumbnailUrl
                )
                showUnlockDialog(model, OpenVideoRunnable(o0, this, view))
            } else if (isAdded) {
                val videoInfo = ChatMessageUtils.buildVideoInfo(o0)
                val activity = requireActivity()
                MiVideoActivity.start(activity, videoInfo, targetJid, "message", getRoot())
            }
        } else if (o0 is DemandGiftMessageModel) {
            // A demand-gift message is answered at most once: after a successful send, replied is
            // set on the model and stored under message-reply in the entity, which is written back
            // through DaoCore, so later clicks return here.
            if (o0.replied) return
            Analytics.logUserClickSendGiftMessage(o0, "chatroom_connect_video", targetJid)
            Analytics.logAskGift(o0.mimeType, targetJid, "", o0.url, o0.fileName)
            val sendSuccess = mDataBinding!!.giftsView.sendGiftByClickAskForAnchor(
                ShopHelper.getPropForGift(o0), -1L
            )
            if (sendSuccess) {
                Analytics.logSendGift(
                    "event_send_gift", targetJid, "chatroom",
                    ShopHelper.getPropForGift(o0), "", "star_ask_for_gifts ", ""
                )
                o0.replied = true
                val thirdMessage = o0.message!!
                thirdMessage.setValueForKey(true, "message-reply")
                DaoCore.updateEntity(thirdMessage)
                mMessageChatAdapter?.notifyDataSetChanged()
            }
        } else if (o0 is PicAskGiftMessageModel) {
            Analytics.trackEvent("event_groupmsg_view")
            var messageId: Long = -1L
            val thirdMessage = o0.message
            if (thirdMessage != null) {
                messageId = thirdMessage.id
            }
            val thumbnailView = view.findViewById<View>(R.id.receiver_picture)
            // Until animated is set by onGiftSent, a click shows the gift unlock dialog whose
            // callback tries to send the gift tied to this message id, logging a no-coins event
            // when the send fails; -1 is used when the model has no message.
            if (!o0.animated) {
                val gid = o0.stickerUrl
                val unlockMessageId = messageId
                val chatClick = Runnable {
                    if (mDataBinding != null) {
                        if (mDataBinding!!.giftsView != null) {
                            Analytics.trackEvent("event_groupmsg_unlock_click")
                            val prop = ShopHelper.getPropById(o0.stickerUrl)
                            if (!mDataBinding!!.giftsView.sendGiftByClickAskForAnchor(prop, unlockMessageId)) {
                                Analytics.trackEvent("event_groupmsg_unlock_nocoins")
                            }
                        }
                    }
                }
                val dialogFragment = UnlockGiftPicFragment()
                dialogFragment.callback = chatClick
                dialogFragment.giftId = gid
                dialogFragment.show(fragmentManager!!, "UnlockGiftPicFragment")
                Analytics.trackEvent("event_groupmsg_unlock_show")
            } else {
                YooDisplayPictureActivity.launchWithTransition(context, thumbnailView, o0.secondaryText)
            }
        }
    }

    // A tap on a message's failed mark resends it.
    override fun onItemRemoved(item: MessageModel) = resendMessage(item)

    /**
     * Resends a failed message chosen by its type index, matching the model class each branch
     * casts to: 12 text, 22 voice, 42 picture, 51 short video, 62 sticker and 72 gift; any other
     * index does nothing. Each resend passes the original message's entityID, is observed by
     * MessageSendObserver(0) on the main thread, and every branch except gift updates the
     * free-message count.
     */
    fun resendMessage(o0: MessageModel) {
        val code = o0.type!!.getIndex()
        val threadHolder = conversationModel
        when (code) {
            12 -> {
                val textInfo = TextInfo()
                val msgCost = unitPrice!!.msgChatPrice
                // For non-VIP accounts the free flag is true while free messages remain; VIP
                // accounts leave it false, which consumeFreeMessage ignores anyway.
                if (!AccountManager.getInstance().isVip()) {
                    textInfo.checked = AccountManager.getInstance().getFreeMessageCount() > 0
                }
                val thread = threadHolder!!.thread
                val textModel = o0 as TextMessageModel
                ChatSdkHelper.getMessageService().sendMessageWithText(
                    textModel.messageId, thread, textModel.message!!.entityID, 0, textModel.attachment
                ).map(TextResendMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageSendObserver(0) as Observer<Any>)
                consumeFreeMessage(textInfo.checked)
            }
            22 -> {
                val voiceInfo = VoiceInfo()
                val msgCost = unitPrice!!.msgChatPrice
                if (!AccountManager.getInstance().isVip()) {
                    voiceInfo.checked = AccountManager.getInstance().getFreeMessageCount() > 0
                }
                val voiceModel = o0 as VoiceMessageModel
                ChatSdkHelper.getMessageService().sendMessageWithRecord(
                    voiceModel.primaryText, voiceModel.seenAt, threadHolder!!.thread, null, voiceModel.message!!.entityID
                ).map(VoiceResendMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageSendObserver(0) as Observer<Any>)
                consumeFreeMessage(voiceInfo.checked)
            }
            42 -> {
                val pictureInfo = PictureInfo()
                val msgCost = unitPrice!!.msgChatPrice
                val context = context
                val jid = targetJid
                val canSend: Boolean
                if (!AccountManager.getInstance().isVip()) {
                    AccountManager.getInstance().isVip()
                    AccountManager.getInstance().getCoinBalance()
                    (UserCenter.getInstance().getFreeMessageCount() > 0)
                    // A non-VIP account may resend a picture when it has coins, or when it has
                    // none but still has free messages. Example: balance 0 and free count 0 shows
                    // a centred long toast, opens the coin store and skips the send; balance 0 and
                    // free count 2 sends and marks the resend as free.
                    val hasEnoughCoin = if (!AccountManager.getInstance().isVip()) {
                        if (AccountManager.getInstance().getCoinBalance() <= 0L) {
                            (UserCenter.getInstance().getFreeMessageCount() > 0)
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                    if (!hasEnoughCoin) {
                        val toast = Toast.makeText(
                            YooApp.app,
                            R.string.send_free_message_intercepted_desc,
                            Toast.LENGTH_LONG
                        )
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        // The coin store opens through the context's supportFragmentManager, so
                        // the context must be an AppCompatActivity.
                        val activity = context as AppCompatActivity
                        CoinStoreFragment.newInstance("chatroom", jid)
                            .show(activity.supportFragmentManager, "CoinStoreFragment")
                        canSend = false
                    } else {
                        pictureInfo.enabled = AccountManager.getInstance().getFreeMessageCount() > 0
                        canSend = true
                    }
                } else {
                    canSend = true
                }
                if (canSend) {
                    val pictureModel = o0 as PictureMessageModel
                    val paths = ChatManager.getInstance().getMessageHelper().resolveImagePath(pictureModel.primaryText)
                    ChatSdkHelper.getMessageService().sendMessageWithImage(
                        paths[0], paths[1], threadHolder!!.thread, null,
                        pictureModel.free, pictureModel.count, pictureModel.message!!.entityID
                    ).map(ImageResendMapper())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MessageSendObserver(0) as Observer<Any>)
                    consumeFreeMessage(pictureInfo.enabled)
                }
            }
            51 -> {
                val videoInfo = ShortVideoInfo()
                val msgCost = unitPrice!!.msgChatPrice
                if (!AccountManager.getInstance().isVip()) {
                    videoInfo.enabled = AccountManager.getInstance().getFreeMessageCount() > 0
                }
                val videoModel = o0 as ShortVideoMessageModel
                ChatSdkHelper.getMessageService().sendMessageWithVideo(
                    videoModel.primaryText, videoModel.tertiaryText, threadHolder!!.thread, null,
                    videoModel.playable, videoModel.duration, videoModel.message!!.entityID
                ).map(VideoResendMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageSendObserver(0) as Observer<Any>)
                consumeFreeMessage(videoInfo.enabled)
            }
            62 -> {
                unitPrice!!
                // A sticker resend starts as free and turns non-free when the account is VIP or
                // has no free messages left.
                var free = true
                if (!AccountManager.getInstance().isVip()) {
                    if (AccountManager.getInstance().getFreeMessageCount() <= 0) {
                        free = false
                    }
                } else {
                    free = false
                }
                val stickerModel = o0 as StickerMessageModel
                ChatSdkHelper.getMessageService().sendMessageWithSticker(
                    stickerModel.link, stickerModel.title, stickerModel.cover,
                    threadHolder!!.thread, stickerModel.message!!.entityID, 0
                ).map(StickerResendMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MessageSendObserver(0) as Observer<Any>)
                consumeFreeMessage(free)
            }
            72 -> {
                val gift = o0 as GiftMessageModel
                val price = gift.type3
                // When translated, held in vipOnly, is true, a non-VIP account sees
                // VipRequiredDialog and a VIP account still needs enough coins for type3;
                // otherwise only enough coins are needed. Example: price 50 with 30 coins shows
                // CoinLackDialog and sends nothing.
                val vipOnly = gift.translated
                val context = context
                val jid = targetJid
                var canSend = true
                if (vipOnly) {
                    if (AccountManager.getInstance().isVip()) {
                        if (!AccountManager.getInstance().hasEnoughCoins(price)) {
                            CoinLackDialog.show(context, jid)
                            canSend = false
                        }
                    } else {
                        VipRequiredDialog.show(context)
                        canSend = false
                    }
                } else {
                    if (!AccountManager.getInstance().hasEnoughCoins(price)) {
                        CoinLackDialog.show(context, jid)
                        canSend = false
                    }
                }
                if (canSend) {
                    val sent = ChatSdkHelper.getMessageService().sendMessageWithGift(
                        gift.timestamp, gift.read, gift.translated, gift.content,
                        gift.type3, threadHolder!!.thread, gift.message!!.entityID,
                        gift.extra, gift.translation, 0
                    ).map(GiftResultMapper())
                    // The gift result passes GiftResultMapper and then ResultMapper before
                    // reaching the observer; when the prop is known, the resend is logged and its
                    // picture shown.
                    ResultObservable(sent, ResultMapper()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(MessageSendObserver(0) as Observer<Any>)
                    val prop = ShopHelper.getPropById(gift.content)
                    if (prop != null) {
                        Analytics.logSendGift(
                            "event_send_gift", targetJid, "chatroom", prop,
                            "", "resend", ""
                        )
                        showPropPicture(prop)
                    }
                }
            }
        }
    }

    /**
     * Only updates for the peer matter: the header avatar is reloaded from the conversation's
     * profile when one exists, and the friend bar is hidden.
     */
    fun onUserUpdated(senderJid: String?, timestamp: String?) {
        if (TextUtils.equals(senderJid, targetJid)) {
            val binding = mDataBinding ?: return
            val holder = conversationModel ?: return
            if (holder.profile != null) {
                val avatarUrl = UserCenter.getProfileAvatar(holder.profile)
                binding.chatHeader.setIcon(avatarUrl)
            }
            mDataBinding?.innerBinding?.container?.visibility = View.GONE
        }
    }

    /**
     * Reads the peer's online state once and starts YooLiveActivity.startFakeRing only when the
     * header already shows status 1 and the flow also reports online. A failure while reading the
     * flow ends the coroutine, a missing first value counts as offline, and any error while
     * starting is swallowed.
     */
    @SuppressLint("CheckResult")
    override fun execute() {
        lifecycleScope.launch {
            val fragment = this@YooMessageUserFragment
            val online: Boolean?
            try {
                val header = fragment.mDataBinding!!.chatHeader
                online = checkOnlineFlow(header).flowOn(Dispatchers.IO).firstOrNull()
            } catch (e: Throwable) {
                return@launch
            }
            try {
                val isOnline = online ?: false
                val binding = fragment.mDataBinding
                // 对方在线时直接发起视频通话
                if (binding != null && binding.chatHeader.onlineStatus?.status == 1 && isOnline) {
                    val app = YooApp.app
                    val jid = fragment.targetJid!!
                    // A null root is passed on as the text null.
                    val rootName = fragment.getRoot() ?: "null"
                    val storyId = fragment.msgIdentifyName
                    val step = fragment.categoryId
                    val info = fragment.accountInfo
                    YooLiveActivity.startFakeRing(app, jid, "coins_friends", rootName, storyId, step, null, 3, info)
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Sets focus state 3, then hides the soft keyboard for the footer's focused view and clears
     * its focus; without a focused view only the state changes.
     */
    fun hideKeyboard() {
        if (mDataBinding == null) return
        focusStateLive.setValue(3)
        val focusView = mDataBinding!!.chatFooter.focusView
        if (focusView != null) {
            UIHelper.hideSystemKeyBoard(focusView.context, focusView)
            focusView.clearFocus()
        }
    }

    /**
     * Hides the friend bar once the peer becomes a friend; other jids are ignored.
     */
    fun onBecomeFriend(jid: String?) {
        if (TextUtils.equals(jid, targetJid)) {
            mDataBinding?.innerBinding?.container?.visibility = View.GONE
        }
    }

    /**
     * Bridges recorder and footer events into the fragment: recorder callbacks update the recorder
     * view and hint text, and footer events move inputStateLive between 0 and 3. Every callback
     * that touches views first checks that the binding still exists.
     */
    inner class InputController : RecordListener, InputStateController, AmplitudeListener {

        override fun onRecordError() {
            if (mDataBinding == null) {
                return
            }
            mDataBinding!!.emptyText.visibility = View.GONE
        }

        /**
         * When recording ends by itself, both the footer and the recorder view are told it timed
         * out.
         */
        override fun onFinished() {
            if (mDataBinding == null) {
                return
            }
            mDataBinding!!.chatFooter.onTimeOut()
            mDataBinding!!.recorderView.onTimeOut()
        }

        /**
         * Each level reading from the recorder feeds the recorder view's amplitude display.
         */
        override fun onLevel(db: Double) {
            if (mDataBinding == null) {
                return
            }
            mDataBinding!!.recorderView.onAmplitudeUpdate(db)
        }

        override fun resetInput() {
            inputStateLive.setValue(0)
        }

        /**
         * Elapsed milliseconds from the tick stream drive the recorder view's progress.
         */
        override fun onElapsed(mills: Long) {
            val binding = mDataBinding ?: return
            binding.recorderView.onProgress(mills)
        }

        fun showSendTip() {
            if (mDataBinding == null) {
                return
            }
            mDataBinding!!.emptyText.setText(R.string.recorder_send_tip)
            mDataBinding!!.emptyText.visibility = View.VISIBLE
        }

        /**
         * Moves the state to 3 and logs a voice-record event with the chat room source, targetJid
         * and the root name.
         */
        fun collapse() {
            if (mDataBinding == null) {
                return
            }
            inputStateLive.setValue(3)
            Analytics.logVoiceRecord("chatroom", targetJid, "", getRoot())
        }

        // The footer's input events: 1 is the keyboard, 2 the sticker panel, 3 the gift panel.
        fun onInputFocused() {
            inputStateLive.setValue(1)
        }

        fun onStickerClicked() {
            inputStateLive.setValue(2)
        }

        fun onRecordSend() {
            inputStateLive.setValue(3)
        }

        /**
         * Hides the keyboard first, which sets focus state 3, and then resets the input state to
         * 0.
         */
        fun onChangeToVoice() {
            hideKeyboard()
            inputStateLive.setValue(0)
        }

        fun onVideoRequest() {
            startVideoCall(eventSource)
        }

        fun onTextMessageSend(textInfo: TextInfo) {
            sendMessage(textInfo)
        }

        fun onFriendStateChanged(status: FriendStatus) {
            // A friend needs no add-friend bar.
            if (status == FriendStatus.FRIEND) {
                mDataBinding?.innerBinding?.container?.visibility = View.GONE
            }
        }
    }

    companion object {
        const val FLAGS = 0
        const val flags = 0
        const val defaultIndex = 0

        /**
         * Turns off the list's dispatcher flag, jumps without animation to the last item, then
         * sets the footer state with the second argument true. Both the binding and the adapter
         * must exist.
         */
        @JvmStatic
        fun scrollToLatest(fragment: YooMessageUserFragment, state: Int) {
            fragment.mDataBinding!!.messageList.isAllowDispatcher = false
            val lastPosition = fragment.mMessageChatAdapter!!.items.size - 1
            fragment.mDataBinding!!.messageList.scrollToPosition(lastPosition)
            fragment.mDataBinding!!.chatFooter.setState(state, true)
        }

        // 非 VIP 发送消息后扣减免费条数，或记录免费消息已用完
        @JvmStatic
        fun consumeFreeMessage(free: Boolean) {
            // For a non-VIP free send, freeMsgsBalance drops by one, for example from 3 to 2, and
            // the account info is saved; free_message_use_count rises by one even when the account
            // info is missing. A send that is not free only sets free_message_used.
            if (AccountManager.getInstance().isVip()) {
                return
            }
            if (free) {
                val info = AccountManager.getInstance().getAccountInfo()
                if (info != null) {
                    val userAccount = info.userAccount
                    if (userAccount != null) {
                        userAccount.freeMsgsBalance--
                        UserCenter.getInstance().updateAccountInfo(info)
                    }
                }
                PreferenceStore.getInstance().putInt(
                    PreferenceStore.getInstance().getCachedInt("free_message_use_count") + 1,
                    "free_message_use_count"
                )
            } else {
                PreferenceStore.getInstance().putBoolean("free_message_used", true)
            }
        }
    }
}
