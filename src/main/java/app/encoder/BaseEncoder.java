/*
 * Runs one track of a recording. Each encoder adds itself to its Muxer's shared track set when it
 * is constructed, and a subclass's start() creates the MediaCodec and runs an OutputDrainer on its
 * own thread. The drainer polls the codec output and registers the track with the muxer on the
 * format change. It then waits until the muxer has started and writes each encoded frame through
 * it. On the end-of-stream flag, release() tears down the codec and marks the track state 3; the
 * last track to reach 3 finalizes the file. The muxer object's monitor guards the shared states
 * and carries wait/notify between threads.
 */
package app.encoder;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;
import com.fenrotor.video.live.chat.module.camera.MiCameraPreviewActivity;

import java.io.File;
import java.nio.ByteBuffer;

import app.log.DebugLogger;

// 编码流程控制类

public abstract class BaseEncoder {

    /** 控制引用，停止时回掉停止录制*/
    public final Muxer muxer;

    /**
     * Subclasses must assign codec and start it before running an OutputDrainer, because run()
     * reads codec straight away.
     */
    public abstract void start();

    /** 视频帧输出的回调*/
    public void onOutputFrame(MediaCodec.BufferInfo bufferInfo){}

    /** 回掉结束信号的回调*/
    public void onEndOfInput() {}

    /** 创建时注册，用于状态控制*/
    public BaseEncoder(Muxer muxer) {
        logger = new DebugLogger(getClass().getSimpleName());
        this.muxer = muxer;
        // Added under the muxer's lock because onTrackReady and release iterate this set while
        // holding the same lock; every encoder constructed here counts toward the all-ready and
        // all-stopped checks.
        synchronized (muxer) {
            muxer.tracks.add(this);
        }
    }

    /**
     * Tagged with the runtime subclass's simple name, so a VideoEncoder logs as "VideoEncoder".
     */
    public final DebugLogger logger;

    // 状态: 0 初始, 1 准备就绪, 2 运行, 3 停止
    public int state = 0;

    /**
     * Stays -1 until the muxer assigns an index on the format change; writeSample passes it
     * through unchanged.
     */
    public int trackIndex = -1;
    public MediaCodec codec = null;

    // 取得框架输出线程
    public final class OutputDrainer implements Runnable {

        /**
         * Indexed by the id that dequeueOutputBuffer returns, and refreshed when the codec reports
         * INFO_OUTPUT_BUFFERS_CHANGED.
         */
        public ByteBuffer[] outputBuffers = null;
        public MediaCodec.BufferInfo bufferInfo = null;
        /**
         * Loop condition of run(); set by release().
         */
        public boolean endOfStream = false;

