/*
 * Drives the report and block flows through real screens against per-test API and XMPP servers,
 * with the user already signed in. Each test opens the anchor's profile the way a card does, acts
 * through the More popup or a chat message's popup, then polls until the shared store or the UI
 * changes. Server effects are judged by taking the size of StandInStore's reports list before
 * acting and watching it grow. The private helpers walk view trees to find rows, text and buttons
 * by long-clickability, exact text or id.
 */
package app.chain.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.List;

import app.account2.SessionManager;
import app.dialog.ReportDialogFragment;
import co.weldania.xmpp.XMPPManager;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.friends.FriendsTest;
import com.fenrotor.video.live.chat.module.mine.BlockConfirmDialog;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity;
import server.ServerConfigManager;
import server.api.ApiServer;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;

/** Report and block from an anchor's profile page (More): the report reaches the server, the block shows in the blocked list. */
@RunWith(RobolectricTestRunner.class)
public class ReportFlowTest {

    /**
     * The anchor every test reports or blocks, on the XMPP server's default domain.
     */
    private static final String ANCHOR = "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN;
    /**
     * Long enough to wrap to exactly three lines at the w360dp-h640dp-xhdpi configuration the
     * layout test runs under.
     */
    private static final String THREE_LINES = "shows violent content in every call, then asks for money and sends me links to other sites";

    private ApiServer api;
    private XmppStandInServer xmpp;

