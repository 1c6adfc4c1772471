/*
 * Holds a row view that needs no data, and bindData leaves the view unchanged.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder<Object> {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, Object item) {

    }
}
