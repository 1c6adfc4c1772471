/*
 * Robolectric tests of the profile editor, MineEditActivity, against the signed-in API server that
 * setUp starts and tearDown stops. The helpers find the editor's UserEditFragment rows and use
 * them in the tests' order: the first row is the birthday, the second the gender and the third the
 * nickname. rename drives the nickname dialog from open to close. mineHeader forces a layout of
 * the mine page's list so its views can be found. The tests cover a full edit opened from the mine
 * page, copying the account id, and a failed save that leaves the screen open.
 */
package com.fenrotor.video.live.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.mine.MineActivity;
import com.fenrotor.video.live.chat.module.mine.MineFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.fenrotor.video.live.chat.R;

import app.databinding.EditTextBaseBinding;
import app.databinding.UserItemsBinding;
import app.prefs.AppPreferences;
import app.profile.EditNameFragment;
import app.profile.UserEditFragment;
import server.api.ApiServer;

/** Profile edit as the mine page opens it: nickname, gender and birthday saved on the server and shown on the mine page. */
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

    /**
     * Starts the editor directly rather than from the mine page; setup() takes it through create,
     * start and resume before returning it.
     */
    private static MineEditActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineEditActivity.class);
        return Robolectric.buildActivity(MineEditActivity.class, intent).setup().get();
    }

    private static UserItemsBinding profile(MineEditActivity activity) {
        // The profile fragment is looked up by its tag on every call, so each call sees the
        // binding the fragment holds at that moment.
        return ((UserEditFragment) activity.getSupportFragmentManager().findFragmentByTag("MineUserEditFragment")).binding;
    }

    private static String nickname(MineEditActivity activity) {
        return profile(activity).thirdUserItem.getRightTextView().getText().toString();
    }

    private static EditNameFragment nameEditor(MineEditActivity activity) {
        // Returns the first added EditNameFragment, or null once none is added; rename waits on
        // both cases, first for the dialog to open and then for it to close.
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
        // a blank nickname is refused: the confirm stays off
        editor.inputEdit.setText("   ");
        assertFalse(editor.confirmText.isEnabled());
        editor.inputEdit.setText(name);
        assertTrue(editor.confirmText.isEnabled());
        editor.confirmText.performClick();
        // Confirming only changes what the screen shows: the server write comes with the save
        // click, which is why failedSaveKeepsTheScreenOpen still expects the old name after a
        // rename.
        SignedInStandIn.await("the editor to close with the new name", () -> nameEditor(activity) == null && nickname(activity).equals(name));
    }

    private static String serverNickname() {
        // Reads the nickname back from the server and waits up to 20 seconds for the first
        // response; a timeout is thrown from blockingFirst and fails the test.
        return ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst().nickName;
    }

    /** The mine page's header: its edit button, and the user's name as it shows it. */
    private static View mineHeader(MineActivity mine, int id) {
        MineFragment page = (MineFragment) mine.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        View list = page.binding.list;
        // Measures and lays out the list at a fixed 1080 by 1920 size so that views the list adds
        // during layout exist to be found; the pass runs again on every call, so later changes are
        // laid out before each lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewById(id);
    }

    private static MineEditActivity openFromTheMinePage(MineActivity mine) {
        mineHeader(mine, R.id.iv_edit).performClick();
        // Takes the intent the mine page's edit button recorded, then builds the editor from that
        // same intent so any extras the page adds reach it.
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(MineEditActivity.class.getName(), edit.getComponent().getClassName());
        return Robolectric.buildActivity(MineEditActivity.class, edit).setup().get();
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheMinePage() throws Exception {
        // the session's main info, as home loads it (the mine page ages the user against its server time)
        app.account2.SessionManager.getInstance().syncStatus();
        // Waits until syncStatus has filled mainInfo, because the mine page needs it to show the
        // user's age.
        SignedInStandIn.await("the main info", () -> app.account2.SessionManager.getInstance().mainInfo != null);
        // The controller is kept so that the mine page can be paused and resumed after the save.
        ActivityController<MineActivity> mineScreen = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = mineScreen.get();
        SignedInStandIn.await("the user's name on the mine page", () -> mineHeader(mine, R.id.tv_name) != null
                && ((TextView) mineHeader(mine, R.id.tv_name)).getText().toString().startsWith("Guest "));
        MineEditActivity activity = openFromTheMinePage(mine);
        SignedInStandIn.await("the signed-in user's nickname", () -> nickname(activity).startsWith("Guest "));
        rename(activity, "Rosa Lind");
        profile(activity).secondUserItem.performClick();
        SignedInStandIn.await("the gender picker", () -> activity.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment") != null);
        activity.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment").requireView()
                .findViewById(R.id.tv_female).performClick();
        SignedInStandIn.await("the chosen gender", () -> profile(activity).secondUserItem.getRightTextView().getText().toString()
                .equals(activity.getString(R.string.female)));
        profile(activity).firstUserItem.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June and the row is expected to show
        // 1995-06-20.
        picker.updateDate(1995, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1995-06-20", profile(activity).firstUserItem.getRightTextView().getText().toString());

        // firstNameText is the save control here; clicking it sends the edited profile, and a
        // successful save finishes the activity.
        assertTrue(profile(activity).firstNameText.isEnabled());
        profile(activity).firstNameText.performClick();
        SignedInStandIn.await("the saved profile screen to close", activity::isFinishing);
        VCProto.GetManualPersonalInfoV2Response saved = ApiProvider.INSTANCE.getUserInfoV2().timeout(20, TimeUnit.SECONDS).blockingFirst();
        assertEquals("Rosa Lind", saved.nickName);
        // The female choice comes back from the server as gender 2.
        assertEquals(2, saved.gender);
        assertEquals("1995-06-20", saved.birthday);

        // back on the mine page: the new name and the age of the new birthday
        mineScreen.pause().resume();
        // Whole years from the new birthday to today: the day before the birthday in any year this
        // is one less than on the birthday itself.
        int age = java.time.Period.between(java.time.LocalDate.of(1995, 6, 20), java.time.LocalDate.now()).getYears();
        SignedInStandIn.await("the new name on the mine page",
                () -> ((TextView) mineHeader(mine, R.id.tv_name)).getText().toString().equals("Rosa Lind, " + age));
        // gender can be set once: the reopened editor shows it and its row no longer opens the picker
        MineEditActivity again = openFromTheMinePage(mine);
        SignedInStandIn.await("the saved gender on the reopened profile", () -> profile(again).secondUserItem.getRightTextView().getText()
                .toString().equals(again.getString(R.string.female)));
        // The editor records in cached preferences that the gender has been set; the click below
        // must then leave the picker unopened.
        assertTrue(AppPreferences.getInstance().getCachedBoolean("has_edit_gender"));
        profile(again).secondUserItem.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("MineEditGenderFragment"));
    }

    /** The mine page's account-info row shows the id the server's login gave the account; its copy puts it on the clipboard. */
    @Test
    public void accountInfoShowsAndCopiesTheUsersId() throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        MineFragment page = (MineFragment) mine.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        // Called only for its layout pass, so the list's rows exist before they are scanned.
        mineHeader(mine, R.id.tv_name);
        View row = null;
        android.view.ViewGroup list = (android.view.ViewGroup) page.binding.list;
        // Scans the list's direct children for the one holding the account-info text; the last
        // match wins, and if none matches row stays null and the click throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, mine.getString(R.string.account_info), View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog belongs to the page's child fragment manager, not to the activity's fragment
        // manager.
        com.fenrotor.video.live.chat.module.mine.AccountInfoDialog info = (com.fenrotor.video.live.chat.module.mine.AccountInfoDialog)
                page.getChildFragmentManager().findFragmentByTag("AccountInfoDialog");
        String id = info.getBinding().userId.getText().toString();
        assertFalse(id.isEmpty());
        info.getBinding().viewCopyId.performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) mine.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy must place exactly the shown id in the clipboard's first item.
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A save that fails on the way keeps the screen open with a toast; the server keeps the old name. */
    @Test
    public void failedSaveKeepsTheScreenOpen() throws Exception {
        MineEditActivity activity = open();
        SignedInStandIn.await("the signed-in user's nickname", () -> nickname(activity).startsWith("Guest "));
        String old = nickname(activity);
        rename(activity, "Rosa Lind");
        // The failure is set after the rename and just before the save, so the save's update
        // request is answered with HTTP 500.
        server.state().failWithHttpStatus("update_manual_personal_info_v2", 500);

        profile(activity).firstNameText.performClick();
        SignedInStandIn.await("the failure toast", () -> ShadowToast.shownToastCount() > 0);
        // After the toast the activity must not be finishing, unlike after a successful save.
        assertFalse(activity.isFinishing());
        assertEquals(old, serverNickname());
    }
}
