/*
 * Shows a list of conversations in a RecyclerView and keeps it in step with thread events, friend
 * changes, local delete broadcasts and throttled online-status checks. markPrepared sets the list
 * up: it registers the fragment with the chat manager's thread dispatcher, attaches the adapter,
 * starts a help-service load and registers the delete receiver, and onDestroy undoes those
 * registrations. Every deletion path, whether from the receiver, a removed friend or the popup,
 * goes through findConversation and then deleteConversation. Many members cast this to
 * VipConversationListFragment, so they throw ClassCastException unless the instance is that type.
 */
package com.fenrotor.video.live.chat.module.messages.converstions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import co.weldania.xmpp.XMPPManager

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.ui.widgets.LinearLayoutManagerWrapper
import com.fenrotor.video.live.chat.utility.UIHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

import app.account2.AccountInfoListener as AccountListener
import app.chat.dispatch.ActionDispatcher
import app.chat.adapter2.ChatAdapter as ConversationAdapter
import app.ui.base.BaseLoadingFragment
import app.chat.bootstrap.ChatManager
import app.chat.thread.ThreadListener
import app.chat.thread.ThreadLoader
import app.config.ServiceConfig
import app.conversation.popup.ConversationErrorHandler
import app.conversation.popup.ConversationThreadHandler
import app.conversation.popup.DeleteConversationObserver
import app.conversation.popup.OnlineStatusCoroutine
import app.conversation.popup.VipConversationListFragment
import app.databinding.EmptyRecyclerBinding
import app.databinding.PlainBinding
import friend.recommend.FriendRecommendManager
import app.model.contact.Contact
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.chat.bootstrap.MessageSenderFactory
import session.SessionManager
import app.messages.onlinestatus.JidStatusHolder
import app.messages.onlinestatus.updateOnlineStatus
import app.messages.onlinestatus.SetOnlineStatusCoroutine

