/*
 * Abstract row holder shared by the adapters here: one constructor inflates a layout into the
 * parent without attaching it, and subclasses fill the row through bindData with its index and
 * item.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutResId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(int index, T item);
}
