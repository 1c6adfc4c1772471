/*
 * Holds a fixed header view, and bindData does nothing because the view is shown as given.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.View;

public final class HeaderViewHolder extends BaseViewHolder<Object> {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, Object item) {

    }
}
