package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.fenrotor.video.live.chat.R;

import app.databinding.EditTextBaseBinding;
import app.databinding.UserItemsBinding;
import app.prefs.AppPreferences;
import app.profile.EditNameFragment;
import app.profile.UserEditFragment;
import server.api.ApiServer;

/** Profile edit as the profile card opens it: the nickname is changed, saved on the server and shown afterwards. */
@RunWith(RobolectricTestRunner.class)
public class MineEditActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    private static MineEditActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineEditActivity.class);
        return Robolectric.buildActivity(MineEditActivity.class, intent).setup().get();
    }

    private static UserItemsBinding profile(MineEditActivity activity) {
        return ((UserEditFragment) activity.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment")).binding;
    }

    private static String nickname(MineEditActivity activity) {
        return profile(activity).thirdUserItem.getRightTextView().getText().toString();
    }

    private static EditNameFragment nameEditor(MineEditActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditNameFragment && f.isAdded()) {
                return (EditNameFragment) f;
            }
        }
        return null;
    }

    private static void rename(MineEditActivity activity, String name) throws InterruptedException {
        profile(activity).thirdUserItem.performClick();
        SignedInStandIn.await("the nickname editor", () -> nameEditor(activity) != null);
        EditTextBaseBinding editor = nameEditor(activity).binding;
        editor.inputEdit.setText(name);
        assertTrue(editor.confirmText.isEnabled());
        editor.confirmText.performClick();
        SignedInStandIn.await("the editor to close with the new name", () -> nameEditor(activity) == null && nickname(activity).equals(name));
    }

    private static String serverNickname() {
        return ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().nickName;
    }

    @Test
    public void changedNicknameIsSavedAndShown() throws Exception {
        MineEditActivity activity = open();
        SignedInStandIn.await("the signed-in user's nickname", () -> nickname(activity).startsWith("Guest "));
        rename(activity, "Rosa Lind");

        assertTrue(profile(activity).firstNameText.isEnabled());
        profile(activity).firstNameText.performClick();
        SignedInStandIn.await("the saved profile screen to close", activity::isFinishing);

        assertEquals("Rosa Lind", serverNickname());
        MineEditActivity again = open();
        SignedInStandIn.await("the new nickname on the reopened profile", () -> nickname(again).equals("Rosa Lind"));
    }

    /** A save that fails on the way keeps the screen open with a toast; the server keeps the old name. */
    @Test
    public void failedSaveKeepsTheScreenOpen() throws Exception {
        MineEditActivity activity = open();
        SignedInStandIn.await("the signed-in user's nickname", () -> nickname(activity).startsWith("Guest "));
        String old = nickname(activity);
        rename(activity, "Rosa Lind");
        server.state().failWithHttpStatus("update_manual_personal_info_v2", 500);

        profile(activity).firstNameText.performClick();
        SignedInStandIn.await("the failure toast", () -> ShadowToast.shownToastCount() > 0);
        assertFalse(activity.isFinishing());
        assertEquals(old, serverNickname());
    }

    /** Gender can be set once: after a saved change the row no longer opens the picker. */
    @Test
    public void genderIsEditedOnlyOnce() throws Exception {
        MineEditActivity activity = open();
        SignedInStandIn.await("the signed-in user's profile", () -> nickname(activity).startsWith("Guest "));
        profile(activity).secondUserItem.performClick();
        SignedInStandIn.await("the gender picker", () -> activity.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment") != null);
        activity.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment").requireView()
                .findViewById(R.id.tv_female).performClick();
        SignedInStandIn.await("the chosen gender", () -> profile(activity).secondUserItem.getRightTextView().getText().toString()
                .equals(activity.getString(R.string.female)));
        profile(activity).firstNameText.performClick();
        SignedInStandIn.await("the saved profile screen to close", activity::isFinishing);
        assertEquals(2, ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().gender);
        assertTrue(AppPreferences.getInstance().getCachedBoolean("has_edit_gender"));

        MineEditActivity again = open();
        SignedInStandIn.await("the saved gender on the reopened profile", () -> profile(again).secondUserItem.getRightTextView().getText()
                .toString().equals(again.getString(R.string.female)));
        profile(again).secondUserItem.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment"));
    }
}