abstract class YooConversationListFragment : BaseLoadingFragment<EmptyRecyclerBinding>(),
    AccountListener, ThreadListener, FriendRecommendManager.FriendListener {
    companion object {
        /**
         * Used as the zero threshold in the size checks below, so "size > DEFAULT_INDEX" means
         * "not empty".
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0
        const val pageId = 0
        const val flags = 0
    }

    /**
     * Holds the most recently launched status-query job; each refresh overwrites it.
     */
    var updateJob: Job? = null
    @JvmField
    var popupWindow: PopupWindow? = null
    @JvmField
    var popupBinding: PlainBinding? = null
    /**
     * Epoch milliseconds when the last status refresh started, read by onPostCreate for
     * throttling. The initial 0 makes the first visible call refresh at once.
     */
    @JvmField
    var lastUpdateTime: Long = 0
    /**
     * notifyListChanged dereferences this with !!, so it must be assigned before that method runs.
     * The data property reads the subclass's getAdapter() instead of this field.
     */
    @JvmField
    var conversationAdapter: ConversationAdapter? = null
    /**
     * Read each time a scroll-state event arrives, so it can be set or swapped after markPrepared
     * has run.
     */
    var externalScrollListener: RecyclerView.OnScrollListener? = null

    val data: List<Any>
        get() = (this as VipConversationListFragment).getAdapter().items

    /**
     * Reverses markPrepared. It leaves the thread dispatcher and the friend manager and
     * unregisters the delete receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        val manager = ChatManager.getInstance()
        // Creates the dispatcher lazily, as markPrepared does, so the remove call below never
        // dereferences null.
        if (manager.threadDispatcher == null) {
            manager.threadDispatcher = ThreadLoader()
        }
        manager.threadDispatcher.threads.remove(this)
        FriendRecommendManager.instance.removeListener(this)
        LocalBroadcastManager.getInstance(YooApp.instance).unregisterReceiver(localReceiver)
        lifecycleScope.launch(
            block = OnlineStatusCoroutine(this) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the friend listener each time the fragment resumes. The only matching
        // remove is in onDestroy.
        FriendRecommendManager.instance.addListener(this)
    }

    override fun markPrepared() {
        val manager = ChatManager.getInstance()
        if (manager.threadDispatcher == null) {
            manager.threadDispatcher = ThreadLoader()
        }
        // From here on, the dispatcher delivers onThreadAdded and onThreadUpdated to this
        // fragment.
        manager.threadDispatcher.threads.add(this)
        val layoutManager = LinearLayoutManagerWrapper(context)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = (this as VipConversationListFragment).getAdapter()

        // 将外部传入的滚动监听器转发
        val forwardingListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                externalScrollListener?.onScrollStateChanged(recyclerView, newState)
            }
        }
        binding!!.recyclerView.addOnScrollListener(forwardingListener)
        binding!!.emptyView.hideRetry()
        binding!!.emptyView.setEmptyText(getString(R.string.no_data_empty))
        val customerServiceId = ServiceConfig.instance.helpService
        // The help-service load starts only when a help service id is configured. Its success and
        // error handlers both wrap this fragment and receive the same code, 18.
        if (!TextUtils.isEmpty(customerServiceId)) {
            MessageSenderFactory.createTextLoader(customerServiceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ActionDispatcher(
                        ConversationThreadHandler(this),
                        18
                    ), ApiActionAdapter(
                        ConversationErrorHandler(
                            this
                        ), 18
                    )
                )
        }
        // With no context the method returns before the receiver is registered. Deletion
        // broadcasts are then ignored, though the earlier setup still applies.
        val appContext = context ?: return
        val filter = IntentFilter("com.fenrotor.video.live.chat.ACTION_DELETE_CONVERSATION")
        LocalBroadcastManager.getInstance(appContext).registerReceiver(localReceiver, filter)
    }

    override fun dispatchVisibility(isVisible: Boolean) {
        super.dispatchVisibility(isVisible)
        if (isVisible) {
            // Becoming visible is the trigger for a throttled status refresh.
            onPostCreate()
        }
    }

    // Refreshes the online status at most once every 10 seconds.
    override fun onPostCreate() {
        val now = System.currentTimeMillis()
        // Math.abs keeps a clock that moved backwards from blocking refreshes. For example, a last
        // update 7,500 ms ago gives 7 s and is skipped, while 10,400 ms gives 10 s and refreshes.
        val diffSeconds =
            TimeUnit.MILLISECONDS.toSeconds(Math.abs(now - lastUpdateTime))
        if (diffSeconds >= 10L) {
            updateOnlineStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_conversation_list
    }

    open fun onUpdateFinished() {}

    /** The delete popup's tap on a conversation. */
    fun onContactSelected(conversation: Contact?) {
        deleteConversation(conversation)
    }

    fun deleteConversation(conversation: Contact?) {
        // A null contact, such as a failed findConversation lookup, does nothing. The database
        // delete runs on the io scheduler, and DeleteConversationObserver gets the result on the
        // main thread.
        if (conversation != null) {
            SessionManager.threadHandler().deleteThread(conversation.thread).subscribeOn(
                Schedulers.io()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteConversationObserver(this, conversation))
        }
    }

    /**
     * Returns the first Contact whose jid matches, or null if there is no adapter, no items or no
     * match. TextUtils.equals treats two nulls as equal, so a null target can match a Contact
     * whose jid is null.
     */
    fun findConversation(targetConversationId: String?): Contact? {
        if (conversationAdapter == null) {
            return null
        }
        val list = conversationAdapter!!.items
        if (list.size > DEFAULT_INDEX) {
            for (o in list) {
                if (o is Contact && TextUtils.equals(o.jid, targetConversationId)) {
                    return o
                }
            }
        }
        return null
    }

    fun notifyListChanged() {
        // Skipped when the fragment is detached or its activity is no longer valid.
        if (isAdded && UIHelper.isValidActivity(activity)) {
            conversationAdapter!!.notifyDataSetChanged()
            updateEmptyState()
        }
    }

    fun updateEmptyState() {
        if (binding == null) {
            return
        }
        // Hides the empty view when there is at least one item. Otherwise it shows the empty-data
        // state.
        if (data.size > DEFAULT_INDEX) {
            binding!!.emptyView.visibility = View.GONE
            return
        }
        binding!!.emptyView.showEmptyData()
    }



    fun updateOnlineStatus() {
        if (binding == null) {
            return
        }
        val listFragment = this as VipConversationListFragment
        // With no items there is nothing to query, and lastUpdateTime stays unchanged, so the next
        // visible call tries again.
        if (listFragment.getAdapter() == null || listFragment.getAdapter().items.isEmpty()) {
            return
        }
        // Stamped before the query starts, so throttling counts from the start of the refresh, not
        // its completion.
        lastUpdateTime = System.currentTimeMillis()
        lifecycleScope.launch(
            block = OnlineStatusCoroutine(this) as suspend CoroutineScope.() -> Unit
        )

        updateJob = lifecycleScope.launch {
            try {
                // Collects the items that carry a jid, leaving out empty jids and the two service
                // accounts.
                val activeConversationJids = mutableListOf<JidStatusHolder>()
                for (model in listFragment.getAdapter().items) {
                    if (model is JidStatusHolder) {
                        val jid = model.jid
                        // Service accounts have no online status to query.
                        if (!TextUtils.isEmpty(jid) && !TextUtils.equals(
                                jid,
                                XMPPManager.shared().payHelpServiceName
                            )
                            && !TextUtils.equals(jid, ServiceConfig.instance.helpService)
                        ) {
                            activeConversationJids.add(model)
                        }
                    }
                }
                // With no candidates, the flow built from SetOnlineStatusCoroutine is used.
                // Otherwise the query runs on Dispatchers.IO.
                val statusFlow: Flow<Boolean?> = if (activeConversationJids.isEmpty()) {
                    flow(SetOnlineStatusCoroutine() as suspend FlowCollector<Boolean?>.() -> Unit)
                } else {
                    flow<Boolean?> { updateOnlineStatus(activeConversationJids) }.flowOn(Dispatchers.IO)
                }
                // Takes the first emitted value, or null if the flow finishes without one. Only
                // true triggers a redraw.
                val result = statusFlow.firstOrNull()

                // Checks the binding again because the view may have been destroyed while the
                // query was suspended.
                if (result == true && binding != null && listFragment.getAdapter() != null) {
                    listFragment.getAdapter().notifyDataSetChanged()
                }
            } catch (e: Throwable) {
            }
        }
        // Runs as soon as the job is launched, before the status query has finished.
        onUpdateFinished()
    }

    /**
     * Deletes the conversation named by the "jid" extra of the delete broadcast. A missing or
     * empty jid is ignored, and an unknown jid gives null, which deleteConversation skips.
     */
    val localReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(
                        action,
                        "com.fenrotor.video.live.chat.ACTION_DELETE_CONVERSATION"
                    )
                ) {
                    val jid = intent.getStringExtra("jid")
                    if (TextUtils.isEmpty(jid)) {
                        return
                    }
                    deleteConversation(findConversation(jid))
                }
            }
        }
    }

    override fun onThreadAdded(conversationModel: Contact) {
        // Contacts without a profile are not shown. Those with one go to the subclass's
        // upsertConversation.
        if (conversationModel.profile == null) {
            return
        }
        (this as VipConversationListFragment).upsertConversation(conversationModel)

    }

    override fun onThreadUpdated(conversationModel: Contact) {
        if (conversationModel.profile == null) {
            return
        }
        (this as VipConversationListFragment).upsertConversation(conversationModel)
    }

    override fun onFriendRequest(from: String?, to: String?) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        // Redraws all rows rather than a single one, and only while the activity is valid.
        conversationAdapter?.notifyDataSetChanged()
    }

    override fun isHandled(messageId: String?): Boolean {
        // Always reports messages as unhandled.
        return false
    }

    override fun onFriendRemoved(jid: String?) {
        if (!UIHelper.isValidActivity(activity)) {
            return
        }
        // Removes the conversation with the removed friend, if the list has one.
        deleteConversation(findConversation(jid))
    }

    override fun onFriendError(jid: String?) {
    }

    override fun onFriendAdded(jid: String?, to: String?) {
    }
}
