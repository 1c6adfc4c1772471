/*
 * Observable source that fails each subscriber at once with an IllegalArgumentException carrying
 * no message, emitting no items. ImageLoader uses it for formats other than SVGA and WEBP.
 */
package app.image.load;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class ErrorSource implements ObservableOnSubscribe<ImageLoader.ImageTarget> {
    @Override
    public final void subscribe(ObservableEmitter<ImageLoader.ImageTarget> emitter) throws Exception {
        IllegalArgumentException error = new IllegalArgumentException();
        ((ObservableEmitter) emitter).onError(error);
    }
}
