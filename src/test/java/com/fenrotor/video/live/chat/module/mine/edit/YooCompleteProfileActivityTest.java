package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.profile.CompleteProfileFragment;
import server.api.ApiServer;

/** Complete profile as a blocked call opens it: the avatar's photo from the app's camera is compressed and goes to the 3:3 crop. */
@RunWith(RobolectricTestRunner.class)
public class YooCompleteProfileActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    @Test
    public void cameraPhotoGoesToTheSquareCrop() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YooCompleteProfileActivity.class)
                .putExtra("source", "detail").putExtra("mode", "video_call");
        YooCompleteProfileActivity activity = Robolectric.buildActivity(YooCompleteProfileActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        CompleteProfileFragment fragment = (CompleteProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment");

        // The avatar offers camera or gallery; the user takes a photo.
        fragment.requireView().findViewById(R.id.user_avatar).performClick();
        ShadowLooper.idleMainLooper();
        app.profile.ChoosePhotoDialog chooser = (app.profile.ChoosePhotoDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ChoosePhotoDialogFragment");
        chooser.mDataBinding.rightContainer.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        Intent camera = shadow.getNextStartedActivity();
        assertEquals(com.fenrotor.video.live.chat.module.camera.MiCameraActivity.class.getName(), camera.getComponent().getClassName());
        assertNotNull(fragment.getPhotoFile());
        try (FileOutputStream out = new FileOutputStream(fragment.getPhotoFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(camera, Activity.RESULT_OK, null);

        SignedInStandIn.await("the crop of the photo", () -> {
            Intent next = shadow.peekNextStartedActivity();
            return next != null && "com.android.camera.action.CROP".equals(next.getAction());
        });
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(3, crop.getIntExtra("aspectX", 0));
        assertEquals(3, crop.getIntExtra("aspectY", 0));
    }
}
