package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

/**
 * The adapter calls this when the load-more footer holder is created and each time it is rebound.
 */
public interface OnFooterListener<S> {

    /**
     * Called when a footer is created.
     *
     * @param oneRecyclerViewHolder The newly created view holder.
     */
    void onCreateFooter(S oneRecyclerViewHolder);

    /**
     * Called when a footer is update.
     *
     * @param oneRecyclerViewHolder The updated view holder.
     */
    void onFooterUpdate(S oneRecyclerViewHolder);
}
