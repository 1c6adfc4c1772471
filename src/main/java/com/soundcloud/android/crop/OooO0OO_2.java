/*
 * Click listener that performs the crop. It scales the active highlight's rectangle into source
 * coordinates and fits the output size within the activity's limits. It then asks the activity for
 * the cropped bitmap, shows that bitmap in the crop view and starts a background thread to save it
 * behind a progress dialog. A null bitmap or an IllegalArgumentException finishes the activity
 * instead.
 */
package com.soundcloud.android.crop;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

public final class OooO0OO_2 implements View.OnClickListener {
    public final CropImageActivity ˋ;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CropImageActivity cropImageActivity = this.ˋ;
        Bitmap bitmap = null;
        OooOOO_2 highlight = cropImageActivity.ﹳ;
        // Without a highlight nothing happens; ᵎ is set to true before any work and is not reset
        // here, so every later click finds it true and does nothing.
        if (highlight != null && !cropImageActivity.ᵎ) {
            cropImageActivity.ᵎ = true;
            float scale = cropImageActivity.ᵔ;
            RectF rectF = highlight.ʻ;
            // Each edge of the highlight rectangle ʻ is multiplied by ᵔ and truncated toward zero
            // by the int cast.
            Rect rect = new Rect((int) (rectF.left * scale), (int) (rectF.top * scale), (int) (rectF.right * scale), (int) (rectF.bottom * scale));
            int width = rect.width();
            int height = rect.height();
            int maxX = cropImageActivity.י;
            // Shrink the output to fit the maximum size while keeping the crop's aspect ratio
            if (maxX > 0 && cropImageActivity.ـ > 0 && (width > maxX || height > cropImageActivity.ـ)) {
                // Example with י=ـ=400: a 1000×500 crop has ratio 2.0; 400/400=1.0 is not above
                // 2.0, so height=(int)(400/2.0+0.5)=200 and width=400. A 500×1000 crop has ratio
                // 0.5, so the first branch gives width=(int)(400×0.5+0.5)=200 and height=400.
                float ratio = (float) width / height;
                if ((float) maxX / cropImageActivity.ـ > ratio) {
                    width = (int) ((cropImageActivity.ـ * ratio) + 0.5f);
                    height = cropImageActivity.ـ;
                } else {
                    height = (int) ((maxX / ratio) + 0.5f);
                    width = maxX;
                }
            }
            try {
                // ʼ gets the source rectangle and the fitted size; an IllegalArgumentException
                // from it is handed to ʽ, and the activity finishes without saving.
                bitmap = cropImageActivity.ʼ(rect, width, height);
            } catch (IllegalArgumentException e) {
                cropImageActivity.ʽ(e);
                cropImageActivity.finish();
                return;
            }
            if (bitmap != null) {
                // The cropped bitmap replaces the view's content using rotation ٴ, and the
                // highlight list is then emptied so the crop box no longer belongs to the view.
                cropImageActivity.ⁱ.setImageRotateBitmapResetBase(new o000oOoO_2(bitmap, cropImageActivity.ٴ), true);
                cropImageActivity.ⁱ.center();
                cropImageActivity.ⁱ.highlightViews.clear();
            }
            if (bitmap != null) {
                String message = cropImageActivity.getResources().getString(Oooo000_2.crop__saving);
                OooO_2 saveTask = new OooO_2(cropImageActivity, bitmap);
                Handler handler = cropImageActivity.ˎ;
                // The dialog is indeterminate and not cancelable; it is passed with the save task
                // and handler to OooOOO0_2.OooO00o_2, which runs on a new thread so saving stays
                // off the calling thread.
                ProgressDialog dialog = ProgressDialog.show(cropImageActivity, null, message, true, false);
                new Thread(new OooOOO0_2.OooO00o_2(cropImageActivity, saveTask, dialog, handler)).start();
            } else {
                cropImageActivity.finish();
            }
        }
    }

    public OooO0OO_2(CropImageActivity cropImageActivity) {
        this.ˋ = cropImageActivity;
    }
}
