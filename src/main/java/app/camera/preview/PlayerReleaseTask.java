/*
 * Stops recording and releases the record pipeline's parts while holding the pipeline's lock.
 * State 3 means stopped. A pipeline in any other state is moved to 3, and each part is stopped and
 * nulled. A pipeline already in state 3 is only logged. The listener is cleared in both cases.
 */
package app.camera.preview;

import app.encoder.AudioRecorder;
import app.encoder.MediaDecoder;
import app.encoder.Muxer;
import app.encoder.RecordPipeline;
import app.media.sink.TimedSink;
import app.gl.EglRenderThread;

public final class PlayerReleaseTask implements Runnable {

    public final CameraRenderer renderer;

    public PlayerReleaseTask(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {

        RecordPipeline pipeline = this.renderer.recordPipeline;
        synchronized (pipeline) {
            String errorMsg;
            // The state is set to 3 before the parts are stopped. A second call then only logs,
            // even if one of the stops below throws.
            if (pipeline.state != 3) {
                pipeline.state = 3;

                // The muxer is stopped without a null check, so it must be set whenever the state
                // is not 3.
                Muxer muxer = pipeline.muxer;
                muxer.stop();
                pipeline.muxer = null;

                // The audio recorder, sink, decoder and frame sink are each stopped only when
                // present. Each is then nulled, so a later start can rebuild it.
                AudioRecorder recorder = pipeline.glSurface;
                if (recorder != null) {
                    recorder.stop();
                    pipeline.glSurface = null;
                }

                TimedSink sink = pipeline.audioEncoder;
                if (sink != null) {
                    sink.resume();
                    pipeline.audioEncoder = null;
                }

                MediaDecoder decoder = pipeline.surfaceListener;
                if (decoder != null) {
                    decoder.stopAndWait();
                    pipeline.surfaceListener = null;
                }

                EglRenderThread frameSink = pipeline.frameSink;
                if (frameSink != null) {
                    frameSink.stop();
                    pipeline.frameSink = null;
                }
            } else {
                errorMsg = "state error:" + pipeline.state;
                pipeline.logger.log(errorMsg);
            }
        }
        // This runs outside the lock and even after the state error, so the listener is always
        // cleared.
        this.renderer.recordPipeline.listener = null;
    }
}
