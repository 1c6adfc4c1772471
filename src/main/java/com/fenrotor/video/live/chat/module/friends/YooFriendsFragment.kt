/*
 * Shows the user's friend list as a paged recycler with pull-to-refresh, a friend-request header,
 * an empty view and throttled online-status updates. lazyLoad inflates the list into the base
 * binding and wires refresh and load-more to loadFriends. It also adds the header, registers the
 * recommend-manager listener and a local broadcast receiver, then fetches the first page.
 * loadFriends uses nextPageJid as a cursor: an empty cursor replaces the list, and any other
 * cursor appends to it. After each page, updateOnlineStatus launches a batch status lookup and
 * redraws the list when that lookup yields true. FriendRecommendManager callbacks refresh or prune
 * the list, and onDestroy disposes pending requests and unregisters the listener and the receiver.
 */
package com.fenrotor.video.live.chat.module.friends

import app.account2.SessionManager as AccountSessionManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseLoadingFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.messages.FriendListState
import com.fenrotor.video.live.chat.module.messages.FriendRequestDelegate
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH
import com.fenrotor.video.live.chat.module.messages.FriendViewHolder
import com.fenrotor.video.live.chat.module.notify.NotifyRequestDialogActivity
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import app.model.contact.CardContact
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.databinding.BaseViewBinding
import app.databinding.FriendRecyclerBinding
import app.databinding.SingleTextBinding3
import app.databinding.TwoTextBinding4
import friend.recommend.FriendRecommendManager
import app.friend.disposableOnlineStatusJob
import app.friend.FriendRequestHelper
import app.friend.FriendsRefreshCallback
import androidx.core.app.NotificationManagerCompat
import app.util.ReactUtils
import io.reactivex.disposables.CompositeDisposable
import app.account2.SessionManager
import app.messages.onlinestatus.SetOnlineStatusCoroutine
import app.messages.onlinestatus.JidStatusHolder
import app.messages.onlinestatus.OnlineStatusBatchCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import friend.recommend.RecommendFriendSource
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenrotor.video.live.chat.module.friends.monitor.recommend.YooRecommendListActivity
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

class YooFriendsFragment : BaseLoadingFragment<BaseViewBinding>(), FriendRecommendManager.FriendListener {
    /**
     * Null until lazyLoad inflates the list; callbacks that may run earlier or after teardown
     * check it before touching the recycler.
     */
    private var listBinding: FriendRecyclerBinding? = null
    /**
     * Paging cursor. An empty string means the next response is treated as the first page and
     * replaces the list; any other value makes the next response append.
     */
    private var nextPageJid: String = ""
    /**
     * Collects the friend-list and recommend-list subscriptions so that onDestroy can dispose all
     * of them in one call.
     */
    private val requestQueue = CompositeDisposable()
    /**
     * Created in lazyLoad only when a context is available; updateEmptyView does nothing while it
     * is null.
     */
    private var friendRequestHeader: FriendRequestVH? =
        null
    var onlineStatusJob: kotlinx.coroutines.Job? =
        null
    /**
     * Time of the last online-status refresh in milliseconds. It starts at 0, so the first
     * visibility check sees a huge gap and refreshes.
     */
    private var lastUpdateTime: Long = 0

