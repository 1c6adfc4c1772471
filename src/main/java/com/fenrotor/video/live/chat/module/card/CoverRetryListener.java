package com.fenrotor.video.live.chat.module.card;

import app.image.api.Marker;

/**
 * The card cover's retry listener: a retry tap on the cover reloads the card deck of the fragment
 * it was made for (CardCoverLayout calls fragment.restartMatching()).
 */
public final class CoverRetryListener implements Marker {

    public final CardDiscoverFragment fragment;

    public CoverRetryListener(CardDiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
