package com.fenrotor.video.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

/**
 * A voice message's line played back: the voice line of the recording, with the lines of the chat
 * screen's voice messages kept in {@link Registry} while that screen is open.
 */
public class VoiceLineReplayView extends VoiceLineView {

    public VoiceLineReplayView(Context context) {
        super(context);
    }

    public VoiceLineReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceLineReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The amplitude lines by voice message; the chat screen clears them when it finishes.
     */
    public static final class Registry {
        public static final Map<String, int[]> entries = new HashMap<>();
    }
}