    /**
     * Releases what lazyLoad set up; the receiver is unregistered only if the fragment still has a
     * context.
     */
    override fun onDestroy() {
        super.onDestroy()
        requestQueue.dispose()
        FriendRecommendManager.getInstance().removeListener(this)
        val context = getContext()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(refreshReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycleScope.launch { disposableOnlineStatusJob() }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Requests up to 20 friends starting at nextPageJid and keeps the returned disposable in
     * requestQueue.
     */
    fun loadFriends(){
     val disposable=   ApiHelper.requestFriendsList(
            bindUntilDestroy<Any>(),
            nextPageJid, 20,
            object : ApiCallback<FriendListState> {
                override fun onFail(reason: String) {
                    // Both callbacks return early when the view binding is gone, because the
                    // response can arrive after the view was torn down.
                    if (binding === null) {
                        return
                    }
                    if (listBinding != null) {
                        // Stops both spinners so the list does not stay stuck. The cursor is left
                        // unchanged, so a retry asks for the same page.
                        listBinding!!.recyclerView.stopRefreshing()
                        listBinding!!.recyclerView.stopLoadingMore()
                    }
                }

                override fun onSuccess(o: FriendListState) {
                    val state = o as FriendListState?
                    if (binding === null) {
                        return
                    }
                    if (listBinding == null) {
                        return
                    }
                    if (state?.friendsResponse != null) {
                        // Load-more stays enabled only while the server returns a non-empty next
                        // cursor.
                        val enable = !TextUtils.isEmpty(state.friendsResponse.nextPageJid)
                        listBinding!!.recyclerView.setLoadMoreEnabled(enable)
                        val datas = ArrayList<Any>()
                        for (card in state.friendsResponse.friends) {
                            // Blocked users are left out of the displayed page.
                            if (ApiHelper.isBlocked(card.jid)) {
                                continue
                            }
                            // Each shown row wraps its card in a CardContact, which is the type
                            // FriendViewFactory and onFriendRemoved look for.
                            val vo = CardContact()
                            vo.card = card
                            if (state.friendsByJid != null && state.friendsByJid.containsKey(card.jid)) {
                                val v = state.friendsByJid[card.jid]!!
                            }
                            if (state.friendStatusByJid != null && state.friendStatusByJid.containsKey(
                                    card.jid
                                )
                            ) {
                                val s = state.friendStatusByJid[card.jid]!!
                            }
                            datas.add(vo)
                        }
                        TextUtils.isEmpty(state.friendsResponse.nextPageJid)
                        // This tests the cursor used for this request, not the new one. After a
                        // refresh it is "", so the page replaces the list; if it is "abc" from the
                        // previous page, this page is appended.
                        if (TextUtils.isEmpty(nextPageJid)) {
                            listBinding!!.recyclerView.setData(datas)
                            if (datas.isEmpty()) {
                                // An empty first page re-evaluates the empty view and ends
                                // load-more.
                                updateEmptyView()
                                listBinding!!.recyclerView.stopLoadingMore()
                            }
                        } else {
                            listBinding!!.recyclerView.addData(datas)
                        }
                        // The new cursor is stored only after the page has been applied, so the
                        // branch above still saw the previous cursor.
                        nextPageJid = state.friendsResponse.nextPageJid
                        for (card in state.friendsResponse.friends) {
                            // Every returned jid is passed to UIHelper.addFriend, including
                            // blocked ones that were skipped for display.
                            UIHelper.addFriend(card.jid)
                        }
                        // Each loaded page triggers a status lookup covering all rows now in the
                        // list.
                        updateOnlineStatus()
                        friendRequestHeader?.setFriendCount(state.friendsResponse.friendRequestCount)
                    }
                }
            })
        requestQueue.add(disposable)
    }

    override fun markPrepared() {
        super.markPrepared()
    }

    /**
     * Builds the list UI when the base fragment decides to load. It relies on binding already
     * being non-null.
     */
    override fun lazyLoad() {
        val inflate = LayoutInflater.from(getContext())
        listBinding = DataBindingUtil.inflate<FriendRecyclerBinding>(
            inflate,
            R.layout.view_friend_list,
            binding!!.root as ViewGroup,
            true
        )
        listBinding!!.root.setBackgroundColor(Color.TRANSPARENT)

        // Server time from the session, or 0 if none, is captured once here and handed to every
        // FriendViewHolder.
        val lastServerTime =
            AccountSessionManager.getInstance().mainInfo?.serverTime ?: 0L
        // Turning clipToPadding off with 86dp of bottom padding lets the last rows scroll into the
        // padded area instead of being cut off at it.
        listBinding?.recyclerView?.recyclerView?.setClipToPadding(false)
        listBinding?.recyclerView?.recyclerView?.setPadding(
            0, 0, 0,
            DeviceInfo.dpToPxApp(86)
        )
        // Pull-to-refresh and load-more share loadFriends. Refresh clears the stored cursor first,
        // so it fetches the first page; load-more uses the stored cursor.
        listBinding!!.recyclerView.init(
            { nextPageJid = ""; loadFriends() },
            this::loadFriends, FriendViewFactory(lastServerTime)
        )
        context?.let { context ->
            friendRequestHeader = FriendRequestVH(context)
            listBinding!!.recyclerView.addHeader(friendRequestHeader)
            // Clicking a contact in the header shows a loader and accepts that jid's request;
            // FriendsRefreshCallback receives the outcome.
            friendRequestHeader?.delegate = (object : FriendRequestDelegate {
                override fun onContactClicked(userJid: String?) {
                    userJid?.let {
                        showLoading2()
                        FriendRequestHelper.acceptFriend(
                            true, it,
                            FriendsRefreshCallback(this@YooFriendsFragment)
                        )
                    }
                }

                // The empty view depends on both the list and the header, so it is re-checked once
                // the header finishes loading.
                override fun onListLoaded() {
                    updateEmptyView()
                }

            })
        }

        val params = listBinding!!.recyclerView.emptyView.layoutParams as FrameLayout.LayoutParams
        listBinding!!.recyclerView.emptyView.layoutParams = params

        val emptyBinding =
            DataBindingUtil.inflate<TwoTextBinding4>(
                getLayoutInflater(),
                R.layout.layout_friend_empty, listBinding!!.recyclerView.emptyView as ViewGroup, true
            )
        // Tapping the second text fetches recommended friends and opens YooRecommendListActivity
        // with the response under "Resp". Errors are only printed.
        emptyBinding.secondText.setOnClickListener {
            // The recommend list opens once the server has answered with it.
            requestQueue.add(RecommendFriendSource().loadRecommendFriends().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp -> context?.let { it.startActivity(Intent(it, YooRecommendListActivity::class.java).putExtra("Resp", resp)) } },
                    { it.printStackTrace() }))
        }
        // Makes this fragment receive friend add, request, removal and error callbacks until
        // onDestroy removes it.
        FriendRecommendManager.getInstance().addListener(this)

        val footerBinding = DataBindingUtil.inflate<SingleTextBinding3>(
            getLayoutInflater(), R.layout.item_friends_footer, null,
            false
        )
        val footerParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            DeviceInfo.dpToPxApp(56)
        )
        footerBinding.root.layoutParams = footerParams
        context?.let {
            // The action registered here is the same one refreshReceiver checks before it acts.
            val filter = IntentFilter("com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY")
            LocalBroadcastManager.getInstance(it).registerReceiver(refreshReceiver, filter)
        }

