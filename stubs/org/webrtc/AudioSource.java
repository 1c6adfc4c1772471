// Stand-in for the WebRTC Android SDK's AudioSource (org.webrtc); no microphone is opened.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
