/*
 * Click listener that cancels the crop screen: it sets result code 0 on the CropImageActivity it
 * was built with and finishes it, with no result data.
 */
package com.soundcloud.android.crop;

import android.view.View;

public final class OooO0O0_2 implements View.OnClickListener {
    public final CropImageActivity ˋ;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CropImageActivity cropImageActivity = this.ˋ;
        cropImageActivity.setResult(0);
        cropImageActivity.finish();
    }

    public OooO0O0_2(CropImageActivity cropImageActivity) {
        this.ˋ = cropImageActivity;
    }
}
