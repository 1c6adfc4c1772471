/*
 * Holds the state and styling of one crop highlight. It keeps a crop rectangle ʻ and bounds ʾ in
 * image coordinates, the matrix ʽ that maps them into the view, a mode ˏ (None, Move or Grow) and
 * a handle setting ˑ. The constructor reads display options from the theme's cropImageStyle style.
 * OooOO0O_2 fills in the geometry and paints afterwards, and ʻ() needs ʽ and ʻ to be set first.
 */
package com.soundcloud.android.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

public final class OooOOO_2 {
    public RectF ʻ;
    public Rect ʼ;
    public Matrix ʽ;
    public RectF ʾ;
    public boolean י;
    public float ـ;
    public float ٴ;
    public float ᐧ;
    public boolean ᴵ;
    public final Paint ʿ = new Paint();
    public final Paint ˆ = new Paint();
    public final Paint ˈ = new Paint();
    public OooO0O0_2 ˏ = OooO0O0_2.None;
    public OooO00o_2 ˑ = OooO00o_2.Changing;
    public final View ˉ;
    public boolean ˊ;
    public boolean ˋ;
    public int ˎ;

    public enum OooO0O0_2 {
        None,
        Move,
        Grow
    }

    public enum OooO00o_2 {
        Changing,
        Always,
        Never
    }

    // Maps the crop rectangle through the matrix into view coordinates
    public final Rect ʻ() {
        // Works on a copy so ʻ itself stays in image coordinates; each edge is rounded separately,
        // for example 10.4 to 10 and 20.5 to 21.
        RectF rectF = new RectF(this.ʻ.left, this.ʻ.top, this.ʻ.right, this.ʻ.bottom);
        this.ʽ.mapRect(rectF);
        return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    public OooOOO_2(CropImageView cropImageView) {
        this.ˉ = cropImageView;
        Context context = cropImageView.getContext();
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so typedValue.resourceId names the style whose
        // CropImageView attributes are read below.
        context.getTheme().resolveAttribute(CropAttr.cropImageStyle, typedValue, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(typedValue.resourceId, Oooo0_2.CropImageView);
        try {
            this.ˊ = obtainStyledAttributes.getBoolean(Oooo0_2.CropImageView_showThirds, false);
            this.ˋ = obtainStyledAttributes.getBoolean(Oooo0_2.CropImageView_showCircle, false);
            // Each read falls back to its default when the style omits the attribute: false for
            // both flags, -13388315 for the colour and 0 for the handle setting.
            this.ˎ = obtainStyledAttributes.getColor(Oooo0_2.CropImageView_highlightColor, -13388315);
            // The int indexes OooO00o_2.values() in declaration order: 0 is Changing, 1 is Always
            // and 2 is Never.
            this.ˑ = OooO00o_2.values()[obtainStyledAttributes.getInt(Oooo0_2.CropImageView_showHandles, 0)];
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            obtainStyledAttributes.recycle();
        }
    }
}
