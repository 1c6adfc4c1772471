/*
 * Renders a live camera preview through a chain of GPU filters to the screen, and optionally to a
 * snapshot bitmap and a video recording pipeline. openCamera moves cameraState to requested and
 * posts CameraOpener to a dedicated camera thread. CameraOpener opens the camera, picks a preview
 * size and fps range, then blocks on lock until onSurfaceCreated has built the external texture
 * before it starts the preview. Camera byte buffers arrive in onPreviewFrame and texture updates
 * in onFrameAvailable; both hand off through fields guarded by the instance monitor and request a
 * render. shouldSwapBuffers then takes the pending buffer, latches the texture and copies it into
 * cameraFbo. It runs the filter group into the output framebuffer and draws that into the display
 * rectangle that updateViewport derives from the surface size, the layout case in frontCameraId
 * and the preview size.
 */
package app.camera.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;

import com.fenrotor.video.live.chat.module.camera.CameraSettings;

import app.encoder.EglSwapTask;
import app.encoder.EmptyFrameCallback;
import app.encoder.RecordPipeline;
import app.gl.EglRenderThread;
import app.gl.TextureUtils;
import app.gl2.Framebuffer;
import app.gl2.Texture;
import app.gl2.TextureHandle;
import app.gl2.ViewportSurface;
import app.gpu.filter.BeautyFilter;
import app.gpu.filter.EdgeBlurFilter;
import app.gpu.filter.CircleFilter;
import app.gpu.filter.FilterGroup;
import app.gpu.filter.ImageFilter;
import app.gpu.filter.LutFilter;
import app.gpu.filter.SkinToneFilter;
import app.gpu.filter.VignetteFilter;
import app.log.DebugLogger;
import java.util.HashMap;
import java.util.Map;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

/**
 * Two monitors split the shared state: lock guards cameraState and the glReady handshake with
 * CameraOpener, while the instance monitor guards pendingFrame, frameAvailable and the camera
 * reference during release and buffer return.
 */
public final class CameraRenderer extends BaseGlRenderer implements Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {
    public final DebugLogger log;
    public final ImageFilter oesFilter;
    public final BeautyFilter softenFilter;
    public final LutFilter beautyFilter;
    public final ImageFilter cropFilter;
    public final CircleFilter circleFilter;
    public final ImageFilter passThroughFilter;
    public final RecordPipeline recordPipeline;
    public final CameraSettings cameraSettings;
    public final Object lock;
    /**
     * Set by CameraOpener just before startPreview and cleared after the next frame drawn by
     * shouldSwapBuffers.
     */
    public boolean firstFrame;
    /**
     * Becomes true once onSurfaceCreated has built the GL objects; it makes that setup one-time
     * and is the condition CameraOpener waits on before attaching the preview texture.
     */
    public boolean glReady;
    /**
     * False from preview start until the first onFrameAvailable; while false, onPreviewFrame
     * stores buffers without requesting a render, so drawing starts only once a texture frame
     * exists.
     */
    public boolean frameRequested;
    public Camera.Parameters cameraParams;
    /**
     * Uptime deadline for the single stats report: set to 10 seconds after the first drawn frame
     * and reset to 0 once the report is built, so it fires at most once.
     */
    public long fpsReportTime;
    public boolean frameAvailable;
    /**
     * Uptime at the end of the previous drawn frame; 0 means no frame has been drawn yet.
     */
    public long lastFrameTime;
    /**
     * Newest camera buffer not yet taken for drawing. Its contents are never read in this class;
     * it paces rendering and goes back to the camera through addCallbackBuffer.
     */
    public byte[] pendingFrame;
    /**
     * Texture coordinates built by TexCoordUpdater and passed to captureBitmap when a snapshot is
     * read back.
     */
    public FloatBuffer textureBuffer;
    /**
     * Preview-sized framebuffer that holds the camera image as an ordinary texture after the
     * external-texture pass, so the filter group never samples the external texture itself.
     */
    public Framebuffer cameraFbo;
    public SurfaceTexture surfaceTexture;
    public Handler cameraHandler;
    /**
     * External OES texture that surfaceTexture writes camera frames into; created in
     * onSurfaceCreated.
     */
    public TextureHandle previewTexture;
    public HandlerThread cameraThread;
    /**
     * Camera lifecycle as set in this class: 0 idle, 1 open requested, 2 opened, 3 preview texture
     * attached. Changes happen under lock; it is volatile for reads outside that lock.
     */
    public volatile int cameraState;
    public Camera camera;

