// Stand-in for the legacy voice engine's WebRtcAudioManager (org.webrtc.voiceengine): the OpenSL ES switch.
package org.webrtc.voiceengine;

public class WebRtcAudioManager {
    private static boolean blacklistDeviceForOpenSLESUsage;

    public static synchronized void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
