/*
 * Glide request listener that sets a separate image view's visibility by load outcome: hidden once
 * the drawable is ready, shown when the load fails, so that view can act as a fallback behind the
 * loaded image.
 */
package com.fenrotor.video.live.chat.utility;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class DrawableVisibilityListener implements RequestListener<Drawable> {

  /**
   * Held as a plain ImageView, though the constructor only accepts an ImageFilterView; it may be
   * null, and then both callbacks only return false.
   */
  public final ImageView imageView;

  public DrawableVisibilityListener(final ImageFilterView imageView) {
    this.imageView = imageView;
  }

  @Override
  public boolean onResourceReady(final Drawable data, final Object model, final Target<Drawable> target,
      final DataSource dataSource, final boolean isFirstResource) {
    if (imageView != null) {
      imageView.setVisibility(View.INVISIBLE);
    }
    // false lets Glide still set the drawable on its target
    return false;
  }

  @Override
  public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target,
      final boolean isFirstResource) {
    if (imageView != null) {
      imageView.setVisibility(View.VISIBLE);
    }
    return false;
  }
}