    /**
     * Builds the filters and their chain and starts the camera thread; GL resources are created
     * later in onSurfaceCreated, and openCamera relies on cameraHandler being set here.
     */
    public CameraRenderer(SurfaceView surfaceView) {
        super(surfaceView);
        log = new DebugLogger(CameraRenderer.class.getSimpleName());
        lastFrameTime = 0;
        fpsReportTime = 0;
        cameraThread = null;
        cameraHandler = null;
        lock = new Object();
        cameraSettings = CameraSettings.getInstance();
        pendingFrame = null;
        cameraFbo = null;
        previewTexture = null;
        surfaceTexture = null;
        frameAvailable = false;
        oesFilter = new ImageFilter();
        softenFilter = new BeautyFilter();
        beautyFilter = new LutFilter();
        cropFilter = new ImageFilter();
        ImageFilter blurFilter = new EdgeBlurFilter();
        ImageFilter darkCornerFilter = new VignetteFilter();
        circleFilter = new CircleFilter();
        passThroughFilter = new ImageFilter();
        recordPipeline = new RecordPipeline();
        firstFrame = false;
        glReady = false;
        frameRequested = false;
        cameraState = 0;
        oesFilter.name = "OesImageFilter";
        softenFilter.name = "SoftenFilter";
        beautyFilter.name = "BeautyColorFilter";
        cropFilter.name = "CropFilter";
        blurFilter.name = "BlurFilter";
        blurFilter.valid = false;
        darkCornerFilter.name = "DarkCornerFilter";
        darkCornerFilter.valid = false;
        circleFilter.name = "CircleFilter";
        // The circle filter is enabled only in the frontCameraId 4 layout; updateViewport
        // re-evaluates the same rule.
        circleFilter.valid = cameraSettings.frontCameraId == 4;
        // The input and OES filters sample the camera's external texture
        ImageFilter inputFilter = imageFilter;
        int[] inputTargets = inputFilter.textureTypes;
        // needsUpdate is raised only when the target actually changes, so a filter already set to
        // the external target is left as it is.
        if (inputTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            inputTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            inputFilter.needsUpdate = true;
        }
        int[] oesTargets = oesFilter.textureTypes;
        if (oesTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            oesTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            oesFilter.needsUpdate = true;
        }
        // The filters form a linked chain through extras, and only the head joins the group.
        // Blur and vignette start disabled.
        ImageFilter[] filterChain = new ImageFilter[]{softenFilter, beautyFilter, cropFilter, blurFilter, darkCornerFilter, circleFilter};
        FilterGroup filterGroup = primaryFilter;
        // getClass() is only a null check that throws NullPointerException if primaryFilter is
        // null; the log.getClass() calls throughout do nothing beyond that either.
        filterGroup.getClass();
        ImageFilter lastNode = filterChain[0];
        for (int index = 1; index < filterChain.length; index++) {
            // Each node records its successor in extras with value 0, giving softenFilter,
            // beautyFilter, cropFilter, blur, vignette, circleFilter in that order.
            lastNode.extras.put(filterChain[index], 0);
            lastNode = filterChain[index];
        }
        filterGroup.addFilter(filterChain[0]);
        // CameraOpener runs Camera.open on this thread, and the camera delivers callbacks such as
        // onPreviewFrame on the looper of the thread that opened it, keeping them off the UI
        // thread.
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
    }

