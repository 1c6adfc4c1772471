/*
 * Lays out header rows, then data items, then an optional footer, and maps each region to a view
 * type: headers get -2 minus their index, the footer gets -1, and items get the index of the first
 * delegate that matches. onCreateViewHolder reverses that mapping. onBindViewHolder binds only the
 * footer and items, shifting positions past the headers. Headers and footer vanish along with the
 * rows while items is null or empty.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class OneRecyclerAdapter<S extends BaseViewHolder<T>, T> extends RecyclerView.Adapter {

    /**
     * The position in this list is the view type, and the first matching delegate wins.
     */
    public final List<ItemDelegate<S>> itemDelegates;
    /**
     * 脚注
     */
    public final ItemDelegate<S> footerDelegate;
    /**
     * 脚注监听
     */
    public final OnFooterListener<S> footerListener;
    /**
     * data items
     */
    public List<Object> items;
    /**
     * 头注
     */
    public final ArrayList headers;

    public OneRecyclerAdapter(ArrayList itemDelegates,
                              ItemDelegate footerDelegate,
                              OnFooterListener footerListener) {
        this.itemDelegates = itemDelegates;
        this.footerDelegate = footerDelegate;
        this.footerListener = footerListener;
        // header
        this.headers = new ArrayList();
        // Ids equal positions, as getItemId shows, so an id follows the position rather than the
        // item.
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int index) {
        // header
        if (index < headers.size()) {
            // Example: header 0 gives type -2 and header 1 gives -3.
            return -2 - index;
        }
        // footer
        if (footerDelegate != null && index == getItemCount() - 1) {
            // With 3 items, 1 header and a footer the count is 5, so position 4 is the footer.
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
        // An item that no delegate matches falls back to delegate 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.size() == 0) {
            return 0;
        }
        int number = items.size();
        if (footerDelegate != null) {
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
        if (viewType <= -2) {
            // The stored header holder itself is returned, so each header view exists once. Type
            // -3 maps back to header 1.
            return (BaseViewHolder) headers.get(-2 - viewType);
        }
        S holder;
        if (viewType == -1) {
            holder = footerDelegate.createViewHolder(parent);
            if (footerListener != null) {
                footerListener.onCreateFooter(holder);
            }
        } else {
            holder = itemDelegates.get(viewType).createViewHolder(parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) > -2) {
            if (getItemViewType(position) == -1) {
                viewHolder.bindData(position, null);
                if (footerListener != null) {
                    ((OnFooterListener) footerListener).onFooterUpdate(viewHolder);
                }
            } else {
                // Example: with 2 headers, position 5 binds items[3].
                position -= headers.size();
                viewHolder.bindData(position, items.get(position));
            }
        }
    }
}
