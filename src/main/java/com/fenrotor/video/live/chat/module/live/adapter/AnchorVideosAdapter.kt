package com.fenrotor.video.live.chat.module.live.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import co.weldania.core.types.AnchorVideoInfo
import app.call.AnchorVideoFragment2 as AnchorVideoFragment

/**
 * <br></br>ClassName:   [AnchorVideosAdapter]
 * <br></br>Description: 主播视频列表适配器
 *
 */
class AnchorVideosAdapter
    (fm: FragmentManager, private val anchorJid: String) : FragmentStatePagerAdapter(fm) {
    private val data: MutableList<AnchorVideoInfo> = ArrayList()
    private var shown: List<AnchorVideoInfo> = ArrayList()
    override fun getItem(position: Int): AnchorVideoFragment {
        return AnchorVideoFragment.newInstance(
            data[position],
            anchorJid, "star_video"
        )
    }

    override fun getCount(): Int {
        return data.size
    }

    // A fragment keeps its page only when the flag read from its player helper's anchor info is
    // true and that info is still at its position in the list, since this state adapter can't
    // move a page. A missing helper or info counts as false, so that page is recreated.
    override fun getItemPosition(obj: Any): Int {

        if (obj is AnchorVideoFragment) {
            val tag = !obj.playerHelper?.anchorInfo?.videoUrl.isNullOrEmpty()
            val info: Any? = obj.playerHelper?.anchorInfo
            val index = data.indexOfFirst { it == info }
            return if (tag && index >= 0 && index == shown.indexOfFirst { it == info }) {
                POSITION_UNCHANGED
            } else {
                POSITION_NONE
            }
        }
        return POSITION_NONE
    }

    // A null list is ignored and the current videos stay.
    fun reload(list: List<AnchorVideoInfo>?) {
        if (list != null) {
            shown = ArrayList(data)
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }
}
