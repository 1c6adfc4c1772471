package app.live.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.account2.AccountHelper
import app.chat.bootstrap.ChatManager
import app.config.ChatDaoHelper
import app.chat.bootstrap.MessageSenderFactory
import app.chat.bootstrap.ThreadListener
import app.chat.message.ChatMessage
import app.chat.message2.MediaMessage
import app.chat.message2.TranslatableMessage
import app.model.contact.Contact
import co.weldania.core.dao.Thread
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.model.BeautyInfo
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.view.LiveViewCallback
import com.fenrotor.video.live.chat.utility.ResponseCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import session.SessionManager

/**
 * The chat beside a video call: the messages of the thread with the far side, the gifts sent into it,
 * the emoji, props and beauty materials of the call panel, and the minutes the balance still pays for.
 * Plain messages to the main handler redraw the view (what 1).
 */
open class LiveChatPresenter(context: Context, view: LiveViewCallback) : ThreadListener, Handler.Callback {
    val context: Context = context
    @JvmField
    val view: LiveViewCallback = view

    /** The conversation with the far side; ChatManager's current session while the call lasts. */
    var sessionId: Contact? = null

    /** The far side's account, which prices the call. */
    @JvmField
    var accountInfo: VCProto.AccountInfo? = null
    var pageSource: String? = null
    val beautyList = ArrayList<BeautyInfo>()
    var currentBeauty: BeautyInfo? = null
    private val mainHandler = Handler(Looper.getMainLooper(), this)
    private val disposables = CompositeDisposable()

    /** Minutes of call that the balance still pays for at the far side's price. */
    val remainingMinutes: Int
        get() = getTotalDuration()

    fun getMainHandler(): Handler = mainHandler

    /**
     * Opens the thread with jid as the current session, loads the panel's emoji and props and the beauty
     * materials.
     */
    open fun start(jid: String) {
        val contact = Contact()
        contact.jid = jid
        sessionId = contact
        val user = ChatDaoHelper.fetchOrCreateUser(jid) as User
        disposables.add(SessionManager.getThreadManager().createThread(user.entityID, arrayListOf(user)).toObservable()
            .map(GiftMessageModel(this)::invoke).map(ThreadListAdder(this)::invoke)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { ErrorPrinter(it) }))
        app.account2.SessionManager.instance.fetchMainInfo(ResponseCallback { MainInfoCallback(this, 0).onResult(it) })
        disposables.add(Observable.just(jid).map(VideoStreamer::invoke)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ com.google.android.exoplayer2.ApiResponseHandler(this, 11).accept(it) }, { ErrorPrinter(it) }))
    }

    /** The next beauty setting of the list, round and round; none while the list is empty. */
    fun showNextProp() {
        if (beautyList.isEmpty()) {
            currentBeauty = null
            return
        }
        currentBeauty = beautyList[(beautyList.indexOf(currentBeauty) + 1) % beautyList.size]
    }

    fun getTotalDuration(): Int {
        val price = AccountHelper.getChatPrice(sessionId?.jid, 0, accountInfo)
        return if (price > 0) (AccountHelper.gemsBalance / price).toInt() else 0
    }

    /** The balance changed (a gift went out, coins were bought): the panel shows the new figure. */
    fun onAccountInfoChanged() {
        view.updateCoins(AccountHelper.gemsBalance, true)
    }

    open fun sendGift(prop: VCProto.VPBProp?, to: String?, from: String?) {
        sendGiftWithExtra(prop, to, from, null)
    }

    /** The gift goes into the call's thread; the balance is refreshed when it has gone. */
    open fun sendGiftWithExtra(prop: VCProto.VPBProp?, to: String?, from: String?, message: String?) {
        val contact = sessionId ?: return
        if (prop == null) return
        disposables.add(MessageSenderFactory.sendGiftMessage(contact, prop, to, from, AccountInfoCallback(this)).subscribe({ showSent(it) }, { ErrorPrinter(it) }))
    }

    /** A text typed in the call goes into the thread with the far side, and from there to her; the panel shows it. */
    open fun sendText(text: String) {
        val thread = sessionId?.thread ?: return
        disposables.add(MessageSenderFactory.sendTextMessage(thread, text, 0).subscribe({ showSent(it) }, { ErrorPrinter(it) }))
    }

    /** A message I sent joins the panel's list, on the main thread. */
    private fun showSent(item: Any?) {
        mainHandler.post { if (view.appendMessage(item as? ChatMessage)) view.refresh() }
    }

    /** A text of the far side is added to the panel's list. */
    open fun handleTranslatable(message: TranslatableMessage) {
        if (view.appendMessage(message)) {
            mainHandler.sendEmptyMessage(1)
        }
    }

    override fun handleMessage(message: Message): Boolean {
        if (message.what == 1) {
            view.refresh()
        }
        return true
    }

    override fun onThreadSelected(thread: Thread?, message: ChatMessage?) {
        val contact = sessionId ?: return
        if (thread == null || thread.entityID != contact.jid) return
        if (message is TranslatableMessage) {
            handleTranslatable(message)
        } else if (message is MediaMessage) {
            // her ask for a gift fills the outgoing call's ask area
            (view as? app.call.VideoCallFragment)?.processMessage(message)
        } else if ((message is app.chat.message2.ChatMessage || message is app.chat.message2.ShareMessage) && view.appendMessage(message)) {
            // her texts and emoji join the panel's list as her gifts do
            mainHandler.sendEmptyMessage(1)
        }
    }

    override fun onMessageAdded(message: ChatMessage?) {
        mainHandler.sendEmptyMessage(1)
    }

    override fun onMessageRemoved(message: ChatMessage?) {
        view.data?.remove(message)
        mainHandler.sendEmptyMessage(1)
    }

    open fun onResume() {
        mainHandler.sendEmptyMessage(1)
    }

    /** Leaves the thread: no more messages reach the panel, pending loads are dropped. */
    open fun release() {
        disposables.clear()
        ChatManager.getInstance().sessionHelper.listeners.remove(this)
        val manager = ChatManager.getInstance()
        if (manager.currentSession === sessionId) {
            manager.currentSession = null
        }
        mainHandler.removeMessages(1)
    }
}
