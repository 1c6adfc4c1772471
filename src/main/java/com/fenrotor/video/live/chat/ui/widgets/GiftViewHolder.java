/*
 * Binds one IdentifiedItem to a gift row: the title shows the item's type prefixed by x, and the
 * icon is loaded from the item's label.
 */
package com.fenrotor.video.live.chat.ui.widgets;

import android.view.ViewGroup;

import app.databinding.IconTextItemBinding;
import app.profile.list.IdentifiedItem;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BindingItemHolder;

import app.image.ImageLoader;

public final class GiftViewHolder extends BindingItemHolder {
    public GiftViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_received_gift);
    }

    @Override
    public final void bindItem(int position, Object obj) {
        IdentifiedItem item = (IdentifiedItem) obj;
        IconTextItemBinding iconTextItemBinding = (IconTextItemBinding) binding;
        // A type of 5 shows as x 5.
        iconTextItemBinding.titleText.setText("x " + item.type);
        // The label is the icon path that attachPropInfo sets when the id matches a prop;
        // otherwise it keeps whatever value the item already held.
        ImageLoader.load(iconTextItemBinding.iconImage, item.label);
    }
}
