package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import co.weldania.xmpp.XMPPManager;
import io.reactivex.Completable;
import standin.StandInStore;
import standin.xmpp.XmppStandInServer;
import types.AccountDetails;

@RunWith(RobolectricTestRunner.class)
public class ReportUploadResultsTest {
    private static final String DOMAIN = "chat.stand-in";

    private XmppStandInServer server;
    /**
     * The store is shared and outlives each test, so report counts are compared with the count
     * taken before the submit.
     */
    private final StandInStore store = StandInStore.shared();

    @Before
    public void setUp() throws Exception {
        server = new XmppStandInServer(DOMAIN, store);
        // Port 0 lets the system pick a free port, which is read back with getPort when
        // connecting.
        server.start(0);
        XMPPManager.init();
    }

    @After
    public void tearDown() {
        // Logging out before the server stops closes the client side first.
        XMPPManager.shared().logout();
        server.stop();
    }

    /** The report dialog's submit sends its text about the target user to the server's report service. */
    @Test
    public void aSubmittedReportReachesTheServer() {
        // The token stored here must equal the one in the account details, or the sign-in is
        // refused.
        store.putToken("user_301@" + DOMAIN, "token-301");
        AccountDetails details = AccountDetails.username("user_301", "token-301");
        details.serviceName = DOMAIN;
        details.host = "127.0.0.1";
        details.port = server.getPort();
        // The connection must be open before the report, because the report goes over it.
        assertTrue(XMPPManager.shared().openConnection(details).blockingAwait(10, TimeUnit.SECONDS));
        int before = store.reports().size();

        ReportDialogFragment dialog = new ReportDialogFragment();
        dialog.targetJid = "anchor_9@" + DOMAIN;
        // With no uploaded files, the call returns a Completable that sends only the text.
        Completable report = (Completable) new ReportUploadResults(dialog, "rude in the call").invoke(Collections.emptyList());
        assertTrue(report.blockingAwait(10, TimeUnit.SECONDS));

        List<StandInStore.Report> reports = store.reports();
        assertEquals(before + 1, reports.size());
        StandInStore.Report sent = reports.get(reports.size() - 1);
        assertEquals("anchor_9@" + DOMAIN, sent.target);
        // A prefix match lets a suffix after the bare jid still pass; the full value is the
        // failure message.
        assertTrue(sent.reporter, sent.reporter.startsWith("user_301@" + DOMAIN));
        assertEquals("rude in the call", sent.text);
    }
}
