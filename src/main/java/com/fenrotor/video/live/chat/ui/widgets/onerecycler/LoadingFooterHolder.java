/*
 * Wraps a OneLoadingLayout as the footer row, and binding does nothing because the layout keeps
 * its own state.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

public final class LoadingFooterHolder extends BaseViewHolder<Object> {

    public LoadingFooterHolder(OneLoadingLayout itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, Object item) {

    }
}
