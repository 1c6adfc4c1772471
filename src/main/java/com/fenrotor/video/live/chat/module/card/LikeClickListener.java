/*
 * Holds the adapter and card view holder that CardLikeButton.onLikeClick reads through casts; the
 * match item argument is accepted but not stored.
 */
package com.fenrotor.video.live.chat.module.card;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

public final class LikeClickListener implements MatchCardAdapter.LikeListener {
    public final MatchCardAdapter presenter;
    public final MatchCardAdapter.CardViewHolder callback;

    public LikeClickListener(MatchCardAdapter adapter, MatchCardAdapter.CardViewHolder callback, VCProto.MatchAnchorItem match) {
        presenter = adapter;
        this.callback = callback;
    }
}
