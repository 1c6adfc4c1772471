// Stand-in for the WebRTC Android SDK's PeerConnectionFactory (org.webrtc): process set-up (field trials,
// tracer, injectable logger), sources, tracks, local streams and peer connections.
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

/**
 * Collects process-wide settings in initialize, which must run before any factory is built, then
 * builds factories whose creators return plain Java objects; a video track made here is added to
 * its source, so frames that source receives reach the track's sinks.
 */
public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;
        final String fieldTrials;
        final boolean enableInternalTracer;
        final Loggable loggable;
        final Logging.Severity loggableSeverity;

        private InitializationOptions(Builder b) {
            applicationContext = b.applicationContext;
            fieldTrials = b.fieldTrials;
            enableInternalTracer = b.enableInternalTracer;
            loggable = b.loggable;
            loggableSeverity = b.loggableSeverity;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private String fieldTrials = "";
            private boolean enableInternalTracer;
            private Loggable loggable;
            private Logging.Severity loggableSeverity;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setFieldTrials(String fieldTrials) {
                this.fieldTrials = fieldTrials;
                return this;
            }

            public Builder setEnableInternalTracer(boolean enable) {
                this.enableInternalTracer = enable;
                return this;
            }

            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                this.loggable = loggable;
                this.loggableSeverity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(this);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private Options options;
        private AudioDeviceModule audioDeviceModule;
        private VideoEncoderFactory videoEncoderFactory;
        private VideoDecoderFactory videoDecoderFactory;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            this.videoEncoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            this.videoDecoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            return new PeerConnectionFactory(this);
        }
    }

    private static volatile boolean initialized;
    private static boolean tracing;
    private static String fieldTrials = "";

    final String[] videoCodecs;
    private boolean disposed;

    private PeerConnectionFactory(Builder b) {
        videoCodecs = b.videoEncoderFactory != null ? b.videoEncoderFactory.getSupportedCodecs() : new String[] {"VP8"};
    }

    public static void initialize(InitializationOptions options) {
        fieldTrials = options.fieldTrials;
        tracing = options.enableInternalTracer;
        if (options.loggable != null) Logging.injectLoggable(options.loggable, options.loggableSeverity);
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static String fieldTrialsFindFullName(String name) {
        int i = fieldTrials.indexOf(name + "/");
        if (i < 0) return "";
        int start = i + name.length() + 1;
        int end = fieldTrials.indexOf('/', start);
        return end < 0 ? "" : fieldTrials.substring(start, end);
    }

    /**
     * Does nothing here; in WebRTC it stops the internal tracer's capture.
     */
    public static void stopInternalTracingCapture() {
    }

    public static void shutdownInternalTracer() {
        tracing = false;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (disposed) return null;
        return new PeerConnection(this, rtcConfig, observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        // Constraints are ignored here, whereas WebRTC applies them to the native source.
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        // The source is ignored here, while in WebRTC the new track carries that source's audio.
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        // isScreencast is ignored here; WebRTC uses it to tune the source for screen content.
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.tracks.add(track);
        return track;
    }

    public void dispose() {
        disposed = true;
    }
}
