// Stand-in for the legacy voice engine's WebRtcAudioUtils (org.webrtc.voiceengine): the software audio
// processing switches.
package org.webrtc.voiceengine;

/**
 * Only stores the flags and never reads them, unlike the library, whose audio recording consults
 * them.
 */
public class WebRtcAudioUtils {
    private static boolean useWebRtcBasedAcousticEchoCanceler;
    private static boolean useWebRtcBasedAutomaticGainControl;
    private static boolean useWebRtcBasedNoiseSuppressor;

    public static synchronized void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }

    public static synchronized void setWebRtcBasedAutomaticGainControl(boolean enable) {
        useWebRtcBasedAutomaticGainControl = enable;
    }

    public static synchronized void setWebRtcBasedNoiseSuppressor(boolean enable) {
        useWebRtcBasedNoiseSuppressor = enable;
    }
}
