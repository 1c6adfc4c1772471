/*
 * Checks that the full-screen picture screen, opened from a thumbnail with a file path, shows that
 * file's image and closes when tapped. A 40 by 10 PNG is written to the cache and its path is
 * passed to launchWithTransition. The intent this records is then used to build the screen itself.
 * The test reads the shown bitmap's proportions and, after a tap, checks that the screen is
 * finishing.
 */
package com.fenrotor.video.live.chat.module.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;

/** The full-screen picture, opened as a photo in an album or a chat opens it. */
@RunWith(RobolectricTestRunner.class)
public class YooDisplayPictureActivityTest {

    /** The screen shows the picture at the path it is given; a tap on it closes the screen. */
    @Test
    public void showsTheGivenPictureAndATapCloses() throws Exception {
        // A bare activity supplies the window and context that the thumbnail view, the
        // transition's starting point, needs.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView thumbnail = new ImageView(from);
        from.setContentView(thumbnail);
        File picture = new File(from.getCacheDir(), "photo.png");
        // The 4:1 shape lets a scaled copy still be recognised by its proportions.
        Bitmap bitmap = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        YooDisplayPictureActivity.launchWithTransition(from, thumbnail, picture.getAbsolutePath());
        // Robolectric records the start instead of running it, so the screen is built from this
        // intent below.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(YooDisplayPictureActivity.class.getName(), started.getComponent().getClassName());

        YooDisplayPictureActivity screen = Robolectric.buildActivity(YooDisplayPictureActivity.class, started).setup().get();
        ImageView shown = screen.binding.imageView;
        // The drawable can arrive after setup, so the test waits for it.
        SignedInStandIn.await("the picture", () -> shown.getDrawable() != null);
        Drawable drawable = shown.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        // the picture's bitmap, fitted to the screen in its own proportions
        Bitmap drawn = ((BitmapDrawable) drawable).getBitmap();
        // A copy scaled to width 1080 should be 270 high; the 1 px tolerance allows for rounding.
        assertEquals(drawn.getWidth() / 4.0, drawn.getHeight(), 1.0);

        shown.performClick();
        // Running the main looper lets any work the click posted take effect before checking
        // isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
