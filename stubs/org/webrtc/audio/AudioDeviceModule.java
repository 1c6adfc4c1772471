// Stand-in for the WebRTC Android SDK's AudioDeviceModule (org.webrtc.audio).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