    @Before
    public void setUp() throws Exception {
        // The XMPP server starts before the API server and the sign-in, and tearDown stops the API
        // side first, then XMPP.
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
     * More > Report: a picked reason and a written text of three lines reach the server as the user's report about the
     * anchor; the text scrolls in its field, clear of Cancel and Report, and no "Reported message" heading shows.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aReportFromTheProfilePageReachesTheServer() throws Exception {
        YooMineDetailActivity profile = openProfile();
        ReportDialogFragment sheet = openReportSheet(profile);
        // isShown is false when the heading itself or any of its parents is not visible.
        assertFalse("a heading over no message", sheet.getDialog().findViewById(R.id.reportMsgTitle).isShown());

        // The count before acting; the later checks rely only on growth from this number.
        int before = StandInStore.shared().reports().size();
        // a finger on "Violent content": that reason alone is checked
        FriendsTest.tap(sheet.getDialog().findViewById(R.id.rb_3));
        assertTrue(((RadioButton) sheet.getDialog().findViewById(R.id.rb_3)).isChecked());
        assertFalse(((RadioButton) sheet.getDialog().findViewById(R.id.rb_1)).isChecked());
        // the words on the row are the reason the sheet logs for its index
        assertEquals(sheet.reasons[2], ((RadioButton) sheet.getDialog().findViewById(R.id.rb_3)).getText().toString());
        // without a written reason the send does nothing: the sheet stays and no report leaves
        EditText et = sheet.getDialog().findViewById(R.id.et);
        View cancel = sheet.getDialog().findViewById(R.id.cancel);
        View report = sheet.getDialog().findViewById(R.id.view_report);
        // Text of spaces only counts as no written reason.
        et.setText("   ");
        FriendsTest.tap(report);
        // The sleep and main-looper idle give any send time to happen before the test asserts that
        // none did.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertTrue(sheet.isAdded());
        assertEquals(before, StandInStore.shared().reports().size());

        // typed as a keyboard does after a tap on the field: three lines, the field ends above Cancel and Report
        FriendsTest.tap(et);
        // Text committed through an input connection, as a keyboard delivers it, rather than set
        // directly; new cursor position 1 puts the cursor after the committed text.
        et.onCreateInputConnection(new EditorInfo()).commitText(THREE_LINES, 1);
        // Idling the main looper lets layout run, so the line count and view positions reflect the
        // new text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, et.getLineCount());
        // Both sides are window coordinates: the field's bottom (its top plus its height) must not
        // pass the top of either button.
        assertTrue("the field runs into Cancel", windowY(et) + et.getHeight() <= windowY(cancel));
        assertTrue("the field runs into Report", windowY(et) + et.getHeight() <= windowY(report));
        // a finger on the start of the field's last line, where it is drawn, moves the cursor and keeps the sheet
        Layout lines = et.getLayout();
        int[] at = new int[2];
        et.getLocationInWindow(at);
        FriendsTest.tap(et, at[0] + et.getTotalPaddingLeft() + lines.getLineLeft(2) + 10,
                at[1] + et.getTotalPaddingTop() - et.getScrollY() + (lines.getLineTop(2) + lines.getLineBottom(2)) / 2f);
        assertTrue("a touch on the text closed the sheet", sheet.isAdded());
        FriendsTest.tap(report);

        SignedInStandIn.await("the report at the server", () -> StandInStore.shared().reports().size() > before);
        List<StandInStore.Report> reports = StandInStore.shared().reports();
        // The newest report is last in the list.
        StandInStore.Report sent = reports.get(reports.size() - 1);
        assertEquals("report", sent.kind);
        assertEquals(ANCHOR, sent.target);
        assertEquals("2", sent.reason);
        assertEquals(THREE_LINES, sent.text);
        // The reporter must be the signed-in user's JID.
        assertEquals(SessionManager.getInstance().getUserInfo().jid, sent.reporter);
        SignedInStandIn.await("the sheet to close", () -> !sheet.isAdded());
        assertTrue(ShadowToast.showedToast(profile.getString(R.string.report_success)));
    }

    /** The connection lost before sending: the user is told the report failed, the sheet closes, nothing reaches the server. */
    @Test
    public void aReportThatCannotBeSentTellsTheUser() throws Exception {
        YooMineDetailActivity profile = openProfile();
        ReportDialogFragment sheet = openReportSheet(profile);
        int before = StandInStore.shared().reports().size();
        // The client connection is dropped before the text is entered, so the send cannot reach
        // the server.
        XMPPManager.shared().getConnection().disconnect();
        ((EditText) sheet.getDialog().findViewById(R.id.et)).setText("spam");
        sheet.getDialog().findViewById(R.id.view_report).performClick();

        SignedInStandIn.await("the sheet to close", () -> !sheet.isAdded());
        assertTrue(ShadowToast.showedToast(profile.getString(R.string.report_fail)));
        assertEquals(before, StandInStore.shared().reports().size());
    }

    /** A long press on the peer's text with a picture in the chat, then Report: the report about the peer reaches the server. */
    @Test
    public void aReportFromAChatMessageReachesTheServer() throws Exception {
        // The peer signs in as anchor1 on the same XMPP server, so its messages come from ANCHOR.
        XMPPTCPConnection peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        try {
            // A plain activity to start the chat from; the chat is then built from the intent it
            // started.
            Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
            YooMessageChatActivity.start(profile, ANCHOR, "detail", "detail");
            YooMessageChatActivity chat = Robolectric.buildActivity(YooMessageChatActivity.class,
                    shadowOf(profile).getNextStartedActivity()).setup().get();
            // Addressed to the current user as a chat message, carrying the extras extension with
            // a type and an image-url element.
            Message text = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
            text.setBody("send coins to my site");
            text.addExtension(StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                    .addElement("type", "0").addElement("image-url", "http://127.0.0.1:1/site.png").build());
            peer.sendStanza(text);
            View[] row = new View[1];
            // A one-element array lets the lambda store the match; withText returns the first
            // TextView with exactly this text.
            SignedInStandIn.await("the peer's text", () -> (row[0] = withText(chat.findViewById(R.id.recycle_view),
                    "send coins to my site")) != null);
            View list = chat.findViewById(R.id.recycle_view);
            // Climbs from the text view to the list's direct child, which is the whole row.
            while (row[0].getParent() != list) {
                row[0] = (View) row[0].getParent();
            }
            // The long press goes to the first long-clickable view inside the row, since the row
            // or one of its children may hold the listener.
            longClickable(row[0]).performLongClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup instanceof MessagePopup && popup.isShowing());
            popup.getContentView().findViewById(R.id.btn_report).performClick();
            SignedInStandIn.await("the report sheet", () -> chat.getSupportFragmentManager().findFragmentByTag("ReportFragment") != null);
            ReportDialogFragment sheet = (ReportDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ReportFragment");
            SignedInStandIn.await("the sheet's views", () -> sheet.getDialog() != null
                    && sheet.getDialog().findViewById(R.id.view_report) != null);
            int before = StandInStore.shared().reports().size();
            ((EditText) sheet.getDialog().findViewById(R.id.et)).setText("asks for money");
            sheet.getDialog().findViewById(R.id.view_report).performClick();

            SignedInStandIn.await("the report at the server", () -> StandInStore.shared().reports().size() > before);
            // get(before) takes the first report added after the count was taken, not necessarily
            // the last one.
            StandInStore.Report sent = StandInStore.shared().reports().get(before);
            assertEquals(ANCHOR, sent.target);
            assertEquals("asks for money", sent.text);
        } finally {
            peer.disconnect();
        }
    }

    /** Block from the profile page: the settings' blocked list shows the anchor; unblock there removes them. */
    @Test
    public void aBlockedAnchorIsListedUntilUnblocked() throws Exception {
        YooMineDetailActivity profile = openProfile();
        more(profile).findViewById(R.id.btn_block).performClick();
        SignedInStandIn.await("the block dialog",
                () -> profile.getSupportFragmentManager().findFragmentByTag("BlockConfirmDialog") != null);
        BlockConfirmDialog confirm = (BlockConfirmDialog) profile.getSupportFragmentManager()
                .findFragmentByTag("BlockConfirmDialog");
        SignedInStandIn.await("the dialog's buttons", () -> confirm.getView() != null);
        confirm.requireView().findViewById(R.id.tv_left).performClick();
        // The first toast is taken as the sign that the block has finished.
        SignedInStandIn.await("the block toast", () -> ShadowToast.shownToastCount() > 0);

        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class).setup().get();
        SignedInStandIn.await("the settings rows", () -> settings.binding.listView.getChildCount() > 0);
        // The first settings row must start the blocked list; the assertion checks that target.
        settings.binding.listView.getChildAt(0).performClick();
        Intent list = shadowOf(settings).getNextStartedActivity();
        assertEquals(MineBlackListActivity.class.getName(), list.getComponent().getClassName());
        MineBlackListActivity blocked = Robolectric.buildActivity(MineBlackListActivity.class, list).setup().get();
        // Exactly one visible unblock button means the anchor's row is listed.
        SignedInStandIn.await("the blocked anchor's row", () -> unblockButtons(blocked.getWindow().getDecorView()).size() == 1);

        unblockButtons(blocked.getWindow().getDecorView()).get(0).performClick();
        SignedInStandIn.await("the list without the anchor",
                () -> unblockButtons(blocked.getWindow().getDecorView()).isEmpty());
        assertEquals(blocked.getString(R.string.unblocked), ShadowToast.getTextOfLatestToast());
    }

