// Stand-in for the WebRTC Android SDK's SurfaceViewRenderer (org.webrtc): a SurfaceView that takes
// frames; nothing is drawn (no GL here). It reports the first frame and resolution changes to its
// RendererEvents and hands a bitmap of the frame size to frame listeners.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * On each frame after init, reports the first frame and any size or rotation change, then serves
 * each frame listener once and drops it.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private boolean firstFrameRendered;
    private int frameWidth, frameHeight, frameRotation;
    private boolean mirror;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private final CopyOnWriteArrayList<FrameListenerEntry> frameListeners = new CopyOnWriteArrayList<>();

    private static final class FrameListenerEntry {
        final EglRenderer.FrameListener listener;
        final float scale;

        FrameListenerEntry(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.events = rendererEvents;
        this.initialized = true;
        this.firstFrameRendered = false;
    }

    public void release() {
        initialized = false;
        events = null;
        frameListeners.clear();
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /**
     * This and the next two methods do nothing here; WebRTC sets the surface's fixed size, clears
     * the view and stops rendering.
     */
    public void setEnableHardwareScaler(boolean enabled) {
    }

    public void clearImage() {
    }

    public void pauseVideo() {
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        frameListeners.add(new FrameListenerEntry(listener, scale));
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        for (FrameListenerEntry e : frameListeners) {
            if (e.listener == listener) frameListeners.remove(e);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) return;
        int w = frame.getRotatedWidth(), h = frame.getRotatedHeight();
        RendererCommon.RendererEvents ev = events;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (ev != null) ev.onFirstFrameRendered();
        }
        if (w != frameWidth || h != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = w;
            frameHeight = h;
            frameRotation = frame.getRotation();
            if (ev != null) ev.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frameRotation);
        }
        for (FrameListenerEntry e : frameListeners) {
            frameListeners.remove(e);
            int bw = Math.max(1, (int) (w * e.scale)), bh = Math.max(1, (int) (h * e.scale));
            // The bitmap is blank here; WebRTC fills it with the rendered frame.
            e.listener.onFrame(Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888));
        }
    }
}
