// Stand-in for the WebRTC Android SDK's Loggable (org.webrtc).
package org.webrtc;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
