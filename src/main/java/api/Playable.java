/*
 * Something that can start playback and accept one FrameListener to notify.
 */
package api;

/**
 *播放器抽象，能够播放和设置绘制回调
 *
 */

public interface Playable {
    
    void start();
    
    void setFrameListener(FrameListener listener);
    
}
