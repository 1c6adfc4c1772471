/*
 * Static binding helper that gives a RecyclerView the layout manager passed in, replacing any
 * earlier one.
 */
package com.fenrotor.video.live.chat.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBindingAdapter {
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }
}