        @Override
        public final void run() {
            // Calling getOutputBuffers throws IllegalStateException unless the codec is already
            // started.
            outputBuffers = codec.getOutputBuffers();
            bufferInfo = new MediaCodec.BufferInfo();

            while (!endOfStream) {

                int outputBufferId = MediaCodec.INFO_TRY_AGAIN_LATER;
                try {
                    // 阻塞20ms等待输出帧
                    outputBufferId = codec.dequeueOutputBuffer(bufferInfo, 20000);
                } catch (IllegalStateException e) {
                    logger.log("dequeue output buffer error:" + e.getMessage());
                }

                // INFO_TRY_AGAIN_LATER means the 20 ms timeout passed with no output. A dequeue
                // that threw also leaves it, and in both cases the loop polls again.
                if (outputBufferId == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    synchronized (muxer) {
                        // 当前帧为空，且流已封装完成时等待
                        if (muxer.isFinished()) {
                            try {
                                // 阻塞等待新的数据输入
                                muxer.wait();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        continue;
                    }
                }

                // 根据不同的输出id分别处理
                if (outputBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // The earlier array is stale after this event, and later ids index the new
                    // one.
                    outputBuffers = codec.getOutputBuffers();

                } else if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // 第一帧变更格式，变更后输出流
                    if (muxer.isStarted()) {
                        throw new RuntimeException("format changed twice");
                    }

                    // 注册流
                    MediaFormat newFormat = codec.getOutputFormat();
                    // addTrack throws IllegalStateException if the muxer already started or
                    // rejects the format; nothing here catches it, so the exception ends this
                    // thread.
                    trackIndex = muxer.addTrack(newFormat);

                    // 注册封装器, 封装器会检查是否已全部注册，生命周期进入started
                    muxer.onTrackReady(BaseEncoder.this);

                    // 当前线程等待正式开始,输出流与封装器同步
                    if (!muxer.isStarted()) {
                        // Polls every 100 ms; wait releases the muxer lock so other tracks can
                        // call onTrackReady, and its notifyAll, or the one in stop(), ends the
                        // wait early. An interrupt leaves the loop.
                        synchronized (muxer) {
                            while (!muxer.isStarted() && !muxer.isStopped()) {
                                try {
                                    muxer.wait(100);
                                } catch (InterruptedException e) {
                                    break;
                                }
                            }
                        }
                        // 封装器未启动，继续取输出
                        if (!muxer.isStarted()) {
                            logger.log("muxer is not start");
                            // Draining goes on, but writeSample drops the frames while started is
                            // false.
                            continue;
                        }
                    }

                } else if (outputBufferId < 0) {//其他错误
                    logger.log("unexpected status:" + outputBufferId);

                } else {//输出帧正常，混合并同步

                    ByteBuffer outputBuffer = outputBuffers[outputBufferId];

                    // Codec-config buffers (SPS/PPS for AVC) are already part of the output format
                    // given to addTrack, so setting size to 0 keeps them out of the samples while
                    // the buffer is still released below.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        bufferInfo.size = 0;
                    }

                    if (bufferInfo.size != 0) {

                        // Runs before the write so a subclass can overwrite presentationTimeUs, as
                        // VideoEncoder does.
                        onOutputFrame(bufferInfo);

                        // 将数据写到缓冲区进行编码封装输出
                        muxer.writeSample(trackIndex, outputBuffer, bufferInfo);
                    }

                    // 关闭此帧，申请下一帧
                    codec.releaseOutputBuffer(outputBufferId, false);

                    // 信号处理，如果流结束或结束流写入则编码流程和保存流程结束
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        // release() sets endOfStream, so the loop ends after this pass.
                        release();
                    }
                }
            }
        }

        /**
         * Each codec step has its own try block, so a failing flush or stop still lets release run
         * and the muxer bookkeeping below still happens.
         */
        public final void release() {

            endOfStream = true;

            try {
                codec.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                codec.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                codec.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 进行编码器与封装器的终结结束操作
            synchronized (muxer) {
                // 终结流
                state = 3;

                if (!muxer.started) {
                    muxer.logger.log("muxer is not start");
                }

                // 等待所有流终结时，执行封装器流终结
                for (BaseEncoder track : muxer.tracks) {
                    // A track not yet at 3 will finish later on its own drainer, so only the last
                    // track to stop reaches the muxer teardown.
                    if (track.state != 3) {
                        return;
                    }
                }

                try {
                    // Stopping the MediaMuxer completes the MP4 file; release frees it.
                    muxer.mediaMuxer.stop();
                    muxer.mediaMuxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                muxer.started = false;

                if (muxer.listener != null) {
                    String path = muxer.path;
                    // The listener is cast directly, so when set it must be the camera activity.
                    MiCameraActivity activity = (MiCameraActivity) muxer.listener;

                    // 录制时长不足1秒则删除文件，否则进入预览
                    if (activity.videoLength < 1000000L) {
                        new File(path).delete();
                    } else {
                        // The path goes into a static field and into the intent; preview_type 2
                        // and request code 2 travel with the preview request.
                        MiCameraActivity.cameraVideoPath = path;
                        Intent intent = new Intent(activity, MiCameraPreviewActivity.class);
                        intent.putExtra("preview_type", 2);
                        if (path != null) {
                            intent.putExtra("video_path", path);
                        }
                        activity.startActivityForResult(intent, 2);
                    }
                }
            }
        }
    }
}
