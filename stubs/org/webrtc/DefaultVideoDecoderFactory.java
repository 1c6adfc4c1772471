// Stand-in for the WebRTC Android SDK's DefaultVideoDecoderFactory (org.webrtc); no codec runs here.
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }

    @Override
    public String[] getSupportedCodecs() {
        return new String[] {"VP8", "VP9", "H264"};
    }
}
