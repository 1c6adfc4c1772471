// Stand-in for the WebRTC Android SDK's DefaultVideoEncoderFactory (org.webrtc): names the codecs the
// offers list; no codec runs here.
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }

    @Override
    public String[] getSupportedCodecs() {
        return new String[] {"VP8", "VP9", "H264"};
    }
}
