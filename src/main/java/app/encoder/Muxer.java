/*
 * Wraps one MediaMuxer writing an MPEG-4 file and coordinates the encoder tracks that feed it.
 * Encoders join tracks when constructed; each drainer calls addTrack and then onTrackReady, and
 * the file starts only once every registered track is ready. writeSample accepts data only while
 * started and not stopped. stop() asks every track to end its input, after which the last encoder
 * to finish stops the MediaMuxer. Every method here locks this object, which is also the monitor
 * drainer threads wait on.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashSet;

import app.log.DebugLogger;

/** 音视频封装*/
public final class Muxer {

    /** 录制结果监听器*/
    public interface MuxerListener {}

    // 流同步
    public final HashSet<BaseEncoder> tracks = new HashSet<>();    // 轨道封装
    /**
     * started becomes true in onTrackReady and is cleared by the drainer's release; stopped is set
     * by stop().
     */
    public boolean started = false, stopped = false;               // 封装器状态
    public MediaMuxer mediaMuxer;                                  // Android媒体封装器, 保存终结文件，
    // 输出文件
    public final String path;
    /**
     * When non-null, this must be the camera activity, because onTrackReady and writeSample cast
     * it.
     */
    public final MuxerListener listener;

    public final DebugLogger logger = new DebugLogger(Muxer.class.getSimpleName());

    /**
     * path must have a parent directory, since getParentFile returns null otherwise. An existing
     * file at path is removed first. An IOException from MediaMuxer reaches the caller.
     */
    public Muxer(String path, MuxerListener listener) throws IOException {
        this.path = path;
        this.listener = listener;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        File parent = file.getParentFile();
        // A plain file in the parent's place is removed so that mkdirs can create the directory.
        if (parent.isFile()) {
            parent.delete();
        }
        if (!parent.exists()) {
            parent.mkdirs();
        }

        this.mediaMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    /**
     * Holds the index of the track whose MIME type starts with "video/", or -1 until one is added;
     * writeSample compares against it.
     */
    public int videoTrack = -1;           // 视频轨道

    /** 当前流是否封装完成, 始终为false*/
    public final synchronized boolean isFinished() {
        return false;
    }

    /** 返回封装器是否开始*/
    public final synchronized boolean isStarted() {
        return started;
    }

    /** 返回封装器是否停止*/
    public final synchronized boolean isStopped() {
        return stopped;
    }

    /** 封装器端注册轨道, 封装器需在开始前从外部配置*/
    public final synchronized int addTrack(MediaFormat format) {
        // 抛出异常
        if (started) {
            throw new IllegalStateException("muxer already started");
        }

        // A rejected format is reported to the caller as an IllegalStateException.
        int trackIndex = 0;
        try {
            // MediaMuxer returns the new track's index, which the encoder later passes to
            // writeSample.
            trackIndex = mediaMuxer.addTrack(format);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("failed to add track", e);
        }

        final String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime.startsWith("video/")) {
            videoTrack = trackIndex;
        }

        return trackIndex;
    }

    /** 编码器级更新，检查是否所有轨道已注册，已连接，准备就绪，开启封装器*/
    public final synchronized void onTrackReady(BaseEncoder encoder) {
        if (started) {
            logger.log("muxer already started");
            return;
        }

        // The caller is marked ready before the check, so the last track to report sees every
        // state at 1 and starts the muxer. With two tracks, the first call returns early and the
        // second one starts it.
        encoder.state = 1;

        // 所有轨道============》准备就绪
        for (BaseEncoder track : tracks) {
            if (track.state != 1) {
                return;
            }
        }

        for (BaseEncoder track : tracks) {
            track.state = 2;
        }

        // MediaMuxer requires every addTrack before start, which is why start waits for all
        // tracks.
        mediaMuxer.start();
        started = true;
        notifyAll();            // 通知编码线程封装器状态已开始

        if (listener != null) {
            // 生命周期=====》开始, 回调
            ((MiCameraActivity)listener).videoLength = 0;
        }
    }

    /** 编码器端写帧, 通过并发锁与其他帧同步 */
    public final synchronized void writeSample(int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        if (!started) {
            return;
        }
        if (stopped) {
            return;
        }

        mediaMuxer.writeSampleData(trackIndex, buffer, bufferInfo);

        if (trackIndex == videoTrack && listener != null) {
            ((MiCameraActivity)listener).videoLength = bufferInfo.presentationTimeUs;
        }
    }

    // 轨道结束信号处理, 对轨道发起输入流停止信号，由封装层进行结束复用
    public final synchronized void stop() {
        // From here on, writeSample discards samples, including frames the encoders are still
        // draining.
        stopped = true;

        // 向所有轨道发送结束信号
        for (BaseEncoder track : tracks) {
            track.onEndOfInput();
        }

        // 唤醒等待封装器的线程
        notifyAll();
    }
}
