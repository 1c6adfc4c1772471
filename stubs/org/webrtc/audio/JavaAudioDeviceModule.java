// Stand-in for the WebRTC Android SDK's JavaAudioDeviceModule (org.webrtc.audio): keeps the settings
// and callbacks it is built with; no audio device is opened here.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }

    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }

    public static class Builder {
        private final Context context;
        private boolean hardwareAec, hardwareNs;
        private AudioRecordErrorCallback recordErrorCallback;
        private AudioTrackErrorCallback trackErrorCallback;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            hardwareAec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            hardwareNs = use;
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            recordErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            trackErrorCallback = callback;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }

    private final Builder settings;
    private boolean speakerMute, microphoneMute;

    private JavaAudioDeviceModule(Builder settings) {
        this.settings = settings;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * An empty body here; the library's module frees the native audio resources it holds when
     * released.
     */
    @Override
    public void release() {
    }

    /**
     * Only records the flag, unlike the library, whose module mutes the audio it plays out.
     */
    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    /**
     * Only records the flag, unlike the library, whose module silences the audio it records.
     */
    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }
}
