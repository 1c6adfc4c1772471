/*
 * Holds the resources of one recording session: EGL binding, render thread, target viewport,
 * encoders, muxer and two ImageFilters. EglSwapTask draws videoFilter into pendingChunk from here.
 * The constructor only names the filters; every other field is assigned from outside.
 */
package app.encoder;

import egl.EglBinding;
import app.gpu.filter.ImageFilter;
import app.gl.EglRenderThread;
import app.log.DebugLogger;
import app.media.sink.AudioTrackSink;
import app.gl2.ViewportSurface;

// 用于封装音视频编码泳道，对编码区域拼接管理
public final class RecordPipeline {

    /**
     * Starts at 3 and is read under this object's lock through getState.
     */
    public int state = 3;

    public final DebugLogger logger = new DebugLogger(RecordPipeline.class.getSimpleName());

    // 编码资源
    public EglBinding eglHolder;
    public EglRenderThread frameSink;
    public ViewportSurface pendingChunk;
    public AudioRecorder glSurface;
    // 渲染
    public final ImageFilter toFramebufferFilter = new ImageFilter(), videoFilter = new ImageFilter();  // 分层滤镜渲染
    public Muxer muxer;        // 编码控制器
    public VideoEncoder videoEncoder; public AudioTrackSink audioEncoder;
    public AudioDecoder surfaceListener;

    // 当前渲染控制参数
    public int frameWidth, frameHeight;

    // 录制过程
    public Muxer.MuxerListener listener = null;

    public RecordPipeline() {
        toFramebufferFilter.name = "ToFramebufferFilter";
        videoFilter.name = "VideoFilter";
    }

    public final synchronized int getState() {
        return state;
    }
}
