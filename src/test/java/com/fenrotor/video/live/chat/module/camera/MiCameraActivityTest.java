package com.fenrotor.video.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.mine.edit.MineEditActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import app.profile.ChoosePhotoDialog;
import app.profile.UserEditFragment;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/**
 * The app's camera as the profile picture's camera choice opens it: a tap on the shutter takes the renderer's next
 * frame, the square crop writes it into the profile's photo file, and the profile uploads it and saves it as the
 * avatar. The renderer can't draw here (no GL), so the frame it would read back is handed to its snapshot callback.
 */
@RunWith(RobolectricTestRunner.class)
public class MiCameraActivityTest {

    private ApiServer api;
    private XmppStandInServer xmpp;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        xmpp = new XmppStandInServer(XmppStandInServer.DEFAULT_DOMAIN, StandInStore.shared());
        xmpp.start(0);
        ServerConfigManager.getInstance().getConfig().getPortMap().put(XmppStandInServer.DEFAULT_DOMAIN, xmpp.getPort());
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    private static void tap(android.view.View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void profilePhotoFromTheCameraIsCroppedUploadedAndSaved() throws Exception {
        MineEditActivity edit = Robolectric.buildActivity(MineEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineEditActivity.class)).setup().get();
        UserEditFragment profile = (UserEditFragment) edit.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
        SignedInStandIn.await("the signed-in user's profile", () -> profile.binding.thirdUserItem.getRightTextView()
                .getText().toString().startsWith("Guest "));

        // the avatar row offers camera or album; the user picks the camera
        profile.binding.linearLayout.performClick();
        ShadowLooper.idleMainLooper();
        ((ChoosePhotoDialog) edit.getSupportFragmentManager().findFragmentByTag("ChoosePhotoDialogFragment"))
                .mDataBinding.rightContainer.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity editShadow = shadowOf(edit);
        Intent cameraIntent = editShadow.getNextStartedActivity();
        assertEquals(MiCameraActivity.class.getName(), cameraIntent.getComponent().getClassName());

        ActivityController<MiCameraActivity> cameraScreen = Robolectric.buildActivity(MiCameraActivity.class, cameraIntent).setup();
        MiCameraActivity camera = cameraScreen.get();
        tap(camera.binding.captureButton);
        SignedInStandIn.await("the renderer to take its next frame", () -> camera.beautyProcessor.snapshotCallback == camera);
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(200, 120, 90));
        camera.beautyProcessor.snapshotCallback.onCaptured(frame);

        // a profile picture goes to the square crop, not the preview
        Intent cropIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(MiImageCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        ActivityController<MiImageCropActivity> cropScreen = Robolectric.buildActivity(MiImageCropActivity.class, cropIntent).setup();
        MiImageCropActivity crop = cropScreen.get();
        ShadowLooper.idleMainLooper();
        crop.binding.rotateRight.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        shadowOf(camera).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(camera.isFinishing());
        editShadow.receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        cropScreen.pause().stop().destroy();
        cameraScreen.pause().stop().destroy();

        // the profile turns the photo upright and hands it to the 3:3 crop, which keeps the square as it is
        SignedInStandIn.await("the profile's crop of the photo", () -> {
            Intent next = editShadow.peekNextStartedActivity();
            return next != null && "com.android.camera.action.CROP".equals(next.getAction());
        });
        editShadow.receiveResult(editShadow.getNextStartedActivity(), Activity.RESULT_OK, null);
        SignedInStandIn.await("the uploaded avatar", () -> profile.getAvatarPath() != null);
        try (InputStream in = new URL(profile.getAvatarPath()).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertNotNull("the upload is no picture", uploaded);
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
        }

        assertTrue(profile.binding.firstNameText.isEnabled());
        profile.binding.firstNameText.performClick();
        SignedInStandIn.await("the saved profile screen to close", edit::isFinishing);
        assertEquals(profile.getAvatarPath(), ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().avatarUrl);
    }
}
