// Stand-in for the WebRTC Android SDK's VideoEncoderFactory (org.webrtc).
package org.webrtc;

public interface VideoEncoderFactory {
    String[] getSupportedCodecs();
}
