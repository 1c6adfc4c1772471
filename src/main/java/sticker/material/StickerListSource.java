/*
 * Emits the file names found in the message_sticker.classic.en.videochat asset folder as one
 * array, then completes.
 */
package sticker.material;

import android.content.Context;
import android.content.res.AssetManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class StickerListSource implements ObservableOnSubscribe<String[]> {
    public final Context context;

    public StickerListSource(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
        AssetManager assetManager = this.context.getAssets();
        try {
            ((ObservableEmitter) emitter).onNext(assetManager.list("message_sticker.classic.en.videochat"));
            ((ObservableEmitter) emitter).onComplete();
        } catch (Exception e) {
            // Any exception from listing or emitting is caught here and only printed, so after a
            // failure the emitter gets neither onError nor onComplete.
            e.printStackTrace();
        }
    }
}
