// Stand-in for the WebRTC Android SDK's MediaStreamTrack (org.webrtc): id, kind, enabled flag, state.
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    private final String id;
    private final String kind;
    private boolean enabled = true;
    private State state = State.LIVE;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        this.enabled = enable;
        return true;
    }

    public State state() {
        return state;
    }

    /**
     * Only marks the track ENDED; the SDK frees the native track, after which calls on it throw.
     */
    public void dispose() {
        state = State.ENDED;
    }
}
