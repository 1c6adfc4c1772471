/*
 * Callback with no arguments; AnimatedPlayer invokes it when its frame sequence finishes playing.
 */
package api;

public interface FrameListener {
    
    void onFrame();
}
