/*
 * Rx mapping step that wraps each FrameAnimationPlayer with the stored load callback in a new
 * ImageLoadCallback. An item of any other type fails the cast with ClassCastException.
 */
package app.image.load;

import app.gpu.animation.FrameAnimationPlayer;
import app.gpu.image.ImageLoadCallback;

import loader.api.LoadCallback;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function {
    public final LoadCallback resultSource;

    public ResultMapper(LoadCallback callback) {
        this.resultSource = callback;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        FrameAnimationPlayer player = (FrameAnimationPlayer) value;
        return new ImageLoadCallback(player, this.resultSource);
    }
}