        // Fetches the first page with the initial empty cursor.
        loadFriends()

        val activity = getActivity()
        // When notifications are disabled and the notify manager has not yet shown its request,
        // this opens NotifyRequestDialogActivity with type 1002.
        if (UIHelper.isValidActivity(activity) && !NotificationManagerCompat.from(activity!!)
                .areNotificationsEnabled()
        ) {
            if (!AccountSessionManager.getInstance().notifyManager.notifyRequestShown) {
                val intent = Intent(activity, NotifyRequestDialogActivity::class.java)
                intent.putExtra(
                    "type",
                    1002
                )
                activity!!.startActivity(intent)
            }
        }
    }

    /**
     * Each time the fragment becomes visible, it goes through onPostCreate's throttled status
     * refresh.
     */
    override fun dispatchVisibility(visible: Boolean) {
        super.dispatchVisibility(visible)
        if (visible) {
            onPostCreate()
        }
    }

    override fun onPostCreate() {
        val nowTime = System.currentTimeMillis()
        // Refresh the online status at most once every 10 seconds
        val diff = TimeUnit.MILLISECONDS.toSeconds((nowTime - lastUpdateTime).absoluteValue)
        if (diff >= 10) {
            updateOnlineStatus()
        }
    }

    /**
     * When the matching action carries a non-empty "jid" extra, this reloads the list from its
     * first page. The jid is used only for that emptiness check.
     */
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!TextUtils.isEmpty(intent.action) && TextUtils.equals(
                    intent.action,
                    "com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY"
                )
            ) {
                val jid = intent.getStringExtra("jid")
                if (TextUtils.isEmpty(jid)) {
                    return
                }
                if (listBinding != null) {
                    listBinding!!.recyclerView.onRefresh()
                }
            }
        }
    }

    /** Reloads the list from its first page, as a pull-to-refresh does. */
    fun refreshFriends() {
        listBinding?.recyclerView?.onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend_list
    }

    /**
     * The empty view appears only when the list has no rows, the header has loaded and the header
     * holds no requests. For example, zero friends with 2 pending requests keeps it hidden. A
     * non-null header means lazyLoad has already set listBinding.
     */
    fun updateEmptyView() {
        if (friendRequestHeader == null) {
            return
        }
        if (listBinding!!.recyclerView.adapter.items.size == 0 &&
            friendRequestHeader!!.hasLoad &&
            friendRequestHeader!!.adapterDataSize == 0
        ) {
            listBinding!!.recyclerView.emptyView.visibility = View.VISIBLE
        } else {
            listBinding!!.recyclerView.emptyView.visibility = View.GONE
        }
    }

    /**
     * Does nothing until the list holds at least one row.
     */
    fun updateOnlineStatus() {
        if (
            listBinding == null ||
            listBinding!!.recyclerView.adapter == null ||
            listBinding!!.recyclerView.adapter.items == null ||
            listBinding!!.recyclerView.adapter.items.isEmpty()
        ) {
            return
        }
        lifecycleScope.launch { disposableOnlineStatusJob() }
        // The time is stamped before launching, so onPostCreate throttles from the start of this
        // lookup.
        lastUpdateTime = System.currentTimeMillis()
        val friendsToCheck = ArrayList<JidStatusHolder>()
        // Only rows that implement JidStatusHolder are included in the lookup.
        for (`object` in listBinding!!.recyclerView.adapter.items) {
            if (`object` is JidStatusHolder) {
                friendsToCheck.add(`object`)
            }
        }
        onlineStatusJob = lifecycleScope.launch {
            try {
                val friends =
                    ArrayList(friendsToCheck)
                // If no row qualified, SetOnlineStatusCoroutine is used with a null argument;
                // otherwise the batch lookup runs on the IO dispatcher.
                val flow =
                    if (friends.isEmpty()) flow(SetOnlineStatusCoroutine(null))
                    else (
                        flow(
                            OnlineStatusBatchCoroutine(
                                friends,
                                null
                            )
                        ).flowOn(
                        Dispatchers.IO
                    ))
                // Only the first emitted value counts: true redraws the whole list, while false or
                // no emission leaves it as it is.
                if (flow.firstOrNull() == true)
                    listBinding?.recyclerView?.adapter?.notifyDataSetChanged()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onFriendAdded(jid: String?, error: String?) {
    }

    /**
     * A friend-request event reloads the list from its first page, but only while the host
     * activity is valid.
     */
    override fun onFriendRequest(jid: String?, error: String?) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return
        }
        if (listBinding != null && listBinding!!.recyclerView != null) {
            listBinding!!.recyclerView.onRefresh()
        }
    }

    override fun isHandled(userJid: String?): Boolean {
        return false
    }

    /**
     * Removes the first CardContact row whose jid matches, with a removal animation, and resets
     * the list if that leaves it empty.
     */
    override fun onFriendRemoved(userId: String?) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return
        }
        if (listBinding == null || listBinding!!.recyclerView.adapter == null) {
            return
        }
        val items = listBinding!!.recyclerView.adapter.items
        if (items == null || items.isEmpty()) {
            return
        }
        var removedCard: CardContact? = null
        for (`object` in items) {
            if (`object` !is CardContact) {
                continue
            }
            val card: CardContact = `object`
            if (TextUtils.equals(card.card.jid, userId)) {
                removedCard = card
                break
            }
        }
        if (removedCard != null) {
            val index = items.indexOf(removedCard)
            if (index >= 0) {
                items.removeAt(index)
                listBinding!!.recyclerView.adapter.notifyItemRemoved(index)
            }
        }
        // When no rows remain, the list is reset to empty, the empty view is re-checked, both
        // spinners stop and the friends_empty text is set.
        if (listBinding!!.recyclerView.adapter.items.isEmpty()) {
            val datas = ArrayList<Any>()
            listBinding!!.recyclerView.setData(datas)
            if (datas.isEmpty()) {
                updateEmptyView()
                listBinding!!.recyclerView.stopRefreshing()
                listBinding!!.recyclerView.stopLoadingMore()
            }
            listBinding!!.recyclerView.setEmptyText(R.string.friends_empty)
        }
    }

    /**
     * An error asks the header to reload its request list.
     */
    override fun onFriendError(userId: String?) {
        friendRequestHeader?.requestHalfFriendList()
    }

    /**
     * Builds a FriendViewHolder for every CardContact row, passing the server time captured in
     * lazyLoad.
     */
    internal class FriendViewFactory(private val serverTime: Long) :
        ItemDelegate<BaseViewHolder<*>> {
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
            return FriendViewHolder(parent, serverTime)
        }

        override fun matchesItem(position: Int, item: Any): Boolean {
            return item is CardContact
        }
    }

    companion object {
        val initialPage: Int = 0
    }
}
