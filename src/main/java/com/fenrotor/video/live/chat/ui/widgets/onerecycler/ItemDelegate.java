/*
 * Picks a row type by matching an item, then creates its holder.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.ViewGroup;

public interface ItemDelegate<S extends BaseViewHolder> {

    boolean matchesItem(int position, Object item);

    S createViewHolder(ViewGroup parent);

}
