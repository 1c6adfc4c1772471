/*
 * Binds a fixed index to a view so a click reports that index to the callback, letting one
 * callback serve many items.
 */
package app.ui.click;

import android.view.View;

/**
 * 点击时把固定的下标回传给回调。
 */
public final class ClickIndexListener implements View.OnClickListener {

    public final IndexClickCallback callback;

    /**
     * Fixed at construction; the click ignores which view fired.
     */
    public final int index;

    public interface IndexClickCallback {
        void onItemSelected(int index);
    }

    public ClickIndexListener(IndexClickCallback callback, int i) {
        this.callback = callback;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.callback.onItemSelected(this.index);
    }
}
