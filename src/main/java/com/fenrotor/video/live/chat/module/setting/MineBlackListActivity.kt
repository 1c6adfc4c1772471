/*
 * Shows the user's blocked users in a recycler view fed by a ListDataSource. Each row is drawn by
 * BlockedUserViewHolder, which receives this activity. When the list is empty, a no-data text,
 * color and image appear, and the reload control is hidden. Opening the page reports two analytics
 * events.
 */
package com.fenrotor.video.live.chat.module.setting

import android.view.ViewGroup
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate
import com.fenrotor.video.live.chat.utility.UIHelper
import app.databinding.RecyclerPageBinding2
import app.permission.ActionClickListener
import app.analytics.AnalyticsEvents
import app.list.ListDataSource

class MineBlackListActivity : BaseVideoChatActivity<RecyclerPageBinding2>() {
    /** The unblock request under way; its answer refreshes the list. */
    var unblockCallback: ApiCallback<Void?>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_list
    }

    override fun init() {
        UIHelper.fixStatusBar(binding!!.statusBar)
        binding?.ivBack?.setOnClickListener(ActionClickListener(this, 2))
        binding?.recyclerView?.init(
            ListDataSource(this, 27),
            object : ItemDelegate<BaseViewHolder<*>> {
                override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
                    // A new wrapper is built for each row, and only its inner holder is handed to
                    // the recycler.
                    return BlockedUserViewHolder(parent, this@MineBlackListActivity).holder
                }

                // Returning true for every position makes this single delegate draw every item.
                override fun matchesItem(position: Int, t: Any?): Boolean {
                    return true
                }
            }
        )
        binding?.recyclerView?.setEmptyText(R.string.no_data_des)
        binding?.recyclerView?.setEmptyTextColor(R.color.black_alpha_80)
        binding?.recyclerView?.setEmptyImage(R.drawable.ic_empty_nodata)
        // With reload hidden, the empty state offers no retry control.
        binding?.recyclerView?.hideEmptyReload(true)
        AnalyticsEvents.reportEventWithParams("event_block_list_show")
        AnalyticsEvents.reportEvent("event_blacklist_page_show", AnalyticsEvents.commonParams())
    }

    override fun shouldSlideOutOnFinish(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
