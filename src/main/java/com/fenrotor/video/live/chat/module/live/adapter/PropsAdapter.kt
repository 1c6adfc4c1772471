/*
 * Fills each AbsWidgetsAdapter page with props: a new DownloadProgressTracker renders that page's
 * VPBProp items through a PropAdapter binder, which carries the click listener and styling values.
 */
package com.fenrotor.video.live.chat.module.live.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import com.fenrotor.video.live.chat.module.live.view.PropAdapter
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import chat.view.adapters.DownloadProgressTracker

class PropsAdapter(
    context: Context,
    private val clickListener: OnItemClickListener<VPBProp>,
    private val defaultIcon: Int,
    private val defaultDivider: Int,
    private val defaultBackground: Int,
    private val isDark: Boolean
) : AbsWidgetsAdapter<VPBProp>(context) {

    /**
     * Runs each time a page is instantiated, so every page gets a fresh adapter. The list must be
     * non-null and is copied, so later edits to the page's source list do not reach the shown
     * items.
     */
    override fun getAdapter(list: List<VPBProp>?): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = DownloadProgressTracker()
        val binder = PropAdapter(clickListener, adapter, defaultIcon, defaultBackground, isDark)
        adapter.register(VPBProp::class.java, binder)
        adapter.items = ArrayList(list!!)
        return adapter
    }
}
