/*
 * Runnable that clears the crop view ⁱ and then recycles the given bitmap.
 */
package com.soundcloud.android.crop;

import android.graphics.Bitmap;

public final class OooOO0_2 implements Runnable {
    public final CropImageActivity ˎ;
    public final Bitmap ˋ;

    @Override // java.lang.Runnable
    public final void run() {
        this.ˎ.ⁱ.clear();
        // Recycling comes last because a recycled bitmap can no longer be drawn.
        this.ˋ.recycle();
    }

    public OooOO0_2(CropImageActivity cropImageActivity, Bitmap bitmap) {
        this.ˎ = cropImageActivity;
        this.ˋ = bitmap;
    }
}
