package com.fenrotor.video.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.mine.edit.MineEditActivity;
import com.fenrotor.video.live.chat.utility.BitmapCache;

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
        // The camera screen is opened with camera permission already granted, so no permission
        // prompt sits in the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // One front-facing camera with a sensor orientation of 270, registered as camera id 0 for
        // the shadow camera to report.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, front);
        xmpp = SignedInStandIn.startXmpp();
        api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(api);
        xmpp.stop();
    }

    /**
     * The colour of the frame's middle square, checked again in the uploaded avatar.
     */
    private static final int SKIN = Color.rgb(200, 120, 90);

    /**
     * Each channel may differ by up to 23. This lets small colour shifts between the delivered
     * frame and the decoded upload pass, while blue (0, 0, 255) against SKIN still fails on every
     * channel.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    /** As the renderer does with the frame it reads back after its filters: hands it to the callback once. */
    private static void deliverFrame(MiCameraActivity camera, Bitmap frame) {
        // Hands the frame straight to the callback that the camera registered on its beauty
        // processor.
        camera.beautyProcessor.snapshotCallback.onCaptured(frame);
        // Clearing the callback means a later wait for snapshotCallback == camera only succeeds
        // after a new shutter press.
        camera.beautyProcessor.snapshotCallback = null;
    }

    /**
     * A short tap: DOWN and UP at (5, 5) only 50 ms apart, well under a long press, unlike the
     * 2000 ms hold in the held-shutter tests.
     */
    private static void tap(android.view.View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void profilePhotoFromTheCameraIsCroppedUploadedAndSaved() throws Exception {
        // The profile editor is the screen that opens the camera here.
        MineEditActivity edit = Robolectric.buildActivity(MineEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineEditActivity.class)).setup().get();
        UserEditFragment profile = (UserEditFragment) edit.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment");
        // The profile has loaded once its user row shows a nickname starting with "Guest ".
        SignedInStandIn.await("the signed-in user's profile", () -> profile.binding.thirdUserItem.getRightTextView()
                .getText().toString().startsWith("Guest "));

        // the avatar row offers camera or album; the user picks the camera
        profile.binding.linearLayout.performClick();
        // Lets the photo dialog be shown before its camera side is clicked.
        ShadowLooper.idleMainLooper();
        ((ChoosePhotoDialog) edit.getSupportFragmentManager().findFragmentByTag("ChoosePhotoDialogFragment"))
                .mDataBinding.rightContainer.performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity editShadow = shadowOf(edit);
        // The camera is not started by Robolectric; the test reads the started intent and builds
        // the camera screen from it itself.
        Intent cameraIntent = editShadow.getNextStartedActivity();
        assertEquals(MiCameraActivity.class.getName(), cameraIntent.getComponent().getClassName());

        ActivityController<MiCameraActivity> cameraScreen = Robolectric.buildActivity(MiCameraActivity.class, cameraIntent).setup();
        MiCameraActivity camera = cameraScreen.get();
        tap(camera.binding.captureButton);
        // The shutter tap has asked the renderer for a frame once the camera is the snapshot
        // callback.
        SignedInStandIn.await("the renderer to take its next frame", () -> camera.beautyProcessor.snapshotCallback == camera);
        // a portrait frame, skin-coloured in its middle square and blue above and below it
        Bitmap frame = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        int[] middle = new int[72 * 72];
        java.util.Arrays.fill(middle, SKIN);
        frame.setPixels(middle, 0, 72, 0, 28, 72, 72);
        // A profile photo goes from the camera to the square crop, not to the preview.
        deliverFrame(camera, frame);

        // a profile picture goes to the square crop, not the preview
        Intent cropIntent = shadowOf(camera).getNextStartedActivity();
        assertEquals(MiImageCropActivity.class.getName(), cropIntent.getComponent().getClassName());
        ActivityController<MiImageCropActivity> cropScreen = Robolectric.buildActivity(MiImageCropActivity.class, cropIntent).setup();
        MiImageCropActivity crop = cropScreen.get();
        ShadowLooper.idleMainLooper();
        // The click on rotateRight finishes the crop with RESULT_OK, as the next two assertions
        // require.
        crop.binding.rotateRight.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The crop's result is handed to the camera, which then finishes with its own result. That
        // result is in turn handed to the profile editor.
        shadowOf(camera).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(camera.isFinishing());
        editShadow.receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Both screens are torn down before the profile's asynchronous work is awaited.
        cropScreen.pause().stop().destroy();
        cameraScreen.pause().stop().destroy();

        // the profile turns the photo upright and hands it to the 3:3 crop, which keeps the square as it is
        SignedInStandIn.await("the profile's crop of the photo, its loading over", () -> {
            // The wait ends once the profile has started a CROP action and its loading dialog is
            // no longer showing.
            Intent next = editShadow.peekNextStartedActivity();
            return next != null && "com.android.camera.action.CROP".equals(next.getAction())
                    && profile.getLoadingDialog() != null && !profile.getLoadingDialog().getDialog().isShowing();
        });
        // The CROP result is returned as RESULT_OK with no data, and the profile goes on to upload
        // its photo file.
        editShadow.receiveResult(editShadow.getNextStartedActivity(), Activity.RESULT_OK, null);
        SignedInStandIn.await("the uploaded avatar", () -> profile.getAvatarPath() != null);
        // Downloads the avatar from the URL the profile got back from the upload.
        try (InputStream in = new URL(profile.getAvatarPath()).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertNotNull("the upload is no picture", uploaded);
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
            // the crop kept the frame's middle square
            int last = uploaded.getWidth() - 1;
            // The four corners, inset by one pixel: if the crop had kept any of the blue bands,
            // these pixels would be blue.
            for (int[] at : new int[][] {{1, 1}, {last - 1, 1}, {1, last - 1}, {last - 1, last - 1}}) {
                assertTrue("not the middle square at " + at[0] + "," + at[1], near(SKIN, uploaded.getPixel(at[0], at[1])));
            }
        }

        // firstNameText must be enabled before its click saves the profile and closes the editor.
        assertTrue(profile.binding.firstNameText.isEnabled());
        profile.binding.firstNameText.performClick();
        SignedInStandIn.await("the saved profile screen to close", edit::isFinishing);
        // The server's user info must now carry the uploaded avatar URL.
        assertEquals(profile.getAvatarPath(), ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().avatarUrl);
    }

    private static ActivityController<MiCameraActivity> openCamera(Intent intent) {
        // Reuses the given intent, so its extras (requestType, videoFileFolder) reach the camera.
        return Robolectric.buildActivity(MiCameraActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), MiCameraActivity.class)).setup();
    }

    /** The screen the camera opens for a frame taken by a tap on its shutter. */
    private static Intent takePicture(MiCameraActivity camera, Bitmap frame) throws InterruptedException {
        // The same steps as the main test: tap, wait for the snapshot request, deliver the frame,
        // and return the screen the camera opened next.
        tap(camera.binding.captureButton);
        SignedInStandIn.await("the renderer to take its next frame", () -> camera.beautyProcessor.snapshotCallback == camera);
        deliverFrame(camera, frame);
        return shadowOf(camera).getNextStartedActivity();
    }

    /** A crop whose output file can't be written (its folder is gone) hands no result back as saved. */
    @Test
    public void cropThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        // The crop's input is read from the bitmap cache under "camera_bitmap_cache", so a 72x72
        // bitmap is put there first.
        BitmapCache.getInstance().cache.put("camera_bitmap_cache", Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888));
        // The folder "gone" is never created, so the output file cannot be written.
        java.io.File out = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gone/crop.jpg");
        ActivityController<MiImageCropActivity> cropScreen = Robolectric.buildActivity(MiImageCropActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiImageCropActivity.class)
                        .putExtra("extra_output_uri", android.net.Uri.fromFile(out))).setup();
        MiImageCropActivity crop = cropScreen.get();
        ShadowLooper.idleMainLooper();
        crop.binding.rotateRight.performClick();
        assertTrue(crop.isFinishing());
        // Nothing is written, and the result is RESULT_CANCELED rather than RESULT_OK.
        assertFalse(out.exists());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        cropScreen.pause().stop().destroy();
    }

    /** Without a crop a picture opens the preview: its back keeps the user on the camera, its done hands the picture back. */
    @Test
    public void pictureWithoutCropIsPreviewedBeforeItIsHandedBack() throws Exception {
        // An intent without extras asks for no crop, so the picture goes to the preview.
        ActivityController<MiCameraActivity> cameraScreen = openCamera(new Intent());
        MiCameraActivity camera = cameraScreen.get();
        Bitmap first = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        Intent previewIntent = takePicture(camera, first);
        assertEquals(MiCameraPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        ActivityController<MiCameraPreviewActivity> previewScreen = Robolectric.buildActivity(MiCameraPreviewActivity.class, previewIntent).setup();
        // The preview shows the very bitmap that was delivered, as the same instance.
        assertSame(first, ((BitmapDrawable) previewScreen.get().binding.deleteButton.getDrawable()).getBitmap());
        previewScreen.get().binding.backButton.performClick();
        shadowOf(camera).receiveResult(previewIntent, shadowOf(previewScreen.get()).getResultCode(), shadowOf(previewScreen.get()).getResultIntent());
        previewScreen.pause().stop().destroy();
        // Back hands a result that leaves the camera open for another picture.
        assertFalse(camera.isFinishing());

        Bitmap second = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        previewIntent = takePicture(camera, second);
        previewScreen = Robolectric.buildActivity(MiCameraPreviewActivity.class, previewIntent).setup();
        previewScreen.get().binding.doneButton.performClick();
        shadowOf(camera).receiveResult(previewIntent, shadowOf(previewScreen.get()).getResultCode(), shadowOf(previewScreen.get()).getResultIntent());
        previewScreen.pause().stop().destroy();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // Done finishes the camera with camera_result_type 1 and leaves the second picture in the
        // bitmap cache.
        assertEquals(1, shadowOf(camera).getResultIntent().getIntExtra("camera_result_type", 0));
        assertSame(second, BitmapCache.getInstance().getBitmap("camera_bitmap_cache"));
        cameraScreen.pause().stop().destroy();
    }

    /** A photo-only camera (requestType 1) records no video: its shutter held past a long press takes a picture on release. */
    @Test
    public void heldShutterOfAPhotoOnlyCameraTakesAPicture() throws Exception {
        // With requestType 1, holding the shutter must not start a recording.
        ActivityController<MiCameraActivity> cameraScreen = openCamera(new Intent().putExtra("requestType", 1));
        MiCameraActivity camera = cameraScreen.get();
        long now = SystemClock.uptimeMillis();
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advances the main looper two seconds while the shutter is down, past any long-press
        // delay, before the release.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 2000, MotionEvent.ACTION_UP, 5, 5, 0));
        SignedInStandIn.await("the renderer to take its next frame", () -> camera.beautyProcessor.snapshotCallback == camera);
        // The release asked for a snapshot, while the record pipeline has no listener and holds
        // state 3, the same state the unwritable-video case ends in.
        assertEquals(3, camera.beautyProcessor.recordPipeline.getState());
        assertNull(camera.beautyProcessor.recordPipeline.listener);
        cameraScreen.pause().stop().destroy();
    }

    /** A video whose file can't be created (a file stands where its folder should be) is not recorded: the shutter held starts nothing. */
    @Test
    public void videoThatCannotBeWrittenIsNotRecorded() throws Exception {
        // A plain file named "blocker" stands where the videos folder's parent should be, so the
        // folder cannot be made under it.
        java.io.File blocker = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "blocker");
        assertTrue(blocker.createNewFile());
        ActivityController<MiCameraActivity> cameraScreen = openCamera(new Intent().putExtra("requestType", 2)
                .putExtra("videoFileFolder", blocker + "/videos/"));
        MiCameraActivity camera = cameraScreen.get();
        long now = SystemClock.uptimeMillis();
        camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Queued on the renderer's thread, this runs only after work already queued by the held
        // press, so the checks below see its outcome.
        java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
        camera.beautyProcessor.queueEvent(started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // The camera did become the pipeline's listener, but no muxer was made, so nothing
        // records.
        assertSame(camera, camera.beautyProcessor.recordPipeline.listener);
        assertEquals(3, camera.beautyProcessor.recordPipeline.getState());
        assertNull(camera.beautyProcessor.recordPipeline.muxer);
        cameraScreen.pause().stop().destroy();
    }

    /** The sticker board lists "none", then the bundled stickers; the first beauty setting is applied; back closes the board first. */
    @Test
    public void stickerBoardListsTheBundledStickers() throws Exception {
        ActivityController<MiCameraActivity> cameraScreen = openCamera(new Intent());
        MiCameraActivity camera = cameraScreen.get();
        // The sticker and beauty materials load asynchronously; the board is opened only once they
        // are in.
        SignedInStandIn.await("the camera's materials", () -> !camera.beautyItems.isEmpty());
        // The first beauty setting gives a soften level of 0.75.
        assertEquals(0.75f, camera.beautyProcessor.softenFilter.beautyLevel, 0.001f);
        assertEquals(android.view.View.GONE, camera.binding.layer.getVisibility());

        camera.binding.cutButton.performClick();
        // Gives the board a second to show before its layer is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(android.view.View.VISIBLE, camera.binding.layer.getVisibility());
        java.util.List<?> stickers = camera.stickerAdapter.getItems();
        // Position 0 is the "none" drawable; the bundled stickers follow from position 1.
        assertEquals(com.fenrotor.video.live.chat.R.drawable.ic_none, stickers.get(0));
        com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.Material heart =
                (com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.Material) stickers.get(1);
        assertEquals("heart", heart.name);
        // a bundled sticker is on disk: a tap selects it, a second tap drops it
        camera.binding2.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(heart.downloadUrl, camera.selectedStickerPath);
        ShadowLooper.idleMainLooper();
        camera.binding2.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(camera.selectedStickerPath);

        // With the board open, back hides the board and leaves the camera running.
        camera.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(android.view.View.GONE, camera.binding.layer.getVisibility());
        assertFalse(camera.isFinishing());
        cameraScreen.pause().stop().destroy();
    }

    /** The camera hears of its stickers' downloads while it is open: a failed one is told to the user; closed, it hears of none. */
    @Test
    public void stickerDownloadFailureIsToldWhileTheCameraIsOpen() throws Exception {
        ActivityController<MiCameraActivity> cameraScreen = openCamera(new Intent());
        MiCameraActivity camera = cameraScreen.get();
        SignedInStandIn.await("the camera's materials", () -> !camera.beautyItems.isEmpty());
        camera.binding.cutButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first sticker's URL, later used to report a failed download.
        String url = ((com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.Material) camera.stickerAdapter.getItems().get(1)).downloadUrl;
        download.DownloadListener listener = null;
        // Finds the camera's DownloadListener among the cache's progress listeners; if there are
        // several, the loop keeps the last one.
        for (Object each : download.ResourceCache.progressListeners) {
            if (each instanceof download.DownloadListener) {
                listener = (download.DownloadListener) each;
            }
        }
        assertNotNull("the camera hears of no download", listener);
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // A failed download of that URL must raise exactly one more toast.
        listener.onError(new download.UrlDownloadTask(url), new java.io.IOException("no network"));
        ShadowLooper.idleMainLooper();
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());

        // Destroying the camera removes its listener, so it hears of no further downloads.
        cameraScreen.pause().stop().destroy();
        assertFalse(download.ResourceCache.progressListeners.contains(listener));
    }
}
