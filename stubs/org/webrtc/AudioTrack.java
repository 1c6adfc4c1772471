// Stand-in for the WebRTC Android SDK's AudioTrack (org.webrtc); no audio is played or captured.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private double volume = 1.0;

    public AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
