/*
 * Robolectric test of the complete-profile flow, with an XMPP server and the signed-in API server
 * started in setUp. The API server is told to require a complete profile before sign-in, so a
 * video call from an anchor's detail page opens YooCompleteProfileActivity instead of the call.
 * takePhoto picks the camera, writes a small JPEG into the fragment's photo file and returns a
 * camera result. The test then answers the 3:3 crop and waits for the upload. It saves a new
 * nickname and checks the server's copy. The same call button then starts YooLiveActivity.
 */
package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.live.YooLiveActivity;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.account2.SessionManager;
import app.profile.CompleteProfileFragment;
import server.api.ApiServer;
import standin.xmpp.XmppStandInServer;

/** Complete profile as a blocked call opens it: a photo from the app's camera (3:3 crop, uploaded) and a nickname saved, the call goes on. */
@RunWith(RobolectricTestRunner.class)
public class YooCompleteProfileActivityTest {

    private ApiServer server;
    private XmppStandInServer xmpp;

    @Before
    public void setUp() throws Exception {
        // XMPP starts before the API server, and tearDown stops them in the reverse order.
        xmpp = SignedInStandIn.startXmpp();
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
        xmpp.stop();
    }

    /** The avatar offers camera or gallery; the user takes a photo with the app's camera. */
    private static ShadowActivity takePhoto(YooCompleteProfileActivity activity, CompleteProfileFragment fragment) throws Exception {
        // Each click is followed by idling the main looper so that the dialog and the camera
        // start, both posted, have happened before they are looked up.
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
        // Writes a 40 by 30 JPEG at quality 90 into the file the fragment handed to the camera;
        // the result below carries no data, so the fragment must read the photo from this file.
        try (FileOutputStream out = new FileOutputStream(fragment.getPhotoFile())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        return shadow;
    }

    /**
     * The server asks for a complete profile: a video call from an anchor's page opens this page instead; with a photo and a
     * new nickname saved on the server it closes, and the call goes on.
     */
    @Test
    public void aCompletedProfileLetsTheCallGoOn() throws Exception {
        // Granted up front so that choosing the camera opens it directly instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // set before the sign-in, whose session start and attribution ask for main info: none is answered without it
        server.state().requireCompleteProfile(true);
        SignedInStandIn.signInXmpp();
        SessionManager.getInstance().syncStatus();
        SignedInStandIn.await("the server's request for a complete profile", () -> SessionManager.getInstance().getCompleteInfoRequired());
        // A plain activity serves as the caller; the launcher's recorded intent is then used to
        // build the anchor's detail page.
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        YooMineDetailActivity.Launcher.startWithJid(card, "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN, "card", "card");
        YooMineDetailActivity profile = Robolectric.buildActivity(YooMineDetailActivity.class, shadowOf(card).getNextStartedActivity())
                .setup().get();
        profile.findViewById(R.id.ll_video_chat).performClick();
        // While the server requires a complete profile, the call button leads to the
        // complete-profile screen rather than the call.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(YooCompleteProfileActivity.class.getName(), next.getComponent().getClassName());
        YooCompleteProfileActivity activity = Robolectric.buildActivity(YooCompleteProfileActivity.class, next).setup().get();
        CompleteProfileFragment fragment = (CompleteProfileFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment");
        SignedInStandIn.await("the user's nickname", () -> fragment.getNickname() != null && fragment.getNickname().startsWith("Guest "));

        ShadowActivity shadow = takePhoto(activity, fragment);
        // peekNextStartedActivity does not consume the intent, so the crop intent is still there
        // for getNextStartedActivity below. The wait also needs the loading dialog to exist and be
        // hidden, so the handling of the photo has finished first.
        SignedInStandIn.await("the crop of the photo", () -> shadow.peekNextStartedActivity() != null
                && "com.android.camera.action.CROP".equals(shadow.peekNextStartedActivity().getAction())
                && fragment.getLoadingDialog() != null && !fragment.getLoadingDialog().getDialog().isShowing());
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(3, crop.getIntExtra("aspectX", 0));
        assertEquals(3, crop.getIntExtra("aspectY", 0));
        // As with the camera, the crop result carries no data.
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // The avatar URL is set once the cropped photo has been uploaded; its path contains
        // /upload/.
        SignedInStandIn.await("the uploaded photo", () -> fragment.getAvatarUrl() != null && fragment.getAvatarUrl().contains("/upload/"));
        fragment.binding.inputEdit.setText("Rosa Lind");
        fragment.requireView().findViewById(R.id.confirm_button).performClick();
        SignedInStandIn.await("the completed profile to close", activity::isFinishing);
        VCProto.GetManualPersonalInfoV2Response saved = ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Rosa Lind", saved.nickName);
        // The server must hold the same avatar URL that the fragment got from the upload.
        assertEquals(fragment.getAvatarUrl(), saved.avatarUrl);

        // With the profile complete, the same button on the same detail page now starts the live
        // call.
        profile.findViewById(R.id.ll_video_chat).performClick();
        assertEquals(YooLiveActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
