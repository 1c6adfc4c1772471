/*
 * Links audio-manager events to a call session by holding the session; this class handles no
 * events itself.
 */
package app.call.session;

import com.torletor.apprtc.AppRTCAudioManager;

public final class AudioManagerListener implements AppRTCAudioManager.AudioManagerEvents {
    public final CallSession session;

    public AudioManagerListener(CallSession callSession) {
        this.session = callSession;
    }
}
