/*
 * Supplies the audio recording error callback that WebRtcManager.init gives to its audio device
 * module; all three hooks have empty bodies, so no recording error is acted on.
 */
package com.torletor.apprtc;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioRecordErrorListener implements JavaAudioDeviceModule.AudioRecordErrorCallback {
    @Override
    public final void onWebRtcAudioRecordError(String errorMessage) {

    }

    @Override
    public final void onWebRtcAudioRecordInitError(String errorMessage) {

    }

    @Override
    public final void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {

    }
}
