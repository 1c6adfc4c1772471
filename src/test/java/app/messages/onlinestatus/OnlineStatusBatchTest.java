/*
 * Runs OnlineStatusBatchCoroutine over rows that each carry a jid and a status, against the API
 * server that SignedInStandIn starts before each test and stops after it. The run helper drives
 * the batch's flow body to completion on the test thread and returns what it emitted. The tests
 * then read the status the batch wrote back into each row.
 */
package app.messages.onlinestatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrotor.video.live.chat.module.api.SignedInStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import server.api.ApiServer;

/** The conversation list's online marks: one batch request fills each row's status, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusBatchTest {

    private ApiServer server;

    /**
     * Row keeps whatever status the batch writes into it; the status stays null until then.
     */
    private static final class Row implements JidStatusHolder {
        private final String jid;
        private OnlineStatus status;

        Row(String jid) {
            this.jid = jid;
        }

        @Override
        public String getJid() {
            return jid;
        }

        @Override
        public OnlineStatus getOnlineStatus() {
            return status;
        }

        @Override
        public void setOnlineStatus(OnlineStatus status) {
            this.status = status;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = SignedInStandIn.start();
    }

    @After
    public void tearDown() {
        SignedInStandIn.stop(server);
    }

    /** The values the batch's flow body emits. */
    private static List<Object> run(List<JidStatusHolder> rows) throws InterruptedException {
        List<Object> emitted = new ArrayList<>();
        // Returning Unit.INSTANCE rather than the suspended marker means each emit completes at
        // once without suspending.
        FlowCollector<Boolean> collector = (value, continuation) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        };
        OnlineStatusBatchCoroutine batch = new OnlineStatusBatchCoroutine(rows, null);
        // runBlocking holds the test thread until the batch's body has finished, so emitted is
        // complete when the helper returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> batch.invoke(collector, continuation));
        return emitted;
    }

    /** Each row gets the status of its own jid: anchor1 is online, anchor3 is not. */
    @Test
    public void rowsGetTheStatusOfTheirJid() throws Exception {
        Row online = new Row("anchor1@localhost");
        Row offline = new Row("anchor3@localhost");
        // The offline row comes first, so the statuses 1 and 0 below show that rows are matched by
        // jid, not by position; the body emits true once.
        assertEquals(Arrays.asList(true), run(Arrays.asList(offline, online)));
        assertEquals(1, online.getOnlineStatus().getStatus());
        assertEquals(0, offline.getOnlineStatus().getStatus());
    }

    /** Rows without a jid are not asked about: nothing is requested and nothing changes. */
    @Test
    public void rowsWithoutJidAreNotQueried() throws Exception {
        Row row = new Row("");
        // With an empty jid and a null jid there is nothing to ask; the body emits false and the
        // empty-jid row's status stays null.
        assertEquals(Arrays.asList(false), run(Arrays.asList(row, new Row(null))));
        assertNull(row.getOnlineStatus());
    }
}
