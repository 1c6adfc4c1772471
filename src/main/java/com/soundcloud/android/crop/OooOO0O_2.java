/*
 * Builds the initial crop highlight. When ᵢ is non-null, it sizes a centered rectangle from the
 * dimensions ᵢ.ʼ() and ᵢ.ʻ() and the aspect values ˏ and ˑ. It then configures a new OooOOO_2 with
 * the view's unrotated matrix, paints and density-scaled sizes, and adds it to the view ⁱ.
 * Afterwards it redraws ⁱ and, when exactly one highlight exists, stores it as the activity's ﹳ,
 * which OooO0OO_2 requires before it will crop.
 */
package com.soundcloud.android.crop;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public final class OooOO0O_2 implements Runnable {
    public final CropImageActivity.OooO00o_2 ˋ;

    @Override // java.lang.Runnable
    public final void run() {
        CropImageActivity.OooO00o_2 initializer = this.ˋ;
        CropImageActivity cropImageActivity = initializer.this$0;
        if (cropImageActivity.ᵢ != null) {
            OooOOO_2 highlight = new OooOOO_2(cropImageActivity.ⁱ);
            int width = cropImageActivity.ᵢ.ʼ();
            int height = cropImageActivity.ᵢ.ʻ();
            Rect rect = new Rect(0, 0, width, height);
            // Initial crop area covers four fifths of the shorter side
            int cropWidth = Math.min(width, height) * 4 / 5;
            int aspectX = cropImageActivity.ˏ;
            int cropHeight;
            // Example on a 1000×800 image: cropWidth=800×4/5=640. Aspect 16:9 gives
            // cropHeight=9×640/16=360, while 9:16 swaps the sides to 640 high and 9×640/16=360
            // wide. If either aspect value is 0, the area is square.
            if (aspectX != 0) {
                int aspectY = cropImageActivity.ˑ;
                if (aspectY != 0) {
                    if (aspectX > aspectY) {
                        cropHeight = aspectY * cropWidth / aspectX;
                    } else {
                        int scaledWidth = aspectX * cropWidth / aspectY;
                        cropHeight = cropWidth;
                        cropWidth = scaledWidth;
                    }
                } else {
                    cropHeight = cropWidth;
                }
            } else {
                cropHeight = cropWidth;
            }
            // Integer halving centers the area; a 360×640 crop on a 1000×800 image gives left=320
            // and top=80.
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            RectF rectF = new RectF(left, top, left + cropWidth, top + cropHeight);
            Matrix unrotatedMatrix = cropImageActivity.ⁱ.getUnrotatedMatrix();
            // The aspect lock is on only when both values are non-zero, which is the same test
            // that skips the square fallback above.
            boolean aspectFixed = cropImageActivity.ˏ != 0 && cropImageActivity.ˑ != 0;
            highlight.ʽ = new Matrix(unrotatedMatrix);
            highlight.ʻ = rectF;
            highlight.ʾ = new RectF(rect);
            highlight.י = aspectFixed;
            // ـ keeps the initial width/height ratio, and ʼ caches ʻ mapped through ʽ into view
            // coordinates, so ʽ and ʻ must be assigned before ʻ() runs.
            highlight.ـ = highlight.ʻ.width() / highlight.ʻ.height();
            highlight.ʼ = highlight.ʻ();
            // An alpha of 125 out of 255 makes ʿ a roughly half-transparent grey.
            highlight.ʿ.setARGB(125, 50, 50, 50);
            Paint outlinePaint = highlight.ˆ;
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setAntiAlias(true);
            View view = highlight.ˉ;
            // ᐧ and ٴ are 2 and 12 multiplied by the display density, so on a density of 3.0 they
            // become 6 and 36 pixels.
            highlight.ᐧ = 2.0f * view.getResources().getDisplayMetrics().density;
            Paint handlePaint = highlight.ˈ;
            handlePaint.setColor(highlight.ˎ);
            handlePaint.setStyle(Paint.Style.FILL);
            handlePaint.setAntiAlias(true);
            highlight.ٴ = 12.0f * view.getResources().getDisplayMetrics().density;
            highlight.ˏ = OooOOO_2.OooO0O0_2.None;
            cropImageActivity.ⁱ.add(highlight);
        }
        CropImageActivity cropImageActivity2 = initializer.this$0;
        cropImageActivity2.ⁱ.invalidate();
        // When ᵢ is null nothing is added here, so ﹳ is only set if the list already held exactly
        // one highlight.
        if (cropImageActivity2.ⁱ.highlightViews.size() == 1) {
            cropImageActivity2.ﹳ = cropImageActivity2.ⁱ.highlightViews.get(0);
            cropImageActivity2.ﹳ.ᴵ = true;
        }
    }

    public OooOO0O_2(CropImageActivity.OooO00o_2 initializer) {
        this.ˋ = initializer;
    }
}
