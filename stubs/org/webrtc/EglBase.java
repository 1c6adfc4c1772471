// Stand-in for the WebRTC Android SDK's EglBase (org.webrtc): a renderer context that is shared by
// the renderers and codecs; no EGL display is opened.
package org.webrtc;

public class EglBase {
    public interface Context {
        long getNativeEglContext();
    }

    private final Context context = () -> 0L;
    private boolean released;

    public static EglBase create() {
        return new EglBase();
    }

    public static EglBase create(Context sharedContext) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }
}
