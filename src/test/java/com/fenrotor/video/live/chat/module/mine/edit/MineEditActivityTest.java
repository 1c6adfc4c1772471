package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.EditTextBaseBinding;
import app.databinding.UserItemsBinding;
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

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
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

    @Test
    public void changedNicknameIsSavedAndShown() throws Exception {
        MineEditActivity activity = open();
        await("the signed-in user's nickname", () -> nickname(activity).startsWith("Guest "));

        profile(activity).thirdUserItem.performClick();
        await("the nickname editor", () -> nameEditor(activity) != null);
        EditTextBaseBinding editor = nameEditor(activity).binding;
        editor.inputEdit.setText("Rosa Lind");
        assertTrue(editor.confirmText.isEnabled());
        editor.confirmText.performClick();
        await("the editor to close with the new name", () -> nameEditor(activity) == null && nickname(activity).equals("Rosa Lind"));

        assertTrue(profile(activity).firstNameText.isEnabled());
        profile(activity).firstNameText.performClick();
        await("the saved profile screen to close", activity::isFinishing);

        assertEquals("Rosa Lind", ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().nickName);
        MineEditActivity again = open();
        await("the new nickname on the reopened profile", () -> nickname(again).equals("Rosa Lind"));
    }
}
