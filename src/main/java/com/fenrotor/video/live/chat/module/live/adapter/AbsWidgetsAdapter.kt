/*
 * Turns a list of item lists into ViewPager pages, one page per inner list, each page being a
 * RecyclerView laid out as a 4-column grid. Subclasses supply each page's list adapter through
 * getAdapter and may replace the spacing decoration. reload swaps in new lists and notifies the
 * pager. Because getItemPosition returns POSITION_NONE for every page, each notification makes the
 * pager destroy its live pages and build them again through instantiateItem.
 */
package com.fenrotor.video.live.chat.module.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.RecyclerBinding3 as RecyclerBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.ui.widgets.GridSpacingItemDecoration
import com.fenrotor.video.live.chat.utility.DeviceInfo

/**
 * Pager adapter in which every page shows one list of items as a 4-column grid.
 */
abstract class AbsWidgetsAdapter<D>(var context: Context) : PagerAdapter() {
    /**
     * One element per page, so the outer index is the page position. reload copies the outer list,
     * but the inner lists are shared with the caller.
     */
    val data: MutableList<List<D>> = ArrayList()
    abstract fun getAdapter(list: List<D>?): RecyclerView.Adapter<out RecyclerView.ViewHolder>
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * Reporting every page as gone is what makes reload show new lists: without it the pager would
     * keep the old RecyclerViews.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Four matches the grid's span count, and both spacing values convert 0 dp.
     */
    open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return GridSpacingItemDecoration(
            4,
            DeviceInfo.dpToPx(YooApp.instance, 0),
            DeviceInfo.dpToPx(YooApp.instance, 0),
            true
        )
    }

    /**
     * The layout is inflated without a parent and added to the container here. Its root view is
     * returned as the page key, which isViewFromObject compares by identity and destroyItem
     * removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        toString()
        val binding: RecyclerBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycler, null, false)
        //recycler
        val layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.layoutManager = layoutManager
        val itemDecoration = getItemDecoration()!!
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = getAdapter(data[position])
        val view = binding.root
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    val heightRatio: Float
        get() = 0.33f

    /**
     * A null list leaves the current pages untouched. Otherwise every page is replaced.
     */
    fun reload(list: List<List<D>>?) {
        if (list != null) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }
}
