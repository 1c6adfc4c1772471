/*
 * Holds the process-wide WebRTC factory and the local camera and microphone tracks in one shared
 * instance. init must run first: it initialises the WebRTC library once per process, then on every
 * call builds a new peer connection factory with an audio device module and default video codecs.
 * startLocalMedia then uses that factory to start a camera capture feeding a video source and
 * track, and calls createAudioTrack for an audio track; both tracks share one random id prefix.
 * Source and track creation happen under lock, so concurrent callers do not interleave these field
 * writes.
 */
package com.torletor.apprtc;

import android.os.Build;

import com.fenrotor.video.live.chat.YooApp;

import app.handler.LogForwarder;

import java.util.ArrayList;
import java.util.Random;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.audio.AudioDeviceModule;
import org.webrtc.audio.JavaAudioDeviceModule;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public final class WebRtcManager {
    public static final WebRtcManager INSTANCE = new WebRtcManager();
    public PeerConnectionFactory peerConnectionFactory;
    public AudioSource audioSource;
    public VideoSource videoSource;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;
    public MediaStream stream;
    /**
     * Set after the first PeerConnectionFactory.initialize, so the library is initialised only
     * once while the factory is rebuilt on every init.
     */
    public boolean initialized = false;
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Guards creation of sources, tracks and the capture helper in startLocalMedia and
     * createAudioTrack.
     */
    public final Object lock = new Object();
    /**
     * Helper of the current camera capture; kept so the next startLocalMedia can dispose it before
     * creating a new one.
     */
    private SurfaceTextureHelper captureThreadHelper;

    /**
     * Requires init to have set peerConnectionFactory. The track id is the prefix plus a0, so
     * prefix Local42 gives Local42a0; the new source and track replace the fields.
     */
    public final void createAudioTrack(String rotation) {
        synchronized (this.lock) {
            MediaConstraints audioConstraints = new MediaConstraints();
            // These mandatory constraints switch off echo cancellation, gain control, high-pass
            // filtering and noise suppression for this source.
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("echoCancellation", "false"));
            this.audioSource = this.peerConnectionFactory.createAudioSource(audioConstraints);
            this.audioTrack = this.peerConnectionFactory.createAudioTrack(rotation + "a0", this.audioSource);
            this.audioTrack.setEnabled(true);
        }

    }

    public final void init(YooApp application, EglBase.Context renderContext,
                           LogForwarder logForwarder) {
        if (!this.initialized) {
            // Library-wide audio flags are set before initialisation: the legacy voice engine is
            // told not to use OpenSL ES and to use WebRTC's software echo cancelling, gain control
            // and noise suppression.
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
            // Turns on the internal tracer, which ConnectionCleanupTask later stops, routes
            // library logs at info level and above to the given forwarder, and enables two video
            // codec field trials.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions
                    .builder(application.getApplicationContext())
                    .setFieldTrials("WebRTC-IntelVP8/Enabled/" +
                            "WebRTC-MediaTekH264/Enabled/").setEnableInternalTracer(true).setInjectableLogger(logForwarder, Logging.Severity.LS_INFO).createInitializationOptions());
            this.initialized = true;
        }

        AudioRecordErrorListener audioRecordErrorListener = new AudioRecordErrorListener();
        AudioTrackErrorListener audioTrackErrorListener = new AudioTrackErrorListener();
        // The module asks for the device's hardware echo cancelling and noise suppression and
        // reports errors to the two listeners above.
        AudioDeviceModule audioDeviceModule = JavaAudioDeviceModule.builder(application).
                setUseHardwareAcousticEchoCanceler(true).setUseHardwareNoiseSuppressor(true).setAudioRecordErrorCallback(audioRecordErrorListener)
                .setAudioTrackErrorCallback(audioTrackErrorListener).createAudioDeviceModule();

        // Encoder and decoder factories share the given EGL context; the two true flags turn on
        // the library's optional encoder features.
        DefaultVideoEncoderFactory videoEncoderFactory = new DefaultVideoEncoderFactory(renderContext, true, true);
        DefaultVideoDecoderFactory videoDecoderFactory = new DefaultVideoDecoderFactory(renderContext);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // A mask of 0 ignores no network adapter types; encryption and the network monitor stay
        // on.
        options.networkIgnoreMask = 0;
        options.disableEncryption = false;
        options.disableNetworkMonitor = false;
        // Replaces any factory from an earlier call; createAudioTrack and startLocalMedia read
        // this field.
        this.peerConnectionFactory = PeerConnectionFactory.builder().setOptions(options).setAudioDeviceModule(audioDeviceModule).setVideoEncoderFactory(videoEncoderFactory).setVideoDecoderFactory(videoDecoderFactory).createPeerConnectionFactory();

    }

    /**
     * Requires init first. With a null capturer it takes CameraFactory's front-preferred camera,
     * so a camera must then be available. A nextInt of 42 gives prefix Local42 and ids Local42v0
     * and Local42a0; a negative draw gives ids such as Local-7v0.
     */
    public final void startLocalMedia(VideoCapturer cameraCapturer,
                                      YooApp application, EglBase eglBase){
        VideoCapturer capturer = cameraCapturer;
        if (cameraCapturer == null) {
            capturer = CameraFactory.createFrontCamera();
        }

        String rotation = "Local";
        rotation = rotation + (new Random()).nextInt();
        synchronized (this.lock) {
            // The last capture's thread ends; CameraPreviewManager.release stopped its capturer.
            if (this.captureThreadHelper != null) {
                this.captureThreadHelper.dispose();
            }
            // The false argument marks the source as not a screencast.
            this.videoSource = this.peerConnectionFactory.createVideoSource(false);
            // The helper runs a new thread named CaptureThread on the given EGL context; the
            // capturer hands its frames to the video source's capturer observer.
            this.captureThreadHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            capturer.initialize(this.captureThreadHelper,
                    application.getApplicationContext(), videoSource.getCapturerObserver());
            // One board name gets 1920x1080 capture and every other device 640x480, both at 20
            // frames per second.
            if(Build.BOARD.equals("m3note")){
                capturer.startCapture(1920, 1080, 20);
            }else{
                capturer.startCapture(640, 480, 20);
            }
            this.videoTrack = this.peerConnectionFactory.createVideoTrack(rotation + "v0", videoSource);
            this.videoTrack.setEnabled(true);
        }
        // createAudioTrack takes the lock itself and reuses the same prefix, so the audio and
        // video ids match.
        createAudioTrack(rotation);

    }
}
