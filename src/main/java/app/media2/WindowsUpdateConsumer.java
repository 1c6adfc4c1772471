/*
 * Receives an array of match items from an Rx stream and refreshes one slot of the show fragment's
 * windows view with the first item, the stored index and text.
 */
package app.media2;

import com.fenrotor.video.live.chat.module.show.view.WindowsView;

import app.databinding.WindowsLayoutBinding;
import app.match.MatchItemHolder;
import io.reactivex.functions.Consumer;
import app.ui.base.BaseLoadingFragment;

public final class WindowsUpdateConsumer implements Consumer {

    public final ShowFragment fragment;
    public final int index;
    public final String text;

    public WindowsUpdateConsumer(int i, ShowFragment showFragment, String str) {
        this.fragment = showFragment;
        this.index = i;
        this.text = str;
    }

    @Override
    public final void accept(Object obj) {
        // Only items[0] is used, so the array must hold at least one item.
        MatchItemHolder[] items = (MatchItemHolder[]) obj;
        int i = ShowFragment.DEFAULT_INDEX;
        BaseLoadingFragment baseFragment = this.fragment;
        WindowsLayoutBinding binding = (WindowsLayoutBinding) baseFragment.binding;
        // If the binding or the view is absent, the update is skipped without error.
        if (binding != null) {
            WindowsView windowsView = binding.windowsView;
            if (windowsView != null) {
                windowsView.updateOne(items[0], this.index, this.text);
            }
        }
    }
}
