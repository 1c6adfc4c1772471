/*
 * Turns a WebRTC stats report into a JSON array text and hands it to the given callback's
 * onSuccess. Each stats entry becomes an object with timestampUs, type and id, followed by every
 * member, whose values are encoded by CallSession.appendJsonValue. The output ends with a newline.
 */
package app.call.session;

import java.util.Iterator;
import java.util.Map;


import app.call.signaling.SignalingCallback;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

public final class StatsCallback implements RTCStatsCollectorCallback {
    public final SignalingCallback callback;
    public final CallSession session;

    public StatsCallback(CallSession callSession, SignalingCallback delegatingStringCallback) {
        this.session = callSession;
        this.callback = delegatingStringCallback;
    }

    @Override // org.webrtc.RTCStatsCollectorCallback
    public final void onStatsDelivered(RTCStatsReport rTCStatsReport) {
        this.session.getClass();
        rTCStatsReport.getTimestampUs();
        Map<String, RTCStats> statsMap = rTCStatsReport.getStatsMap();
        // An empty report yields "[]\n". Two entries yield "[{...},{...}]\n", with a comma written
        // before every entry except the first.
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (RTCStats rTCStats : statsMap.values()) {
            if (!first) {
                sb.append(",");
            }
            String id = rTCStats.getId();
            long timestampUs = rTCStats.getTimestampUs();
            String type = rTCStats.getType();
            Map<String, Object> members = rTCStats.getMembers();
            StringBuilder sb2 = new StringBuilder();
            // id, type and member keys are inserted without escaping, and timestampUs is written
            // as a bare number.
            sb2.append("{\"timestampUs\":");
            sb2.append(timestampUs);
            sb2.append(",\"type\":\"");
            sb2.append(type);
            sb2.append("\",\"id\":\"");
            sb2.append(id);
            sb2.append('\"');
            Iterator<Map.Entry<String, Object>> it = members.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> next = it.next();
                sb2.append(",");
                sb2.append('\"');
                sb2.append(next.getKey());
                sb2.append('\"');
                sb2.append(":");
                // Member values go through appendJsonValue, so numbers and booleans come out as
                // quoted strings, for example "bytesSent":"1200".
                CallSession.appendJsonValue(sb2, next.getValue());
            }
            sb2.append("}");
            sb.append(sb2.toString());
            first = false;
        }
        sb.append("]\n");
        // The result is delivered synchronously on whatever thread WebRTC uses to deliver stats.
        this.callback.onSuccess(sb.toString());
    }
}
