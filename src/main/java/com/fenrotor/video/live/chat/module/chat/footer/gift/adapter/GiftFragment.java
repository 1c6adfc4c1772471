/*
 * Shows one category's gift pages. onCreateView inflates a pager layout and builds a PropsAdapter
 * from the fragment arguments and the click listener. It loads the paged prop lists stored under
 * "extra_data" into that adapter and links the page indicator to the pager. The creator must set
 * the arguments and clickListener before the view is created.
 */
package com.fenrotor.video.live.chat.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.live.adapter.PropsAdapter;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;

import java.util.List;

import app.databinding.ViewPagerBinding2;

public class GiftFragment extends Fragment {
    /**
     * Read once in onCreateView and handed to the PropsAdapter, so assigning it after the view
     * exists does not reach that adapter.
     */
    public OnItemClickListener<VCProto.VPBProp> clickListener;
    public PropsAdapter propsAdapter;
    public ViewPagerBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ViewPagerBinding2) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gift, null, false);
        // The "source" flag picks the resources. True gives ic_gift_default, bg_video_gift_divider
        // and bg_video_gift_item_selector and passes true. False gives the message icon and
        // divider with selector_chat_gift and passes false.
        this.propsAdapter = new PropsAdapter(getActivity(), this.clickListener, (getArguments() == null || !getArguments().containsKey("source") || getArguments().getBoolean("source", false)) ? R.drawable.ic_gift_default : R.drawable.ic_gift_default_message, (getArguments() == null || !getArguments().containsKey("source") || getArguments().getBoolean("source", false)) ? R.drawable.bg_video_gift_divider : R.drawable.bg_message_gift_divider, (getArguments() == null || !getArguments().containsKey("source") || !getArguments().getBoolean("source", false)) ? R.drawable.selector_chat_gift : R.drawable.bg_video_gift_item_selector, getArguments() != null && getArguments().containsKey("source") && getArguments().getBoolean("source", false));
        this.propsAdapter.reload((List) getArguments().getSerializable("extra_data"));
        this.binding.pager.setAdapter(this.propsAdapter);
        this.binding.indicator.setViewPager(this.binding.pager);
        this.binding.pager.setCurrentItem(0);
        return this.binding.getRoot();
    }
}
