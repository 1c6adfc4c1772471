package com.fenrotor.video.live.chat.module.card;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.camera.core.CameraState;

/**
 * Watches the camera state and toggles the camera mask of the current card.
 */
public final class CardStateObserver implements Observer {

    public final MatchCardAdapter fragment;

    public CardStateObserver(MatchCardAdapter matchCardFragment) {
        this.fragment = matchCardFragment;
    }

    @Override
    public final void onChanged(Object event) {
        // Every emitted value is cast to CameraState, so this observer may only be registered
        // on a LiveData that emits that type.
        CameraState deviceCameraState = (CameraState) event;
        deviceCameraState.getType().toString();

        MatchCardAdapter matchCardFragment = fragment;
        // Events that arrive while no card is bound are dropped, because the mask is reached only
        // through the current holder.
        if (matchCardFragment.cardHolder == null) {
            return;
        }

        if (deviceCameraState.getType().equals(CameraState.Type.OPEN)) {
            matchCardFragment.cardHolder.cameraMask.setVisibility(View.GONE);
        } else {
            matchCardFragment.cardHolder.cameraMask.setVisibility(View.VISIBLE);
        }

        // An error is checked last, so it leaves the mask visible whatever the type branch did.
        if (deviceCameraState.getError() != null) {
            deviceCameraState.getError().toString();
            matchCardFragment.cardHolder.cameraMask.setVisibility(View.VISIBLE);
        }
    }
}
