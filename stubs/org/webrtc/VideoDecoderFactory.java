// Stand-in for the WebRTC Android SDK's VideoDecoderFactory (org.webrtc).
package org.webrtc;

public interface VideoDecoderFactory {
    String[] getSupportedCodecs();
}
