/*
 * Loader target that shows a frame animation in an ImageView or reports failure. When the player
 * has both a drawable and frames, it sets the drawable on the view, hooks the view's detach so the
 * player is reset, and passes the player to fallback.onLoaded. Any other case ends in
 * fallback.onFailure.
 */
package app.gpu.image;

import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import loader.api.LoadCallback;
import app.image.load.ImageLoader;
import app.gpu.animation.FrameAnimationPlayer;
import com.opensource.svgaplayer.SVGADrawable;

public final class ImageLoadCallback implements ImageLoader.ImageTarget {
    public final FrameAnimationPlayer player;
    public final LoadCallback fallback;

    public ImageLoadCallback(FrameAnimationPlayer player, LoadCallback fallback) {
        this.player = player;
        this.fallback = fallback;
    }

    @Override
    public void display(final ImageView imageView) {
        final LoadCallback fallback = this.fallback;
        final FrameAnimationPlayer animation = player;
        if (animation != null) {
            SVGADrawable drawable = animation.target;
            // instanceof is false for null, so this check also rejects a missing drawable.
            if (drawable instanceof SVGADrawable && animation.frames != null) {
                imageView.setImageDrawable(drawable);
                imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        // The listener removes itself on the first detach, so reset() runs once
                        // per display call even if the view is attached again later.
                        imageView.removeOnAttachStateChangeListener(this);
                        ImageLoadCallback.this.player.reset();
                    }
                });
                fallback.onLoaded(animation);
                return;
            }
        }

        // Opening a null file always fails, so this path ends in onFailure.
        try {
            new FileInputStream((File) null);
            throw null;
        } catch (Exception e) {
            fallback.onFailure();
        }
    }
}
