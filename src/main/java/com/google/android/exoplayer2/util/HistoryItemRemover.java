package com.google.android.exoplayer2.util;

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerAdapterBasic;

import app.databinding.OneRecyclerBinding;

/**
 * Takes a deleted entry off the video-history list (posted to the list by the delete popup), at
 * the index it had when it was deleted.
 */
public final class HistoryItemRemover implements Runnable {
    public final YooMessageVideoHistoryFragment fragment;
    public final Object item;
    public final int index;

    public HistoryItemRemover(YooMessageVideoHistoryFragment fragment, Object item, int index) {
        this.fragment = fragment;
        this.item = item;
        this.index = index;
    }

    @Override
    public void run() {
        OneRecyclerBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        OneRecyclerAdapterBasic adapter = binding.recyclerView.getAdapter();
        // The list may have changed while the removal waited; only the same entry is removed.
        if (index < adapter.items.size() && adapter.items.get(index) == item) {
            adapter.items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }
}
