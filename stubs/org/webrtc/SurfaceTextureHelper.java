// Stand-in for the WebRTC Android SDK's SurfaceTextureHelper (org.webrtc): names its capture thread;
// no GL texture is made.
package org.webrtc;

public class SurfaceTextureHelper {
    private final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
