/*
 * Holds the call's audio route between start and stop. start records the mode and speakerphone
 * state, enters communication mode and picks a route. updateAudioDeviceState may run again when
 * devices change, and ends in setAudioDevice, which tells the listener. stop restores what start
 * recorded.
 */
package com.torletor.apprtc;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Chooses the call's audio route: the speakerphone, or the earpiece when the user picks it, or
 * a wired headset when one is plugged in. Runs on the thread that made it.
 */
public final class AppRTCAudioManager {

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioManagerEvents {
        default void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices) {
        }
    }

    /** Fails when used from another thread than the one that made the manager. */
    public static final class ThreadChecker {
        private final Thread thread = Thread.currentThread();

        public void checkIsOnValidThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Wrong thread");
            }
        }
    }

    public static final class ThreadVerifier {
        public final ThreadChecker threadChecker = new ThreadChecker();
    }

    public final ThreadVerifier threadVerifier = new ThreadVerifier();
    private final AudioManager audioManager;
    /** "auto" follows the devices; otherwise the device the user picked. */
    public String audioSelection = "auto";
    public final Set<AudioDevice> availableDevices = new HashSet<>();
    public AudioDevice selectedAudioDevice = AudioDevice.NONE;
    private AudioManagerEvents events;
    /**
     * MODE_INVALID means start has not recorded a mode, so stop then leaves the audio settings
     * alone.
     */
    private int savedMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerphoneOn;

    public AppRTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void start(AudioManagerEvents events) {
        threadVerifier.threadChecker.checkIsOnValidThread();
        this.events = events;
        // Recorded before the mode changes so that stop can put back the state the call found.
        savedMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        updateAudioDeviceState();
    }

    public void stop() {
        threadVerifier.threadChecker.checkIsOnValidThread();
        if (savedMode != AudioManager.MODE_INVALID) {
            audioManager.setSpeakerphoneOn(savedSpeakerphoneOn);
            audioManager.setMode(savedMode);
        }
        events = null;
    }

    public void updateAudioDeviceState() {
        // The set is rebuilt on each call; this method only ever adds WIRED_HEADSET alone, or
        // SPEAKER_PHONE with EARPIECE.
        availableDevices.clear();
        if (audioManager.isWiredHeadsetOn()) {
            availableDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            availableDevices.add(AudioDevice.SPEAKER_PHONE);
            availableDevices.add(AudioDevice.EARPIECE);
        }
        // A headset wins over the user's choice. Without one, audioSelection "earpiece" gives
        // EARPIECE, and "auto" or any other text gives SPEAKER_PHONE.
        AudioDevice wanted = availableDevices.contains(AudioDevice.WIRED_HEADSET) ? AudioDevice.WIRED_HEADSET
                : "earpiece".equals(audioSelection) ? AudioDevice.EARPIECE : AudioDevice.SPEAKER_PHONE;
        setAudioDevice(wanted);
    }

    public void setAudioDevice(AudioDevice device) {
        // Only SPEAKER_PHONE turns the speakerphone on; EARPIECE and WIRED_HEADSET both turn it
        // off.
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        selectedAudioDevice = device;
        // Read once into a local; after stop the field is null and no listener is called. The
        // listener gets the live set, which the next update clears and refills.
        AudioManagerEvents listener = events;
        if (listener != null) {
            listener.onAudioDeviceChanged(selectedAudioDevice, availableDevices);
        }
    }
}
