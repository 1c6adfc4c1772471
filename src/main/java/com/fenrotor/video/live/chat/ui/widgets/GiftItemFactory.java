/*
 * Single row delegate for the gift list: it accepts every item regardless of view type and returns
 * the holder field of a new GiftViewHolder for each row.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.view.ViewGroup;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate;

public final class GiftItemFactory implements ItemDelegate {
    @Override
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
        return new GiftViewHolder(viewGroup).holder;
    }

    @Override
    public final boolean matchesItem(int viewType, Object obj) {
        return true;
    }
}
