/*
 * Turns a list of prop categories into pager pages, one GiftFragment per category. getItem keeps a
 * category's active props, sorts them by ascending priority and splits them with
 * AppState.paginate. It then passes those pages and the isVideoView flag to the fragment through
 * its arguments. The click listener and isVideoView value are copied into each fragment when it is
 * built, so set them before pages are created. reloadData swaps the categories, and returning
 * POSITION_NONE makes existing pages rebuild.
 */
package com.fenrotor.video.live.chat.module.chat.footer.gift.adapter;

import state.AppState;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {
    List<VCProto.PropCategory> data = new ArrayList<>();
    private Context context;
    private boolean isVideoView = false;
    private OnItemClickListener<VCProto.VPBProp> clickListener;

    public GiftFragmentAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    private ArrayList<List<VCProto.VPBProp>> convertData(VCProto.PropCategory category) {
        ArrayList<VCProto.VPBProp> vpbProps = new ArrayList<>();
        // A null category yields an empty list, which is still paginated.
        if (category != null) {
            for (VCProto.VPBProp vpbProp : category.vpbProps) {
                if (vpbProp.isActive) {
                    vpbProps.add(vpbProp);
                }
            }
        }
        // Collections.sort is stable, so props with equal priority keep their order from the
        // category.
        Collections.sort(vpbProps, new PropComparator());
        return AppState.paginate(vpbProps);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getItemPosition(Object obj) {
        // POSITION_NONE, so pages are recreated when the data changes
        return -2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int i) {
        // Out-of-range positions and null categories get an empty title instead of throwing.
        if (i < 0 || i >= this.data.size()) {
            return "";
        }
        VCProto.PropCategory propCategory = this.data.get(i);
        return propCategory != null ? propCategory.categoryName : "";
    }

    @Override
    public Fragment getItem(int i) {
        GiftFragment fragment = null;
        // Positions outside the category list produce a null fragment.
        if (i >= 0 && i < this.data.size()) {
            ArrayList<List<VCProto.VPBProp>> convertData = convertData(this.data.get(i));
            boolean isVideoView = this.isVideoView;
            fragment = new GiftFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data", convertData);
            bundle.putBoolean("source", isVideoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            fragment.clickListener = this.clickListener;
        }
        return fragment;
    }

    public void setClickListener(OnItemClickListener<VCProto.VPBProp> onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    public void reloadData(List<VCProto.PropCategory> list) {
        // A null list is ignored and the current categories stay shown.
        if (list != null) {
            this.data.clear();
            this.data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public final class PropComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Sorts ascending by priority: priorities 3 and 5 give -2, so the priority-3 prop
            // comes first.
            return ((VCProto.VPBProp) first).priority - ((VCProto.VPBProp) second).priority;
        }
    }

    /**
     * Only affects fragments built by later getItem calls; existing pages keep the flag they were
     * created with.
     */
    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }
}
