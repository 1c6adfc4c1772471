// Stand-in for the WebRTC Android SDK's RTCStatsCollectorCallback (org.webrtc).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
