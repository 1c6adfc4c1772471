/*
 * Sends a chat message from a peer account to the signed-in user over the XMPP server. It checks
 * that HomeActivity responds by starting ViolationActivity, and that the dialog there finishes the
 * screen on confirm. Both servers start first, and the user signs in to XMPP before home is built.
 * The finally block disconnects the peer and stops both servers.
 */
package app.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account2.SessionManager;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.SignedInStandIn;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.violation.ViolationActivity;
import server.api.ApiServer;
import standin.xmpp.XmppStandInServer;

@RunWith(RobolectricTestRunner.class)
public class ViolationNoticeTest {

    /** A call ended for the anchor's violation (a type-22 notice): home opens the violation notice; confirm closes it. */
    @Test
    public void aViolationNoticeOpensFromHome() throws Exception {
        XmppStandInServer xmpp = SignedInStandIn.startXmpp();
        ApiServer api = SignedInStandIn.start();
        SignedInStandIn.signInXmpp();
        // The peer signs in as anchor1 on the same XMPP server's port.
        XMPPTCPConnection peer = SignedInStandIn.peer("anchor1", xmpp.getPort());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Message notice = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
            notice.setBody("The call ended: the anchor broke the rules");
            // The extension carries type 22, the anchor's jid on the default domain, the live id
            // and the sid.
            notice.addExtension(StandardExtensionElement.builder("extras", "http://chat-sdk.co/message")
                    .addElement("type", "22").addElement("jid", "anchor1@" + XmppStandInServer.DEFAULT_DOMAIN)
                    .addElement("liveId", "live-1").addElement("sid", "sid-1").build());
            peer.sendStanza(notice);
            Intent[] opened = new Intent[1];
            // getNextStartedActivity removes each intent it returns, so any other screens started
            // meanwhile are passed over and only the ViolationActivity intent is kept.
            SignedInStandIn.await("the violation screen", () -> {
                Intent next = shadowOf(home).getNextStartedActivity();
                if (next != null && ViolationActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
                return opened[0] != null;
            });
            // The sid from the message's extension reaches the screen as an extra.
            assertEquals("sid-1", opened[0].getStringExtra("sid"));
            // a screen the app declares: a device finds it
            assertNotNull(home.getPackageManager().resolveActivity(opened[0], 0));
            // The screen is built with the intent home sent, so it sees the same extras.
            ViolationActivity screen = Robolectric.buildActivity(ViolationActivity.class, opened[0]).setup().get();
            SignedInStandIn.await("the notice", () -> screen.getSupportFragmentManager()
                    .findFragmentByTag("GoddessViolationDialog") instanceof GoddessViolationDialog);
            GoddessViolationDialog dialog = (GoddessViolationDialog) screen.getSupportFragmentManager()
                    .findFragmentByTag("GoddessViolationDialog");
            // The dialog's view is created after the dialog is added, so the button is looked up
            // only once the view exists.
            SignedInStandIn.await("the notice's button", () -> dialog.getView() != null);
            dialog.requireView().findViewById(R.id.btn_confirm).performClick();
            // Confirming finishes the violation screen.
            assertTrue(screen.isFinishing());
        } finally {
            peer.disconnect();
            SignedInStandIn.stop(api);
            xmpp.stop();
        }
    }
}
