/*
 * Clips the image through the view's outline rather than by redrawing the bitmap. The outline
 * provider reads the oval flag and corner radius each time the outline is requested. The setters
 * store the value, then call invalidateOutline so the clip follows.
 */
package com.fenrotor.video.live.chat.ui.widgets.drawable;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to rounded corners, or to a circle when oval.
 */
public class RoundedImageView extends AppCompatImageView {
    private float cornerRadius;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // Oval takes precedence over cornerRadius. When width and height differ, the oval
                // is an ellipse rather than a circle.
                if (oval) {
                    outline.setOval(0, 0, width, height);
                } else {
                    // A radius of 0, the default, gives square corners.
                    outline.setRoundRect(0, 0, width, height, cornerRadius);
                }
            }
        });
        // Without this the outline only shapes the shadow, and the image itself is not clipped.
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // This makes the provider run again with the new radius.
        invalidateOutline();
    }

    public boolean isOval() {
        return oval;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidateOutline();
    }
}
