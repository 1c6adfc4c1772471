package co.weldania.xmpp;

import android.util.Log;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.ping.packet.Ping;
import org.jxmpp.jid.impl.JidCreate;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * While an anchor is idle or busy, pings the anchor service at a fixed interval so that the
 * server keeps the anchor listed as online. XMPPIQManager switches it with the anchor's status.
 */
public class AnchorOnlineHeartBeat {

    private static final String TAG = "AnchorOnlineHeartBeat";

    private static final long INTERVAL_SECONDS = 30;

    private static AnchorOnlineHeartBeat instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private ScheduledFuture<?> beat;

    public static synchronized AnchorOnlineHeartBeat share() {
        if (instance == null) {
            instance = new AnchorOnlineHeartBeat();
        }
        return instance;
    }

    /** Starts the beat (at once, then every interval) or stops it. */
    public synchronized void enableBeat(boolean enable) {
        if (enable) {
            if (beat == null) {
                beat = executor.scheduleAtFixedRate(this::beat, 0, INTERVAL_SECONDS, TimeUnit.SECONDS);
            }
        } else if (beat != null) {
            beat.cancel(false);
            beat = null;
        }
    }

    private void beat() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            return;
        }
        try {
            Ping ping = new Ping(JidCreate.from(XMPPManager.shared().getAnchorListServiceName()));
            ping.setType(IQ.Type.get);
            connection.sendStanza(ping);
        } catch (Exception e) {
            Log.w(TAG, "heart beat failed: " + e);
        }
    }
}
