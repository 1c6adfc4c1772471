/*
 * Shows a paged list of video-history rows and keeps each row's online status current. The full
 * source sits in allItems; loadHistory cuts the next page of up to pageSize items from offset and
 * delivers it on the main thread after 300 ms. onSuccess then appends the page to loadedItems and
 * the adapter, and starts a status refresh. resetAndLoad clears the paging state so the next page
 * replaces the list; the local broadcast and the friend callbacks call it, or post a runnable
 * while the list is scrolling. markPrepared registers the receiver and listener that onDestroy
 * removes.
 */
package com.fenrotor.video.live.chat.module.messages.videohistory

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.ReloadAndReleaseRunnable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.gift.ClickDispatchListener
import app.databinding.OneRecyclerBinding
import app.databinding.PlainBinding
import app.dispatch.PaymentListener
import app.messages.onlinestatus.JidStatusHolder
import app.messages.onlinestatus.updateOnlineStatus
import app.messages.onlinestatus.SetOnlineStatusCoroutine
import app.ui.base.BaseLoadingFragment
import app.videohistory.HistoryListSuccessHandler
import app.videohistory.ApiFailureHandler
import app.videohistory.ItemPopupDismissListener
import app.videohistory.VideoHistoryRefreshRunnable
import co.weldania.core.dao.VideoHistoryInfo
import com.facebook.login.KotlinFunctionAdapter
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.module.api.ApiActionAdapter
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.UIHelper
import friend.recommend.FriendRecommendManager
import friends.ConversationLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import listeners2.ViewEventListener
import app.ui.badge.ResultObserver
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class YooMessageVideoHistoryFragment : BaseLoadingFragment<OneRecyclerBinding>(),
    ViewEventListener, FriendRecommendManager.FriendListener {
    /**
     * Index in allItems where the next page starts. onSuccess sets it to loadedItems.size and
     * resetAndLoad sets it back to 0.
     */
    private var offset: Int = 0

    /**
     * Holds the coroutine most recently launched by updateOnlineStatus.
     */
    var updateJob: Job? = null

    /** Set once the first history answer has set the list up. */
    var initialized = false

    @Volatile
    private var isLoading = false
    /**
     * Wall-clock milliseconds of the last status refresh that found rows. It starts at 0, so the
     * first refreshIfStale check always passes.
     */
    private var lastUpdateTime = 0L
    /**
     * Built on the first onItemClick and reused for every later row.
     */
    @JvmField
    var popupWindow: PopupWindow? = null
    private var popupBinding: PlainBinding? = null
    var isMatch: Boolean = false
    /**
     * Complete list that loadHistory slices into pages. Paging stops once loadedItems reaches its
     * size.
     */
    val allItems = ArrayList<Any>()
    /**
     * Pages delivered since the last reset, in order. Whether it is empty decides between setData
     * and addData.
     */
    private val loadedItems = ArrayList<Any>()
    private val pageSize: Int = 20
    /**
     * Keeps each delayed page subscription so that onDestroy can cancel a page still waiting out
     * its delay.
     */
    private val disposables = CompositeDisposable()




    override fun getLayoutId(): Int {
        return R.layout.fragment_message_video_history
    }

    companion object {
        const val FLAGS = 0
        const val flags = 0
        const val REQUEST_CODE = 0
        const val initialPage = 0
        const val historyId = 0
        /**
         * localReceiver ignores every broadcast whose action is not exactly this string.
         */
        private const val ACTION_REFRESH_VIDEO_HISTORY = "com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY"
    }


    /**
     * Undoes what markPrepared registered, and disposes pending pages so a delayed page is not
     * delivered.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(localReceiver)
       FriendRecommendManager.getInstance().removeListener(this)
        lifecycleScope.launch {
            isLoading = false
        }
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     * Everything registered here is undone in onDestroy.
     */
    override fun markPrepared() {
        isMatch = requireArguments().getBoolean("EXTRA_IS_MATCH")

        ConversationLoader.getInstance().observe(this, ResultObserver(this, 2))

        val filter = IntentFilter(ACTION_REFRESH_VIDEO_HISTORY)
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(localReceiver, filter)

        FriendRecommendManager.getInstance().addListener(this)
    }

    /**
     * Only the change to visible triggers a staleness check; hiding does nothing beyond super.
     */
    override fun dispatchVisibility(isVisible: Boolean) {
        super.dispatchVisibility(isVisible)
        if (isVisible) {
            refreshIfStale()
        }
    }


    /**
     * Delivers the page starting at offset. Example: allItems has 45 items and offset is 40, so
     * items 40 to 44 arrive, offset becomes 45 and load-more turns off because 45 is not less than
     * 45.
     */
    fun loadHistory() {
        val cb = object : ApiCallback<List<Any>> {
            override fun onFail(errorMessage: String) {
                // The view may already be gone when the delayed answer arrives, so the spinners
                // are stopped only while the binding exists.
                if (binding != null) {
                    binding!!.recyclerView.stopRefreshing()
                    binding!!.recyclerView.stopLoadingMore()
                }
            }

            override fun onSuccess(response: List<Any>) {
                if (binding == null) return

                // The first page after a reset replaces the adapter contents with a copy of
                // loadedItems; later pages are appended.
                if (!loadedItems.isEmpty()) {
                    loadedItems.addAll(response)
                    binding!!.recyclerView.addData(response)
                } else {
                    loadedItems.addAll(response)
                    binding!!.recyclerView.setData(ArrayList<Any>(loadedItems))
                }

                offset = loadedItems.size

                // Load-more stays on only if this page had items and allItems still holds more.
                if (!response.isEmpty() && loadedItems.size < allItems.size) {
                    binding!!.recyclerView.setLoadMoreEnabled(true)
                } else {
                    binding!!.recyclerView.setLoadMoreEnabled(false)
                }

                binding!!.recyclerView.stopRefreshing()
                binding!!.recyclerView.stopLoadingMore()
                updateOnlineStatus()
            }
        }
        callbacks?.add(cb)

        // Next page of at most pageSize items, starting at the current offset
        val fromIndex = max(0, offset)
        // Example: with 30 items and offset 20, toIndex is min(40, 30) = 30. With offset 45 and 45
        // items, toIndex equals fromIndex, so an empty list is delivered.
        val toIndex = max(
            0,
            min(
                if (allItems.size < offset + pageSize) allItems.size else offset + pageSize,
                allItems.size
            )
        )

        val sublist =
            if (toIndex <= fromIndex) ArrayList<Any>()
            else allItems.subList(fromIndex, toIndex)


        // The page is taken off the main thread, held for 300 ms, then handed back on the main
        // thread.
        disposables.add(
            Observable.just(sublist)
                .delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                ApiActionAdapter(HistoryListSuccessHandler(cb), 19),
                KotlinFunctionAdapter(ApiFailureHandler(cb), 17)
            )
        )

    }


    /**
     * Example: 9.9 s after the last refresh, toSeconds truncates to 9 and nothing happens; at 10 s
     * the refresh runs. Math.abs keeps a clock that moved backwards from blocking refreshes.
     */
    fun refreshIfStale() {
        val MINIMUM_REFRESH_INTERVAL_SECONDS = 10L
        if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastUpdateTime))
            >= MINIMUM_REFRESH_INTERVAL_SECONDS
        ) {
            updateOnlineStatus()
        }
    }

    /**
     * Clearing loadedItems makes the next onSuccess take the setData branch, so the whole list is
     * replaced rather than appended to.
     */
    fun resetAndLoad() {
        offset = 0
        loadedItems.clear()
        loadHistory()
    }

    /**
     * Returns early when there is no adapter or it has no rows. In that case lastUpdateTime is not
     * stamped, so later refreshIfStale calls keep trying.
     */
    fun updateOnlineStatus() {
        if (binding == null) return
        val adapter = binding!!.recyclerView.adapter
        if (adapter == null || adapter.items == null || adapter.items.isEmpty()) return

        lastUpdateTime = System.currentTimeMillis()

        lifecycleScope.launch {
            isLoading = false
        }

        // Runs in lifecycleScope, so the work is cancelled along with the fragment's lifecycle.
        updateJob = lifecycleScope.launch {
            try {


                 // Collects only the rows that are JidStatusHolder and have a non-empty jid.
                 suspend fun performUpdate() {
                    val itemsToUpdate = mutableListOf<JidStatusHolder>()
                    for (item in binding!!.recyclerView.adapter.items) {
                        if (item is JidStatusHolder) {
                            val hasJid = !(item.jid.isNullOrEmpty())
                            if (hasJid) {
                                itemsToUpdate.add(item)
                            }
                        }
                    }

                    val statusFlow = if (!(itemsToUpdate.isEmpty())) {
                        flow<Boolean> { updateOnlineStatus(itemsToUpdate) }.flowOn(Dispatchers.IO)
                    } else {
                        flow(SetOnlineStatusCoroutine())
                    }

                    // firstOrNull gives null when the flow completes without emitting, and the
                    // elvis turns that into false. The list is redrawn only when the first emitted
                    // value is true.
                    val updated = statusFlow.firstOrNull() ?: false
                    if (!updated) return

                    // The binding is checked again because the view may have been destroyed while
                    // the flow was suspended.
                    if (binding != null && binding!!.recyclerView.adapter != null) {
                        binding!!.recyclerView.adapter.notifyDataSetChanged()
                    }
                }

                performUpdate()

            } catch (e: Throwable) {
            }
        }
    }

    /**
     * The jid extra only gates the reload; its value is not used further. While the list is
     * scrolling, no reset is done here; a runnable is posted to the list instead.
     */
    private val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action
            if (TextUtils.isEmpty(action) || !TextUtils.equals(
                    action,
                    ACTION_REFRESH_VIDEO_HISTORY
                )
            ) return

            val jid = intent.getStringExtra("jid")
            if (TextUtils.isEmpty(jid)) return

            if (binding != null) {
                if (binding!!.recyclerView.recyclerView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                    binding!!.recyclerView.recyclerView.post(ReloadAndReleaseRunnable(this@YooMessageVideoHistoryFragment, 27))
                } else {
                    resetAndLoad()
                }
            }
        }
    }

    /**
     * Does nothing once the activity is no longer valid. Otherwise it resets the list, or posts a
     * runnable if the list is scrolling, in the same way as localReceiver.
     */
    override fun onFriendRequest(
        requestId: String?,
        jid: String?
    ) {
        if (!UIHelper.isValidActivity(getActivity())) return

        if (binding != null) {
            if (binding!!.recyclerView.recyclerView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                binding!!.recyclerView.recyclerView.post(PaymentListener(this, 19))
            } else {
                resetAndLoad()
            }
        }
    }



    override fun onJidSelected(jid: String) {
    }

    override fun isHandled(value: String?): Boolean {
        return false
    }

    /**
     * Only VideoHistoryInfo rows open the detail screen; other models are ignored.
     */
    override fun onItemSelected(model: Any) {
       if (model is VideoHistoryInfo) {
            YooMineDetailActivity.startWithJid(requireContext(), model.jId, "video_history", "video_history")
          }

    }

    override fun onItemClick(view: View, model: Any) {
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.popwindow_delete_conversation,
                null,
                false
            )
            // measure(0, 0) passes UNSPECIFIED specs, so the popup is sized to its content's
            // natural width and height.
            popupBinding!!.root.measure(0, 0)
            popupWindow = PopupWindow(
                popupBinding!!.root,
                popupBinding!!.root.measuredWidth,
                popupBinding!!.root.measuredHeight
            ).apply {
                // ColorDrawable(0) gives the popup a fully transparent background.
                setBackgroundDrawable(ColorDrawable(0))
            }
            popupWindow!!.isFocusable = true
            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.update()
        }

        // The row is highlighted and disabled while its popup is shown, and the dismiss listener
        // receives that same row.
        view.setBackgroundResource(R.color.color_fffffcc6)
        popupWindow!!.setOnDismissListener(ItemPopupDismissListener(view))
        // The click listener is replaced on every call, so the shared popup always acts on the row
        // that opened it.
        popupBinding!!.root.setOnClickListener(
            ClickDispatchListener(
                7,
                this,
                model
            )
        )

        view.isEnabled = false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // x is half the row's width and is not offset by its screen x, while y adds half the
        // height to its screen y. Example: a row at y 500 with height 120 and width 1080 shows the
        // popup at x 540, y 560 minus 72 dp.
        location[0] = view.measuredWidth / 2
        location[1] += view.measuredHeight / 2
        popupWindow!!.showAtLocation(
            view, Gravity.TOP or Gravity.START, location[0], location[1] - DeviceInfo.dpToPxApp(
                72
            )
        )
    }

    override fun onFriendAdded(
        requestId: String?,
        jid: String?
    ) {
    }

    /**
     * Same reset-or-post pattern as onFriendRequest, posting a VideoHistoryRefreshRunnable while
     * the list is scrolling.
     */
    override fun onFriendRemoved(jid: String?) {
        if (!UIHelper.isValidActivity(getActivity())) return

        if (binding != null) {
            if (binding!!.recyclerView.recyclerView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
                binding!!.recyclerView.recyclerView.post(VideoHistoryRefreshRunnable(this, 0))
            } else {
                resetAndLoad()
            }
        }
    }

    override fun onFriendError(string: String?) {
    }
}
