/*
 * Shows a horizontal, paged list of pending friend requests as contact cards, with a count and an
 * empty state. Construction inflates the layout, wires an adapter and scroll listener, then
 * fetches the first page of 20 through RequestExecutor. Each response turns vcards into
 * ContactCard rows, stores nextPageJid as the cursor and hands the rows to bindData, which appends
 * them and picks the list or the empty view. Scrolling near the end calls loadMoreData, which uses
 * the cursor and an in-flight flag to fetch one later page at a time. Taps open a chat or go to
 * the delegate.
 */
package com.fenrotor.video.live.chat.module.messages

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity
import com.drakeet.multitype.MultiTypeAdapter
import app.databinding.TextRecyclerBinding
import app.friend.FriendRequestItem
import listeners2.ViewEventListener
import app.model.contact.ContactCard
import subscription.SubscribeHelper as RequestExecutor

class FriendRequestVH : FrameLayout {

    /**
     * Kotlin runs property initializers before each secondary constructor body, so initRoot
     * already sees the fields below initialized.
     */
    constructor(context: Context) : super(context) {
        initRoot(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRoot(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRoot(context)
    }

    /**
     * Cursor for the next page; while it is empty, loadMoreData does nothing.
     */
    private var pageIndexJid: String = ""
    /**
     * Set while a later-page request is in flight, so repeated scroll events don't start a second
     * one.
     */
    private var isLoadingMore = false
    internal var myAdapter: FriendRequestAdapter? = null


    private var binding: TextRecyclerBinding? = null
    private fun initRoot(context: Context) {
        binding = DataBindingUtil.inflate<TextRecyclerBinding>(
            LayoutInflater.from(context),
            R.layout.item_half_friends, this, true
        )
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.listView?.setLayoutManager(manager)
        // The adapter must exist before the scroll listener runs, since that listener dereferences
        // myAdapter with !!.
        myAdapter = FriendRequestAdapter(ItemActionListener(context, this))
        binding?.listView?.addOnScrollListener(LoadMoreScrollListener(manager, this))
        binding?.listView?.setAdapter(myAdapter)
        // Runs last so the response handlers find binding and the adapter in place.
        requestHalfFriendList()
    }

    /**
     * Writes to subtitleView, while responses write their count to confirmView.
     */
    fun setFriendCount(count: Int) {
        binding?.subtitleView?.text = count.toString()
    }

    /**
     * Becomes true after the first bindData, whether the request succeeded or failed.
     */
    var hasLoad = false
    var delegate: FriendRequestDelegate? = null

    fun requestHalfFriendList(){
        pageIndexJid = ""
        RequestExecutor.subscribe(
            ApiProvider.getFriendRequestListRequest(pageIndexJid, 20),
            { onRequestListSuccess(it) },
            { onRequestListError(it) }
        )
    }


    private fun onRequestListSuccess(response: VeegoProto.GetFriendRequestListResponse) {
        val contacts: MutableList<Any> = mutableListOf()
        for (item in response.vcard) {
            contacts.add(ContactCard(item))
        }
        this.pageIndexJid = response.nextPageJid
        (myAdapter?.items as MutableList<Any>?)?.clear()
        this.bindData(contacts, response.friendRequestCount)

        // Only first-page success notifies the delegate; later pages and errors don't.
        delegate?.onListLoaded()

    }

    private fun onRequestListError(error: Throwable) {
        // Shows a count of 0 but leaves any rows already in the adapter.
        this.bindData(ArrayList(), 0)
    }


    private fun bindData(data: MutableList<Any>, friendRequestCount: Int) {
        binding?.confirmView?.text = friendRequestCount.toString()
        hasLoad = true
        // Empty pages skip the refresh but still update the count and visibility below.
        if (data.size > 0) {
            (myAdapter?.items as MutableList<Any>?)?.addAll(data)
            myAdapter?.notifyDataSetChanged()
        }
        // Checks the whole adapter, not just this page, so an empty later page keeps loaded rows
        // visible.
        if ((myAdapter?.items?.size ?: 0) == 0) {
            showEmpty()
        } else {
            binding!!.titleView.visibility = View.GONE
            binding!!.listView.visibility = View.VISIBLE
        }
    }

    private fun showEmpty() {
        binding!!.titleView.visibility = View.VISIBLE
        binding!!.listView.visibility = View.GONE
    }

    val adapterDataSize: Int
        get() = myAdapter?.items?.size ?: 0


    internal fun loadMoreData() {
        if (!pageIndexJid.isEmpty() && !isLoadingMore) {
            isLoadingMore = true
            RequestExecutor.subscribe(
                ApiProvider.getFriendRequestListRequest(pageIndexJid, 20),
                { onLoadMoreSuccess(it) },
                { onLoadMoreError(it) }
            )
        }
    }

    private fun onLoadMoreSuccess(response: VeegoProto.GetFriendRequestListResponse) {
        isLoadingMore = false
        val contacts: MutableList<Any> = mutableListOf()
        for (item in response.vcard) {
            contacts.add(ContactCard(item))
        }
        this.pageIndexJid = response.nextPageJid
        this.bindData(contacts, response.friendRequestCount)
    }

    private fun onLoadMoreError(error: Throwable) {
        isLoadingMore = false
        // Reuses the count already shown, falling back to 0 if that text isn't a number.
        this.bindData(ArrayList(), binding?.confirmView?.text?.toString()?.toIntOrNull() ?: 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        // The first page's answer as the shared event dispatchers hand it on.
        @JvmStatic
        fun onFriendRequestListLoaded(vh: FriendRequestVH, response: VeegoProto.GetFriendRequestListResponse?) {
            // A null response is ignored, leaving the view unchanged.
            response?.let { vh.onRequestListSuccess(it) }
        }

        @JvmStatic
        fun onRequestFailed(vh: FriendRequestVH, error: Throwable) = vh.onRequestListError(error)

        // A later page's answer.
        @JvmStatic
        fun onLoadMoreSuccess(vh: FriendRequestVH, response: VeegoProto.GetFriendRequestListResponse) = vh.onLoadMoreSuccess(response)

        @JvmStatic
        fun onLoadMoreError(vh: FriendRequestVH, error: Throwable) = vh.onLoadMoreError(error)
    }

    class FriendRequestAdapter(listener: ItemActionListener): MultiTypeAdapter(ArrayList<Any>()) {

        init {
            // Each ContactCard is drawn by FriendRequestItem, which is given the listener for
            // taps.
            register(ContactCard::class.java, FriendRequestItem(listener))
        }
    }

    class LoadMoreScrollListener(
            private val manager: LinearLayoutManager,
            private val vh: FriendRequestVH
    ) :
            RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Load the next page once the last visible item is within three of the end
            val lastVisibleItem: Int = manager.findLastVisibleItemPosition()
            // With 20 rows, positions 17 to 19 trigger a load. With no rows,
            // findLastVisibleItemPosition gives -1, and -1 >= -3 holds, so only loadMoreData's
            // guards stop a request.
            if (lastVisibleItem >= vh.myAdapter!!.items.size - 3) {
                vh.loadMoreData()
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
    }

    class ItemActionListener(private val context: Context, private val vh: FriendRequestVH) : ViewEventListener {
        override fun onItemClick(view: View, conversationModel: Any) {
        }

        override fun onItemSelected(model: Any) {
            if (model is ContactCard) {
                // Opens the chat for the card's jid, passing "active_friend" as both trailing
                // arguments.
                YooMessageChatActivity.start(context, model.jid, "active_friend", "active_friend")
            }
        }

        override fun onJidSelected(jid: String) {
            // Does nothing when no delegate is set.
            if(vh.delegate != null){
                vh.delegate!!.onContactClicked(jid)
            }
        }
    }
}
