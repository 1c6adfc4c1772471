/*
 * Pages one VideoWidgetsFragment per PropGroup. getItem copies the group's props into the
 * fragment's arguments together with the video-view flag and attaches the current click listener.
 * The flag and listener are read when a fragment is created, so set them before reloadData. Since
 * getItemPosition returns POSITION_NONE, each reload recreates the fragments with the new groups.
 * Page titles come from each group's category name.
 */
package com.fenrotor.video.live.chat.module.live.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import app.config.model.PropGroup
import app.call.VideoWidgetsFragment

class WidgetsFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
    fm
) {
    private var clickListener: OnItemClickListener<VPBProp>? = null
    private val data: MutableList<PropGroup>
    private var isVideoView = false
    override fun getItem(position: Int): Fragment {
        var fragment: VideoWidgetsFragment? = null
        if (0 <= position && position < data.size) {
            // The props are copied into an ArrayList so they can be stored with putSerializable.
            // The group's props must be non-null.
            val props = ArrayList(data[position].props!!)
            fragment = VideoWidgetsFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_data", props)
            bundle.putBoolean("source", isVideoView)
            fragment.arguments = bundle
        }
        if (fragment != null) {
            // The listener is set as a field on the fragment, not put into the bundle.
            fragment.mOnItemClickListener = clickListener
        }
        return fragment!!
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun isVideoView(isVideoView: Boolean) {
        this.isVideoView = isVideoView
    }

    fun reloadData(data: List<PropGroup>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun setClickListener(clickListener: OnItemClickListener<VPBProp>?) {
        this.clickListener = clickListener
    }

    /**
     * A position outside the list gets an empty title. Inside the list, the group's category must
     * be non-null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (0 <= position && position < data.size) {
            data[position].category!!.categoryName
        } else ""
    }

    init {
        data = ArrayList()
    }
}
