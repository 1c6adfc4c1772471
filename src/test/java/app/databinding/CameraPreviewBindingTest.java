/*
 * Drives the camera preview's done button through its data binding with no camera. A 4x4 bitmap is
 * put in the shared memory cache under "camera_bitmap_cache", the layout is inflated and bound to
 * an activity that was built but never set up, and one click must leave the saved toast, an OK
 * result and a finishing activity.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.camera.MiCameraPreviewActivity;
import com.fenrotor.video.live.chat.utility.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The camera preview's done button saves the captured picture when the screen was asked to, then closes it. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewBindingTest {

    @Test
    public void doneSavesTheCachedPictureAndFinishesWithOk() {
        // Only built, not set up, so no lifecycle method runs and nothing replaces the layout
        // bound by hand below.
        MiCameraPreviewActivity activity = Robolectric.buildActivity(MiCameraPreviewActivity.class).get();
        activity.autoSave = true;
        BitmapCache.getInstance().memoryCache.put("camera_bitmap_cache", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        View root = LayoutInflater.from(activity).inflate(R.layout.camera_preview_layout, null, false);
        CameraPreviewBinding binding = new CameraPreviewBinding(root, null);
        // Binding the activity and running pending bindings is what connects the done button's
        // click to it before performClick.
        binding.setActivity(activity);
        binding.executePendingBindings();

        binding.doneButton.performClick();

        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
