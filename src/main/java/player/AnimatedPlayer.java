package player;

import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

import api.FrameListener;
import api.Playable;

/**
 * Rastermill 中的播放器实现类
 * 具备播放功能，也拥有设置播放监听的方法
 */

public final class AnimatedPlayer implements Playable, FrameSequenceDrawable.OnFinishedListener {
    
    public FrameListener listener;
    public final FrameSequenceDrawable drawable;//播放的画布 控制播放和拿到播放回调
    
    public final FrameSequence sequence;
    
    /**
     * Registers itself as the drawable's callback; a later player built on the same drawable
     * replaces it.
     */
    public AnimatedPlayer(FrameSequenceDrawable drawable, FrameSequence sequence) {
        this.drawable = drawable;
        this.sequence = sequence;
        // register this player as the drawable's callback
        drawable.setOnFinishedListener(this);
    }
    
    
    @Override
    public final void start() {
        drawable.start();
    }
    
    @Override
    public final void setFrameListener(FrameListener frameListener) {
        // Replaces any earlier listener; only one is kept.
        listener = frameListener;
    }

    /** The sequence has played to its end: the frame listener hears it. */
    @Override
    public final void onFinished(FrameSequenceDrawable finished) {
        if (listener != null) {
            listener.onFrame();
        }
    }
}