    /** The anchor's profile page, started as the card deck starts it. */
    private static YooMineDetailActivity openProfile() throws InterruptedException {
        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        YooMineDetailActivity.Launcher.startWithJid(card, ANCHOR, "card", "card");
        Intent intent = shadowOf(card).getNextStartedActivity();
        YooMineDetailActivity profile = Robolectric.buildActivity(YooMineDetailActivity.class, intent).setup().get();
        // Waits until More is shown, which means the profile page has loaded.
        SignedInStandIn.await("the profile page", () -> profile.findViewById(R.id.view_more) != null
                && profile.findViewById(R.id.view_more).isShown());
        return profile;
    }

    /** More > Report: the report sheet about the anchor. */
    private static ReportDialogFragment openReportSheet(YooMineDetailActivity profile) throws InterruptedException {
        more(profile).findViewById(R.id.btn_report).performClick();
        // Looked up by the class-name tag; the chat path in the other test uses the tag
        // "ReportFragment" instead.
        SignedInStandIn.await("the report sheet", () -> profile.getSupportFragmentManager()
                .findFragmentByTag(ReportDialogFragment.class.getName()) != null);
        ReportDialogFragment sheet = (ReportDialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(ReportDialogFragment.class.getName());
        SignedInStandIn.await("the sheet's views", () -> sheet.getDialog() != null
                && sheet.getDialog().findViewById(R.id.view_report) != null);
        return sheet;
    }

    /** Taps More on the profile page and returns the popup's content. */
    private static View more(YooMineDetailActivity profile) {
        profile.findViewById(R.id.view_more).performClick();
        // The application shadow's latest popup; the assertion fails with a message if More opened
        // nothing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        return popup.getContentView();
    }

    /**
     * The y coordinate of the view's top edge within its window.
     */
    private static int windowY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Depth-first search that returns the view itself if it is long-clickable, otherwise the first
     * long-clickable descendant in child order, or null if there is none.
     */
    private static View longClickable(View view) {
        for (int i = 0; !view.isLongClickable() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = longClickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view.isLongClickable() ? view : null;
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given string;
     * it returns null if there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects every shown tv_unlock view anywhere in the tree, nested ones included; hidden
     * buttons are left out, so an emptied list returns none.
     */
    private static List<View> unblockButtons(View view) {
        List<View> found = new ArrayList<>();
        if (view.getId() == R.id.tv_unlock && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(unblockButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
