/*
 * Builds the recording chain on the renderer's record pipeline. It creates a muxer for the output
 * file and a video encoder at the pipeline's frame size. Audio comes either from a recorder
 * feeding an AudioEncoder, or from decoding audioPath into an AudioTrack. Every encoder in the
 * muxer's track list is then started. The constructor always sets audioPath to null, so the
 * recorder branch is the one taken.
 */
package app.camera.preview;

import android.media.AudioTrack;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;

import app.encoder.AudioDecoder;
import app.encoder.AudioEncoder;
import app.encoder.AudioRecorder;
import app.encoder.BaseEncoder;
import app.encoder.DecoderThread;
import app.encoder.MediaDecoder;
import app.encoder.Muxer;
import app.encoder.RecordPipeline;
import app.encoder.VideoEncoder;
import app.media.sink.AudioTrackSink;
import app.media.sink.CodecFeeder;

/**
 * Starts recording to videoPath. It runs only from state 3 (stopped) and leaves state 1. Any other
 * state is logged and nothing is created. A file that can't be created starts nothing either.
 */
public final class StartPlaybackTask implements Runnable {

    public final CameraRenderer player;
    public final Muxer.MuxerListener activity;
    public final String audioPath;
    public final String videoPath;

    public StartPlaybackTask(CameraRenderer player, MiCameraActivity activity, String videoPath) {
        this.player = player;
        this.activity = activity;
        this.audioPath = null;
        this.videoPath = videoPath;
    }

    @Override
    public final void run() {
        RecordPipeline pipeline = this.player.recordPipeline;
        Muxer.MuxerListener listener = this.activity;
        // The listener is set before the lock and the state check. A rejected start still replaces
        // the listener.
        pipeline.listener = listener;
        String audioPath = this.audioPath;
        String videoPath = this.videoPath;

        synchronized (pipeline) {
            String msg;
            if (pipeline.state != 3) {
                msg = "state error:" + pipeline.state;
                pipeline.logger.log(msg);
                return;
            }

            Muxer muxer;
            try {
                // If the muxer throws IOException, the task returns with the state still 3 and no
                // muxer stored.
                muxer = new Muxer(videoPath, pipeline.listener);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            pipeline.muxer = muxer;

            int width = pipeline.frameWidth;
            int height = pipeline.frameHeight;
            pipeline.videoEncoder = new VideoEncoder(muxer, width, height);

            // TextUtils.isEmpty is true for both null and "", so either value selects microphone
            // recording.
            if (TextUtils.isEmpty(audioPath)) {
                AudioEncoder audioEncoder = new AudioEncoder(muxer);
                pipeline.glSurface = new AudioRecorder(muxer, new CodecFeeder(audioEncoder));
                AudioRecorder recorder = pipeline.glSurface;
                recorder.start();
            } else {
                AudioDecoder decoder = new AudioDecoder(audioPath);
                pipeline.surfaceListener = decoder;
                // The decoder loops its input and opens its track before the format is read below.
                decoder.looping = true;
                decoder.openAudioTrack();

                AudioTrackSink sink = new AudioTrackSink();
                pipeline.audioEncoder = sink;
                MediaDecoder source = pipeline.surfaceListener;
                MediaFormat trackFormat = source.extractor.getTrackFormat(source.trackIndex);
                int sampleRate = trackFormat.getInteger("sample-rate");
                int channelCount = trackFormat.getInteger("channel-count");
                // mono or stereo output
                int channelConfig = channelCount == 1 ? 4 : 12;
                // The result depends only on the channel count, not on the sample rate, and uses
                // integer math. Mono gives 1*88200/100*8 = 7056 bytes; stereo gives 2*88200/100*8
                // = 14112 bytes.
                int bufferSize = channelCount * 88200 / 100 * 8;
                // music stream, 16-bit PCM, streaming mode
                AudioTrack track = new AudioTrack(3, sampleRate, channelConfig, 2, bufferSize, 1);
                // If play fails, the exception is only printed, and the track is still given to
                // the sink.
                try {
                    track.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sink.audioTrack = track;

                AudioDecoder decoder2 = pipeline.surfaceListener;
                decoder2.sink = pipeline.audioEncoder;

                // A decoder thread is started only when the decoder's started flag is set.
                // Otherwise nothing runs the decoder.
                if (!decoder2.started) {
                    decoder2.log.getClass();
                } else {
                    Thread thread = new DecoderThread(decoder2);
                    thread.setName(decoder2.name);
                    thread.start();
                }
            }

            // This loop runs after all encoders are built, so each one in the muxer's track list
            // is started once.
            Iterator<BaseEncoder> it = pipeline.muxer.tracks.iterator();
            while (it.hasNext()) {
                BaseEncoder e = it.next();
                e.start();
            }

            // State 1 is reached only when the muxer was created. The early returns leave the
            // state at 3.
            pipeline.state = 1;
            return;
        }
    }
}