    /**
     * Switches focus to continuous-picture when supported, else auto, then starts an autofocus
     * with AutoFocusHandler. Needs a non-null camera; getParameters sits outside the try, so a
     * failure there reaches the caller, while failures in setParameters or autoFocus are printed
     * and swallowed. The parameters read here are also kept in cameraParams.
     */
    public static void triggerAutoFocus(CameraRenderer thisRef) {
        thisRef.cameraParams = thisRef.camera.getParameters();
        if (thisRef.cameraParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            thisRef.cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            thisRef.cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            thisRef.camera.setParameters(thisRef.cameraParams);
            thisRef.camera.autoFocus(new AutoFocusHandler(thisRef));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameAvailable = true;
        if (!frameRequested) {
            frameRequested = true;
            if (pendingFrame != null) {
                glThread.requestRender();
            }
        }
    }

    @Override
    public final synchronized void onPreviewFrame(byte[] frameData, Camera camera) {
        if (pendingFrame == null) {
            pendingFrame = frameData;
            if (frameRequested) {
                glThread.requestRender();
            }
            return;
        }
        log.getClass();
        // With setPreviewCallbackWithBuffer the camera can fill only buffers given back to it, so
        // recycling the replaced one keeps it supplied.
        camera.addCallbackBuffer(pendingFrame);
        pendingFrame = frameData;
    }

    /**
     * Type 3 drives the soften filter; types 1, 4 and 8 set the redden, whitening and pinking
     * uniforms on the LUT base filter and mark the LUT for rebuilding; other types are ignored.
     * Only type 3 clamps its value.
     */
    public final void setBeauty(float beautyValue, int beautyType) {
        if (beautyType == 3) {
            BeautyFilter blurFilter = softenFilter;
            blurFilter.getClass();
            if (beautyValue < 0.0f) {
                beautyValue = 0.0f;
            }
            if (beautyValue >= 1.0f) {
                beautyValue = 0.99f;
            }
            // Maps the clamped input into [0.5, 0.995]: -1 becomes 0 then 0.5, 0.4 gives 0.7, and
            // 1.2 becomes 0.99 then 0.995.
            blurFilter.beautyLevel = beautyValue * 0.5f + 0.5f;
            blurFilter.setUniformValue(blurFilter.beautyLevel, "mBeautyLevel");
            return;
        }
        SkinToneFilter colorEffectFilter = beautyFilter.lutBase;
        switch (beautyType) {
            case 1:
                colorEffectFilter.redden = beautyValue;
                colorEffectFilter.setUniformValue(beautyValue, "redden");
                beautyFilter.needsLutSetup = true;
                return;
            case 4:
                colorEffectFilter.whitening = beautyValue;
                colorEffectFilter.setUniformValue(beautyValue, "whitening");
                beautyFilter.needsLutSetup = true;
                return;
            case 8:
                colorEffectFilter.pinking = beautyValue;
                colorEffectFilter.setUniformValue(beautyValue, "pinking");
                beautyFilter.needsLutSetup = true;
                return;
            default:
        }
    }

    /**
     * Computes the on-screen rectangle (frameSize) for the layout case in frontCameraId, the crop
     * of the camera image that fits that rectangle's aspect, and the output framebuffer and
     * recording size. It needs width, height and the preview size, so it is rerun from
     * onSizeChanged and, through ViewportUpdater, when CameraOpener changes the preview size.
     */
    public final void updateViewport() {
        int viewportXOffset;
        int viewportYOffset;
        int effectiveCameraSize;
        int effectiveCameraSize2;
        switch (CameraSettings.getInstance().frontCameraId) {
            case 1:
                // A 9:16 rectangle that covers the surface, centred on the axis that overflows.
                // For 1080x2340, 1920 <= 2340, so the rectangle is 1316x2340 at x -118; for
                // 1080x1800 it is 1080x1920 at y -60.
                effectiveCameraSize = width;
                effectiveCameraSize2 = width * 16 / 9;
                if (effectiveCameraSize2 <= height) {
                    effectiveCameraSize = height * 9 / 16;
                    viewportXOffset = (width - effectiveCameraSize) / 2;
                    effectiveCameraSize2 = height;
                    viewportYOffset = 0;
                    break;
                }
                viewportYOffset = (height - effectiveCameraSize2) / 2;
                viewportXOffset = 0;
                break;
            // A 3:4 rectangle at full width, offset along y by the leftover height: 1080x2340
            // gives 1080x1440 at y 900.
            case 2:
                effectiveCameraSize = width;
                effectiveCameraSize2 = effectiveCameraSize * 4 / 3;
                viewportYOffset = height - effectiveCameraSize2;
                viewportXOffset = 0;
                break;
            // A square at full width, offset along y by the leftover height less a sixth of the
            // width: 1080x2340 gives y = 2340 - 1080 - 180 = 1080.
            case 3:
            case 4:
                effectiveCameraSize = width;
                effectiveCameraSize2 = width;
                viewportXOffset = 0;
                viewportYOffset = (height - effectiveCameraSize2) - (effectiveCameraSize2 / 6);
                break;
            // Any other value uses the whole surface.
            default:
                viewportXOffset = 0;
                viewportYOffset = 0;
                effectiveCameraSize = width;
                effectiveCameraSize2 = height;
                break;
        }

        // Picks the preview side that lies along the screen width: with orientation 90 or 270 a
        // 1280x720 preview gives 720, with 0 or 180 it gives 1280. The output height then keeps
        // the display rectangle's aspect, e.g. 720 * 1440 / 1080 = 960 for the 3:4 case.
        int previewSizeAlongWidth = cameraSettings.cameraOrientation % 180 != 0 ? cameraSettings.previewHeight : cameraSettings.previewWidth;
        int outputHeightAlongWidth = (previewSizeAlongWidth * effectiveCameraSize2) / effectiveCameraSize;
        // Half of the preview length along the other axis that the output does not use, then as a
        // fraction of that length: 1280 - 960 = 320, so sampleX is 160 and the fraction 0.125. A
        // full-surface 1080x2340 rectangle gives output 1560, so the value turns negative (-140,
        // -0.109375).
        float sampleX = ((float) ((cameraSettings.cameraOrientation % 180 == 0 ? cameraSettings.previewHeight : cameraSettings.previewWidth) - outputHeightAlongWidth)) / 2.0f;
        float normalizedSampleX = sampleX / ((float) (cameraSettings.cameraOrientation % 180 == 0 ? cameraSettings.previewHeight : cameraSettings.previewWidth));
        float[] cameraTexCoords = TextureUtils.getTexCoords(0, false, false);
        // Only the x components (even indices) of the four vertices receive the crop amount; the y
        // components are passed 0.
        float[] textureCoords = new float[]{TextureUtils.adjustCoord(cameraTexCoords[0], normalizedSampleX), TextureUtils.adjustCoord(cameraTexCoords[1], 0.0f), TextureUtils.adjustCoord(cameraTexCoords[2], normalizedSampleX), TextureUtils.adjustCoord(cameraTexCoords[3], 0.0f), TextureUtils.adjustCoord(cameraTexCoords[4], normalizedSampleX), TextureUtils.adjustCoord(cameraTexCoords[5], 0.0f), TextureUtils.adjustCoord(cameraTexCoords[6], normalizedSampleX), TextureUtils.adjustCoord(cameraTexCoords[7], 0.0f)};
        FloatBuffer buffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(textureCoords);
        cropFilter.setTextureCoordBuffer(buffer);
        // The crop pass runs only for a non-zero crop, so an output that matches the preview
        // aspect skips it.
        cropFilter.valid = normalizedSampleX != 0.0f;
        Framebuffer framebuffer = frameListener;
        // The output framebuffer is kept when its size is unchanged and otherwise deleted and
        // rebuilt at the new size.
        if (framebuffer != null && (framebuffer.width != previewSizeAlongWidth || framebuffer.height != outputHeightAlongWidth)) {
            framebuffer.delete();
            framebuffer = null;
        }
        if (framebuffer == null) {
            framebuffer = new Framebuffer(previewSizeAlongWidth, outputHeightAlongWidth);
        }
        frameListener = framebuffer;
        frameSize.x = viewportXOffset;
        frameSize.y = viewportYOffset;
        frameSize.width = effectiveCameraSize;
        frameSize.height = effectiveCameraSize2;
        // Recording uses the same size as the output framebuffer, and a new ViewportSurface of
        // that size is set on every call.
        recordPipeline.frameWidth = previewSizeAlongWidth;
        recordPipeline.frameHeight = outputHeightAlongWidth;
        recordPipeline.pendingChunk = new ViewportSurface(previewSizeAlongWidth, outputHeightAlongWidth);
        circleFilter.valid = cameraSettings.frontCameraId == 4;
    }

    @Override
    public final boolean shouldSwapBuffers() {
        log.getClass();
        SystemClock.uptimeMillis();
        // Tasks waiting in pendingTasks run before anything is drawn, so changes they make apply
        // to this frame.
        BaseGlRenderer.drainQueue(pendingTasks);
        byte[] frameBuffer = null;
        // Taking the buffer and latching the texture under the instance monitor keeps
        // onPreviewFrame and onFrameAvailable from changing pendingFrame or frameAvailable
        // halfway. updateTexImage is called only when a frame is flagged, and its failures are
        // printed and ignored.
        synchronized (this) {
            if (pendingFrame != null) {
                frameBuffer = pendingFrame;
                pendingFrame = null;
            }
            if (frameAvailable && surfaceTexture != null) {
                try {
                    surfaceTexture.updateTexImage();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                frameAvailable = false;
            }
        }
        if (frameBuffer == null) {
            log.getClass();
            return false;
        }
        // Layout case 1 is the one whose rectangle from updateViewport always covers the whole
        // surface, so only the other cases clear first.
        if (CameraSettings.getInstance().frontCameraId != 1) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        Texture currentTexture = previewTexture;
        // Either imageFilter or, when it is disabled, oesFilter copies the external texture into
        // cameraFbo, so from there on currentTexture is an ordinary framebuffer texture.
        if (imageFilter.valid) {
            imageFilter.setTexture(0, currentTexture);
            imageFilter.onDraw(cameraFbo);
            currentTexture = cameraFbo;
        }
        long effectStartMillis = SystemClock.uptimeMillis();
        long effectEndMillis = SystemClock.uptimeMillis();
        // The buffer goes back to the camera under the instance monitor because releaseCamera
        // nulls camera under the same monitor; after a release the buffer is simply dropped.
        synchronized (this) {
            if (camera != null) {
                camera.addCallbackBuffer(frameBuffer);
            }
        }
        if (currentTexture == previewTexture) {
            oesFilter.setTexture(0, previewTexture);
            oesFilter.onDraw(cameraFbo);
            currentTexture = cameraFbo;
        }
        // The filter group renders into frameListener, the output framebuffer sized by
        // updateViewport; if the group reports invalid, a pass-through copy fills it instead.
        if (primaryFilter.isValid()) {
            primaryFilter.setTexture(0, currentTexture);
            primaryFilter.onDraw(frameListener);
        } else {
            passThroughFilter.setTexture(0, currentTexture);
            passThroughFilter.onDraw(frameListener);
        }
        boolean hasSnapshotCallback = snapshotCallback != null;
        if (snapshotCallback != null) {
            // The capture runs after the filters, so the snapshot includes the effects. It reads
            // the whole output framebuffer, whose size updateViewport set. The callback is cleared
            // so it fires once.
            Bitmap capturedBitmap = TextureUtils.captureBitmap(frameListener.textureId, frameListener.width, frameListener.height, textureBuffer);
            snapshotCallback.onCaptured(capturedBitmap);
            snapshotCallback = null;
        }
        // While the pipeline's state is 1, each drawn frame is queued for the encoder. The
        // encoder's render thread is made once, on the first such frame, from the EGL context
        // onSurfaceCreated stored in eglHolder, and targets the encoder's input surface at
        // frameWidth x frameHeight.
        if (recordPipeline.getState() == 1) {
            RecordPipeline pipelineObj = recordPipeline;
            if (pipelineObj.state == 1) {
                if (pipelineObj.frameSink == null) {
                    pipelineObj.frameSink = new EglRenderThread(pipelineObj.eglHolder.eglContext, 1);
                    pipelineObj.frameSink.renderer = new EmptyFrameCallback();
                    pipelineObj.frameSink.setSurface(pipelineObj.videoEncoder.inputSurface);
                    pipelineObj.frameSink.setSize(pipelineObj.frameWidth, pipelineObj.frameHeight);
                }
                pipelineObj.videoEncoder.start();
                pipelineObj.frameSink.queueEvent(new EglSwapTask(pipelineObj, frameListener, pipelineObj.frameSink));
            }
        }
        // The final pass draws the output framebuffer into the display rectangle frameSize.
        screenFilter.setTexture(0, frameListener);
        screenFilter.onDraw(frameSize);
        if (firstFrame) {
            firstFrame = false;
        }
        long endMillis = SystemClock.uptimeMillis();
        // The first drawn frame only sets the baseline and a report deadline 10 seconds later.
        // Once past the deadline, the first frame drawn without a snapshot and while not recording
        // builds the stats map and sets the deadline to 0, so this happens once.
        if (lastFrameTime == 0) {
            lastFrameTime = endMillis;
            fpsReportTime = endMillis + 10000;
        } else {
            long frameTimeMillis = endMillis - lastFrameTime;
            long effectTimeMillis = effectEndMillis - effectStartMillis;
            long renderTimeMillis = endMillis - effectEndMillis;
            if (fpsReportTime > 0 && fpsReportTime < endMillis && !hasSnapshotCallback && recordPipeline.getState() != 1) {
                fpsReportTime = 0;
                Map statsMap = new HashMap<>();
                statsMap.put("frame", frameTimeMillis);
                statsMap.put("effect", effectTimeMillis);
                statsMap.put("draw", renderTimeMillis);
                statsMap.put("face_count", 0);
            }
            log.getClass();
            lastFrameTime = endMillis;
        }
        return true;
    }

    @Override
    public final void onSurfaceCreated() {
        log.getClass();
        // Color -1 is 0xFFFFFFFF, so each channel is 255/255 and the clear colour is opaque white.
        GLES20.glClearColor(Color.red(-1) / 255.0f, Color.green(-1) / 255.0f, Color.blue(-1) / 255.0f, Color.alpha(-1) / 255.0f);
        recordPipeline.eglHolder = glThread.boundEgl;
        if (!glReady) {
            log.getClass();
            int frameWidth = cameraSettings.previewWidth;
            int frameHeight = cameraSettings.previewHeight;
            // Filters and cameraFbo take the preview size configured at this point; a size
            // CameraOpener chooses later does not resize them here.
            primaryFilter.onOutputSizeChanged(frameWidth, frameHeight);
            cameraFbo = new Framebuffer(frameWidth, frameHeight);
            primaryFilter.init();
            recordPipeline.videoFilter.init();
            recordPipeline.toFramebufferFilter.init();
            screenFilter.init();
            oesFilter.init();
            passThroughFilter.init();
            int[] textureIds = new int[1];
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureIds[0]);
            // External OES textures allow only CLAMP_TO_EDGE wrapping; magnification is linear and
            // minification nearest.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            previewTexture = new TextureHandle(textureIds[0], GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            // The SurfaceTexture streams camera frames into previewTexture and reports each one to
            // onFrameAvailable.
            surfaceTexture = new SurfaceTexture(previewTexture.id);
            surfaceTexture.setOnFrameAvailableListener(this);
            glReady = true;
            // Wakes a CameraOpener blocked in lock.wait() until the preview texture exists.
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    @Override
    public final void onSizeChanged(int surfaceWidth, int surfaceHeight) {
        log.getClass();
        width = surfaceWidth;
        height = surfaceHeight;
        // frameSize starts as the whole surface, and updateViewport then replaces it with the
        // rectangle for the current layout.
        frameSize.x = 0;
        frameSize.y = 0;
        frameSize.width = surfaceWidth;
        frameSize.height = surfaceHeight;
        updateViewport();
        if (camera != null) {
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public final void onAutoFocus(boolean success, Camera camera) {
                        // On a successful focus the one-shot autofocus is cancelled and the
                        // continuous mode applied; a failed focus leaves the mode as it is.
                        if (success) {
                            camera.cancelAutoFocus();
                            try {
                                CameraRenderer.triggerAutoFocus(CameraRenderer.this);
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * Moves cameraState from 0 to 1 under lock, so repeat calls while opening or open do nothing,
     * and does the actual open on the camera thread.
     */
    public final void openCamera() {
        log.getClass();
        synchronized (lock) {
            if (cameraState != 0) {
                return;
            }
            cameraState = 1;
        }
        cameraHandler.post(new CameraOpener(this));
    }

    /**
     * Stops and releases the camera, drops the pending buffer and returns cameraState to 0, then
     * queues a task that consumes a frame the SurfaceTexture may still hold so frameAvailable does
     * not carry over into the next preview.
     */
    public final void releaseCamera() {
        log.getClass();
        // The lock order is lock, then this. Taking them the other way round elsewhere could
        // deadlock.
        synchronized (lock) {
            synchronized (this) {
                if (camera != null) {
                    camera.setPreviewCallback((Camera.PreviewCallback) null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
                pendingFrame = null;
            }
            cameraState = 0;
        }
        queueEvent(new Runnable() {
            @Override
            public final void run() {
                synchronized (CameraRenderer.this) {
                    if (CameraRenderer.this.frameAvailable && CameraRenderer.this.surfaceTexture != null) {
                        try {
                            CameraRenderer.this.surfaceTexture.updateTexImage();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CameraRenderer.this.frameAvailable = false;
                    }
                }
            }
        });
    }

    /**
     * Opens and configures the camera on the camera thread: open, preview size, focus and fps
     * range, then, once GL is ready, the preview texture, two callback buffers and preview start.
     * It rechecks cameraState before opening and again before attaching, so a releaseCamera in
     * between stops it.
     */
    public static final class CameraOpener implements Runnable {
        public final CameraRenderer renderer;

        public CameraOpener(CameraRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public final void run() {
            renderer.log.getClass();
            synchronized (renderer.lock) {
                // cameraState must still be 1; a releaseCamera after openCamera posted this resets
                // it to 0 and the open is skipped.
                if (renderer.cameraState != 1) {
                    return;
                }
                if (renderer.camera != null) {
                    renderer.log.getClass();
                    return;
                }
                try {
                    renderer.camera = Camera.open(renderer.cameraSettings.cameraId);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                renderer.cameraState = 2;
            }
            int previewWidth = renderer.cameraSettings.previewWidth;
            int previewHeight = renderer.cameraSettings.previewHeight;
            Camera.Parameters parameters = renderer.camera.getParameters();
            List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
            boolean sizeSupported = false;
            for (Camera.Size size : supportedSizes) {
                if (size.width == previewWidth && size.height == previewHeight) {
                    sizeSupported = true;
                    break;
                }
            }
            if (!sizeSupported) {
                renderer.log.getClass();
                CameraSettings config = renderer.cameraSettings;
                // When the configured size is unsupported, the wanted aspect is 16:9 in layout
                // case 1 and 4:3 otherwise.
                int targetAspectWidth = config.frontCameraId == 1 ? 16 : 4;
                int targetAspectHeight = config.frontCameraId == 1 ? 9 : 3;
                int selectedWidth = 0;
                int selectedHeight = 0;
                // Largest size with the wanted aspect ratio that is not wider than the configured width
                for (Camera.Size candidateSize : supportedSizes) {
                    // For a 4:3 target with width limit 1920 and sizes 1440x1080, 1280x960 and
                    // 640x480, 1440x1080 wins. The aspect test cross-multiplies, so no division
                    // rounding enters.
                    if (candidateSize.width * targetAspectHeight == candidateSize.height * targetAspectWidth && candidateSize.width <= config.previewWidth && candidateSize.width > selectedWidth) {
                        selectedHeight = candidateSize.height;
                        selectedWidth = candidateSize.width;
                    }
                }
                if (selectedWidth > 0 && selectedHeight > 0) {
                    config.previewWidth = selectedWidth;
                    config.previewHeight = selectedHeight;
                } else {
                    // No size has the aspect within the width limit, so the size nearest by summed
                    // width and height difference is taken, starting from a distance of width plus
                    // height. Ties keep the earlier size: for 1000x700, 1280x720 and 800x600 both
                    // score 300 and the first listed stays.
                    for (Camera.Size candidateSize : supportedSizes) {
                        int currentDistance = Math.abs(config.previewWidth - selectedWidth) + Math.abs(config.previewHeight - selectedHeight);
                        int candidateDistance = Math.abs(candidateSize.width - config.previewWidth) + Math.abs(candidateSize.height - config.previewHeight);
                        if (currentDistance > candidateDistance) {
                            selectedWidth = candidateSize.width;
                            selectedHeight = candidateSize.height;
                        }
                        if (candidateDistance == 0) {
                            break;
                        }
                    }
                    config.previewWidth = selectedWidth;
                    config.previewHeight = selectedHeight;
                }
                // If the surface has no size yet, onSizeChanged computes the viewport later;
                // otherwise the crop and output size must be redone for the new preview size.
                if (renderer.width > 0) {
                    renderer.queueEvent(new ViewportUpdater(this));
                }
                previewWidth = renderer.cameraSettings.previewWidth;
                previewHeight = renderer.cameraSettings.previewHeight;
            }
            // Screen, recording and snapshot coordinates depend on orientation and facing, so they
            // are rebuilt after every open.
            renderer.queueEvent(new TexCoordUpdater(this));
            parameters.setPreviewSize(previewWidth, previewHeight);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            parameters.setRotation(renderer.cameraSettings.cameraOrientation);
            // Camera fps ranges are scaled by 1000, so 30000 means 30 fps. The range whose maximum
            // is closest to 30000 wins, ties going to the higher minimum: among [15000,30000],
            // [30000,30000] and [7000,60000], [30000,30000] is chosen.
            int targetFps = (int) 30000.0f;
            List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
            int[] bestRange = ranges.get(0);
            for (int i = 0; i < ranges.size(); i++) {
                int[] range = ranges.get(i);
                int diff1 = Math.abs(range[1] - targetFps);
                int diff2 = Math.abs(bestRange[1] - targetFps);
                if (diff1 < diff2 || (diff1 == diff2 && bestRange[0] < range[0])) {
                    bestRange = range;
                }
            }
            renderer.log.getClass();
            parameters.setPreviewFpsRange(bestRange[0], bestRange[1]);
            synchronized (renderer.lock) {
                // The preview texture only exists once the GL surface has been created
                if (!renderer.glReady) {
                    try {
                        renderer.lock.wait();
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }
                // A release during the wait resets cameraState or camera, and then nothing is
                // attached.
                if (renderer.cameraState != 2 || renderer.camera == null) {
                    return;
                }
                try {
                    renderer.camera.setParameters(parameters);
                    renderer.camera.setPreviewTexture(renderer.surfaceTexture);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                renderer.cameraState = 3;
            // NV21 uses 12 bits per pixel, so 1280x720 needs 1280 * 720 * 12 / 8 = 1382400 bytes.
            // Two buffers let one sit in pendingFrame while the camera fills the other.
            int bufferSize = ((previewWidth * previewHeight) * ImageFormat.getBitsPerPixel(ImageFormat.NV21)) / 8;
            renderer.camera.addCallbackBuffer(new byte[bufferSize]);
            renderer.camera.addCallbackBuffer(new byte[bufferSize]);
            renderer.camera.setPreviewCallbackWithBuffer(renderer);
            // frameRequested is cleared so rendering waits for the first texture frame of this
            // preview.
            renderer.firstFrame = true;
            renderer.frameRequested = false;
            renderer.camera.startPreview();
            renderer.camera.cancelAutoFocus();
            }
        }

        /**
         * Rebuilds texture coordinates for the current orientation, mirrored when cameraFacing is
         * 1. The screen pass and the video filter are given the same buffer, and the snapshot
         * readback gets coordinates built with the last argument false.
         */
        public static final class TexCoordUpdater implements Runnable {
            public final CameraOpener opener;

            public TexCoordUpdater(CameraOpener opener) {
                this.opener = opener;
            }

            @Override
            public final void run() {
                boolean flipH = opener.renderer.cameraSettings.cameraFacing == 1;
                float[] defaultTexCoords = TextureUtils.getTexCoords(opener.renderer.cameraSettings.cameraOrientation, flipH, true);
                FloatBuffer screenCoords = ByteBuffer.allocateDirect(defaultTexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                screenCoords.put(defaultTexCoords);
                opener.renderer.screenFilter.setTextureCoordBuffer(screenCoords);
                float[] outputTexCoords = TextureUtils.getTexCoords(opener.renderer.cameraSettings.cameraOrientation, opener.renderer.cameraSettings.cameraFacing == 1, false);
                opener.renderer.textureBuffer = ByteBuffer.allocateDirect(outputTexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                opener.renderer.textureBuffer.put(outputTexCoords);
                opener.renderer.recordPipeline.videoFilter.setTextureCoordBuffer(screenCoords);
            }
        }

        /**
         * Reruns updateViewport after CameraOpener changed the preview size, since the crop,
         * output framebuffer and recording size all derive from it.
         */
        public static final class ViewportUpdater implements Runnable {
            public final CameraOpener opener;

            public ViewportUpdater(CameraOpener opener) {
                this.opener = opener;
            }

            @Override
            public final void run() {
                opener.renderer.updateViewport();
            }
        }
    }

}
