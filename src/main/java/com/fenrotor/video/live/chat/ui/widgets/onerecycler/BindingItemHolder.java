/*
 * Adapts a data-binding row to the adapters' holder type. The constructor inflates the binding,
 * then wraps its root in an inner BindingViewHolder. That holder's bindData casts the item and
 * forwards to bindItem, so the holder field is what goes to an adapter.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingItemHolder<D, B extends ViewDataBinding> {

    public final B binding;

    public final BindingViewHolder holder;

    public BindingItemHolder(ViewGroup parent, int layoutResId) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false);
        holder = new BindingViewHolder(this, binding.getRoot());
    }

    public abstract void bindItem(int index, D item);

    public final class BindingViewHolder extends BaseViewHolder {

        private final BindingItemHolder<D, B> itemHolder;

        BindingViewHolder(BindingItemHolder<D, B> itemHolder, View itemView) {
            super(itemView);
            this.itemHolder = itemHolder;
        }

        @Override
        public void bindData(int index, Object item) {
            // The cast to D is unchecked at runtime, so an item of the wrong type only fails where
            // bindItem uses it.
            itemHolder.bindItem(index, (D) item);
        }
    }
}
