package app.image.load;

import reactive.ObservableEmitter;
import reactive.ObservableOnSubscribe;

import reactive.operators.ObservableCreate;

/**
 * Fails every subscription at once with a message-less IllegalArgumentException and emits no
 * items.
 */
public final class ErrorSource implements ObservableOnSubscribe<ImageLoader.ImageTarget> {
    @Override
    public final void subscribe(ObservableEmitter<ImageLoader.ImageTarget> emitter) throws Exception {
        IllegalArgumentException error = new IllegalArgumentException();
        ((ObservableCreate.CreateEmitter) emitter).onError(error);
    }
}
