/*
 * Item binder that renders a ListFlags entry as a language header row, using layout
 * item_language_header and view type 28. Each bind attaches a MultiActionClickListener built from
 * this binder and the entry. It then styles the row by the entry's flag: flagged entries get the
 * selected-header background, and all others have their background cleared. Both view-holder
 * creation methods simply defer to the base binder.
 */
package app.userlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenrotor.video.live.chat.R;

import app.anchor.list.ListFlags;
import app.billing.coinstore.MultiActionClickListener;
import itembinder.BaseItemBinder;
import itembinder.BindingViewHolder;
import app.databinding.ClickableItemBinding2;
import app.ui.callbacks.ItemClickListener;

public final class LanguageHeaderAdapter extends BaseItemBinder<ListFlags, ClickableItemBinding2> {
    public final ItemClickListener listener;

    public LanguageHeaderAdapter(ItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    public final void bind(BindingViewHolder<ClickableItemBinding2> viewHolder2, ListFlags searchItem) {
        super.bind(viewHolder2, searchItem);
        // The listener is rebuilt on every bind, so it carries the entry this row shows now rather
        // than one from a recycled row.
        viewHolder2.binding.setVariable(40, new MultiActionClickListener(5, this, searchItem));
        if (searchItem.flag) {
            // Both branches reset the typeface to the default, so only the background tells a
            // selected row from an unselected one.
            viewHolder2.binding.textView.setTypeface(null);
            viewHolder2.binding.itemView.setBackgroundResource(R.drawable.indicator_home_header_selected);
            return;
        }
        viewHolder2.binding.textView.setTypeface(null);
        // Resource id 0 removes the background, undoing the selected drawable a recycled row may
        // still carry.
        viewHolder2.binding.itemView.setBackgroundResource(0);
    }

    public final long getItemId(ListFlags searchItem) {
        // This binder has no item ids; asking for one always fails.
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_language_header;
    }

    @Override
    public final int getItemViewType() {
        return 28;
    }

    @Override
    public final BindingViewHolder<ClickableItemBinding2> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.onCreateViewHolder(layoutInflater, viewGroup);
    }

    public final BindingViewHolder<ClickableItemBinding2> createLanguageHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.onCreateViewHolder(layoutInflater, viewGroup);
    }
}
