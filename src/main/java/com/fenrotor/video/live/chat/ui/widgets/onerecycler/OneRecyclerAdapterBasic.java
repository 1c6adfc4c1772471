/*
 * Uses the same header, item and footer layout as OneRecyclerAdapter, but the footer is one
 * LoadingFooterHolder built from the given OneLoadingLayout rather than a delegate, and headers
 * stay counted when items are empty. View types again use -2 minus the index for headers, -1 for
 * the footer and the matching delegate index for items.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class OneRecyclerAdapterBasic<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {

    public final List<ItemDelegate<S>> itemDelegates;
    /**
     * 脚注
     */
    public BaseViewHolder<Object> footerHolder;
    /**
     * data items
     */
    public List<Object> items;
    /**
     * 头注
     */
    public final ArrayList headers;


    public OneRecyclerAdapterBasic(OneLoadingLayout oneLoadingLayout,
                                   ArrayList itemDelegates) {
        this.itemDelegates = itemDelegates;
        if (oneLoadingLayout != null) {
            // A null layout means there is no footer row at all.
            footerHolder = new LoadingFooterHolder(oneLoadingLayout);
        }
        // header
        this.headers = new ArrayList();
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int index) {
        // header
        if (index < headers.size()) {
            return -2 - index;
        }
        // footer
        if (footerHolder != null && index == getItemCount() - 1) {
            // The footer check uses the full count, so the footer is the last position only while
            // items exist.
            return -1;
        }
        index = index - headers.size();
        if (items.isEmpty()) {
            return 0;
        }
        if (index < 0 || index >= items.size()) {
            return 0;
        }
        Object item = items.get(index);
        for (int i = 0; i < itemDelegates.size(); i++) {
            if (itemDelegates.get(i).matchesItem(index, item)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if ((items == null || items.size() == 0)) {
            // With no items only the headers are counted, so neither the footer nor any data rows
            // show.
            return headers.size() == 0 ? 0 : headers.size();
        }
        int number = items.size();
        if (footerHolder != null) {
            number += 1;
        }
        return number + headers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every footer position gets the same holder instance, and headers return their stored
        // holders.
        return viewType <= -2 ? (BaseViewHolder) headers.get(-2 - viewType)
                : viewType == -1 ? footerHolder
                : itemDelegates.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) > -2) {
            if (getItemViewType(position) == -1) {
                if (footerHolder != null) {
                    // Binding goes to the stored footer holder, whose bindData does nothing.
                    footerHolder.bindData(position, null);
                }
            } else {
                position -= headers.size();
                // Position is shifted past the headers: with 1 header, position 3 binds items[2].
                viewHolder.bindData(position, items.get(position));
            }
        }
    }
}
