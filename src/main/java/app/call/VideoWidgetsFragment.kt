/*
 * Builds a gift panel page: a pager of props taken from the fragment arguments, set to a fixed
 * height, with a dot indicator tied to it. The boolean "source" argument picks the adapter's
 * divider and item selector. True gives the video pair and false the message pair, while a missing
 * key gives the video divider with the message selector.
 */
package app.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.PagerBinding
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.live.adapter.PropsAdapter
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener
import com.fenrotor.video.live.chat.utility.DeviceInfo

/**
 * 礼物道具面板的fragment
 */
class VideoWidgetsFragment : Fragment() {
    lateinit var binding: PagerBinding
    var mAdapter: PropsAdapter? = null
    var mOnItemClickListener: OnItemClickListener<VCProto.VPBProp>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val viewInflater = layoutInflater
        binding = DataBindingUtil.inflate(viewInflater, R.layout.video_widgets_fragment,
            null, false)
        // mOnItemClickListener must be assigned before onCreateView, since the !! throws
        // otherwise. The last argument is true only when source is present and true.
        mAdapter = PropsAdapter(
            requireContext(), mOnItemClickListener!!,
            R.drawable.ic_gift_default,
            if (arguments != null && arguments!!.containsKey("source") && !arguments!!.getBoolean(
                    "source", false)) {
                R.drawable.bg_message_gift_divider
            } else {
                R.drawable.bg_video_gift_divider
            },
            if (arguments != null && arguments!!.containsKey("source") && arguments!!.getBoolean(
                    "source", false)) {
                R.drawable.bg_video_gift_item_selector
            } else {
                R.drawable.bg_msg_gift_item_selector
            }, arguments != null && arguments!!.containsKey("source") && arguments!!.getBoolean(
                "source", false)
        )
        (requireArguments().getSerializable("extra_data") as List<VCProto.VPBProp>?)?.let {
            // Skipped when extra_data is absent, though requireArguments still throws if the
            // fragment has no arguments.
            mAdapter?.reload(state.AppState.paginate(it))
        }
        // The height is 231 dp (77 times 3), converted to pixels for the device.
        val gift_pager_layout = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfo.dpToPx(
                YooApp.getInstance(), 77 * 3)
        )
        val pager = binding.pager
        pager.layoutParams = gift_pager_layout
        pager.adapter = mAdapter
        binding.indicator.setViewPager(pager)
        // 设置默认位置
        pager.currentItem = DEFAULT_POSITION
        return binding.root
    }

    companion object {
        /**
         * 默认位置
         */
        const val DEFAULT_POSITION = 0
    }
}
