/*
 * Runnable that posts a step to the handler ˎ, which centers the view ⁱ when its scale is exactly
 * 1.0. It blocks on a latch until that step has run and only then posts an OooOO0O_2 wrapping a
 * new CropImageActivity.OooO00o_2, so centering completes before the highlight is built.
 */
package com.soundcloud.android.crop;

import java.util.concurrent.CountDownLatch;

public final class OooO0o_2 implements Runnable {
    public final CropImageActivity ˋ;

    @Override // java.lang.Runnable
    public final void run() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        this.ˋ.ˎ.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (OooO0o_2.this.ˋ.ⁱ.getScale() == 1.0f) {
                    OooO0o_2.this.ˋ.ⁱ.center();
                }
                countDownLatch.countDown();
            }
        });
        try {
            // An interrupt while waiting is rethrown as a RuntimeException, and the highlight step
            // is then never posted.
            countDownLatch.await();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        CropImageActivity cropImageActivity = this.ˋ;
        CropImageActivity.OooO00o_2 initializer = cropImageActivity.new OooO00o_2();
        cropImageActivity.ˎ.post(new OooOO0O_2(initializer));
    }

    public OooO0o_2(CropImageActivity cropImageActivity) {
        this.ˋ = cropImageActivity;
    }
}
