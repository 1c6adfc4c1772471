/*
 * Receives audio focus changes and takes no action for any of them.
 */
package com.torletor.apprtc;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int focusChange) {
    }
}
