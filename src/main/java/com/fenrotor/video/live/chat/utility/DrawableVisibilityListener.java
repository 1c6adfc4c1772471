package com.fenrotor.video.live.chat.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import model.MessageModel;

/**
 * Hides the image view once a drawable is ready and shows it again when loading fails. A null view
 * turns both calls into no-ops.
 */
public final class DrawableVisibilityListener implements imageload.ResourceCallback<Drawable> {

  public final ImageView imageView;

  public DrawableVisibilityListener(final ImageFilterView imageView) {
    this.imageView = imageView;
  }

  @Override
  public void onResourceReady(final Drawable data) {
    if (imageView != null) {
      imageView.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onLoadFailed(final MessageModel e) {
    if (imageView != null) {
      imageView.setVisibility(View.VISIBLE);
    }
  }
}
