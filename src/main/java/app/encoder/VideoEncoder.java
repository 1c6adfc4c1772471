/*
 * Video track: start() checks that some AVC encoder accepts Surface input and builds an even-sized
 * AVC format. It creates the codec by type, or else by each matching encoder name, then creates
 * the input Surface and runs the OutputDrainer on a thread named VideoEncode. Timing comes from
 * this class: stampFrame queues one timestamp per input frame, and onOutputFrame, called by the
 * drainer per output frame, takes them in order and overwrites the codec's pts. onEndOfInput,
 * called from Muxer.stop, stamps once more and ends the codec's input.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;

import app.log.DebugLogger;

// 视频数据转流类
public final class VideoEncoder extends BaseEncoder {

    /** 引用*/
    public int width;
    public int height;

    // 工具
    public final DebugLogger encoderLogger = new DebugLogger(VideoEncoder.class.getSimpleName());

    // 数据输入用
    public Surface inputSurface;

    // 数据回调同步用
    public final LinkedBlockingQueue<Long> timestamps = new LinkedBlockingQueue<>();
    /**
     * -1 means no frame has been stamped yet, so the first stamp is 0.
     */
    public long lastPtsUs = -1;
    public long lastSystemTimeUs = -1;
    public long lastPresentationTimeUs = 0;
    /**
     * Static, so these flags keep their values across instances; they appear only in the failure
     * message.
     */
    public static boolean codecCreated;
    public static boolean namedCodecCreated;
    /**
     * Holds the create-by-type failure message, which is added to the exception when every attempt
     * fails.
     */
    public String errorMessage = "";

    public VideoEncoder(Muxer muxer, int width, int height) {
        super(muxer);
        this.width = width;
        this.height = height;
    }

    @Override
    public final void start() {
        // 映射视频编码器，检查编码器是否支持
        boolean deviceSupported = false;
        final int numCodec = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodec; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (!codecInfo.isEncoder()) {
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {

                    int[] colorArray = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).colorFormats;
                    for (int color : colorArray) {
                        if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                            deviceSupported = true;
                            break;
                        }
                    }

                    if (deviceSupported) {
                        break;
                    }
                }
            }

            if (deviceSupported) {
                break;
            }
        }

        // With no such encoder, start returns and codec and inputSurface stay null.
        if (!deviceSupported) {
            return;
        }

        // 计算宽高码率， 宽高必须为偶数

        // 宽高调整为偶数
        if ((width & 0x01) == 0x01) {
            width--;
        }

        if ((height & 0x01) == 0x01) {
            height--;
        }

        // 构造编码器配置
        final MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Bit rate is width × height × 3.75; 720x1280 gives 3456000.
        format.setInteger(MediaFormat.KEY_BIT_RATE, (int) (width * 3.75f * height));
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 15);
        // KEY_I_FRAME_INTERVAL is in seconds, so a key frame is requested every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        // 创建编码器，异常捕获
        try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            // Frees a codec that was created but failed to configure before the fallback tries.
            if (codec != null) {
                codec.release();
            }
            codec = null;
        }

        // 命名尝试
        if (codec == null) {
            // A HashSet drops duplicate names, and it leaves the order in which they are tried
            // unspecified.
            final HashSet<String> codecNames = new HashSet<>();
            final int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                final MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

                if (!codecInfo.isEncoder()) {
                    continue;
                }

                String[] types = codecInfo.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                        int[] colorArray = codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).colorFormats;
                        for (int color : colorArray) {
                            if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
                                codecNames.add(codecInfo.getName());
                                break;
                            }
                        }
                    }
                }
            }

            for (String codecName : codecNames) {

                try {
                    codec = MediaCodec.createByCodecName(codecName);
                    codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (codec != null) {
                        codec.release();
                    }
                    codec = null;
                }

                if (codec != null) {
                    namedCodecCreated = true;
                    break;
                }
            }

            if (codec == null) {

                StringBuilder builder = new StringBuilder("Create video codec error.")
                        .append("\ntagSuccess:").append(codecCreated)
                        .append("\nnameSuccess:").append(namedCodecCreated)
                        .append("\ncodec list: ");

                for (String s : codecNames) {
                    builder.append(s).append(", ");
                }
                builder.append("\nerror:").append(errorMessage);

                // Reaches the caller of start with the flags, the candidate names and the first
                // error.
                throw new RuntimeException(builder.toString());
            }
        } else {
            codecCreated = true;
        }

        // 创建帧数据输入接口
        inputSurface = codec.createInputSurface();

        // 开启帧输出线程
        codec.start();
        // The drainer starts only after codec.start, since its run() fetches output buffers at
        // once.
        Thread thread = new Thread(new OutputDrainer());
        thread.setName("VideoEncode");
        thread.start();
    }

    // 外部结束信号，对编码器结束输入
    @Override
    public final void onEndOfInput() {
        // 打帧
        stampFrame();

        try {
            // Valid only for Surface input; the codec then emits a buffer flagged END_OF_STREAM,
            // and on it the drainer calls release.
            codec.signalEndOfInputStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 帧输出设置时间
    @Override
    public final synchronized void onOutputFrame(MediaCodec.BufferInfo bufferInfo) {

        long presentationTimeUs;
        // When more frames come out than were stamped, the previous pts is reused, so two samples
        // can share one time.
        if (timestamps.isEmpty()) {
            encoderLogger.log("use last presentationTimeUs");
            presentationTimeUs = lastPresentationTimeUs;
        } else {
            // poll takes the oldest stamp, pairing stamps with output frames in first-in order.
            presentationTimeUs = timestamps.poll();
        }

        bufferInfo.presentationTimeUs = presentationTimeUs;
        lastPresentationTimeUs = presentationTimeUs;

        // 所有时间戳都被取出后唤醒等待的线程
        if (timestamps.isEmpty()) {
            notifyAll();
        }
    }

    // 帧输入打时间戳
    public final synchronized void stampFrame() {
        // nanoTime is monotonic and gives microseconds here; only the differences between calls
        // are used.
        long systemTimeUs = System.nanoTime() / 1000;
        long ptsUs;
        if (lastPtsUs == -1) {
            ptsUs = 0;
        } else {
            // The pts grows by the real time elapsed since the last stamp: system times of
            // 5000000, 5033000 and 5070000 µs yield 0, 33000 and 70000.
            ptsUs = lastPtsUs + (systemTimeUs - lastSystemTimeUs);
        }
        // The queue is unbounded, so offer never blocks the caller.
        timestamps.offer(ptsUs);
        lastPtsUs = ptsUs;
        lastSystemTimeUs = systemTimeUs;
    }
}
