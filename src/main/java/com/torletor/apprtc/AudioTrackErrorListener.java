/*
 * Supplies the audio playback error callback that WebRtcManager.init gives to its audio device
 * module; all three hooks have empty bodies, so no playback error is acted on.
 */
package com.torletor.apprtc;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class AudioTrackErrorListener implements JavaAudioDeviceModule.AudioTrackErrorCallback {
    @Override
    public final void onWebRtcAudioTrackError(String errorMessage) {

    }

    @Override
    public final void onWebRtcAudioTrackInitError(String errorMessage) {

    }

    @Override
    public final void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {

    }
}
