/*
 * Turns an animation request into an Observable of ImageTarget objects, with the source chosen by
 * the request's format. The SVGA and WEBP sources read the file on the io scheduler and deliver on
 * the Android main thread. Any other format gives an observable that only errors. ImageTarget is
 * what subscribers receive; its display method takes the ImageView to draw into.
 */
package app.image.load;

import android.content.Context;
import io.reactivex.ObservableEmitter;
import android.widget.ImageView;

import java.io.File;

import app.gpu.animation.FrameAnimationPlayer;

import anim.GiftAnimResource;

import app.image.source.FileImageSource;

import format.GiftAnimFormat;

import loader.api.LoadCallback;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.schedulers.Schedulers;

public final class ImageLoader {
    /**
     * Holds the application context, not the one passed in, so a loader does not keep a caller's
     * Activity alive.
     */
    public final Context appContext;

    public ImageLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * A null format throws NullPointerException at the switch. For SVGA and WEBP, request.data
     * is a File.
     */
    public final Observable<ImageTarget> load(GiftAnimResource request, LoadCallback callback) throws ImageLoadException {
        switch (request.format) {
            case SVGA:
                {
                    File file = request.file;
                    // A missing path or a directory does not error: it emits a
                    // FrameAnimationPlayer built with null arguments, which still passes through
                    // ResultMapper.
                    Observable source;
                    if (!file.exists()) {
                        FrameAnimationPlayer player = new FrameAnimationPlayer(null, null);
                        source = new ObservableJust<>(player);
                    } else if (!file.isFile()) {
                        FrameAnimationPlayer player = new FrameAnimationPlayer(null, null);
                        source = new ObservableJust<>(player);
                    } else {
                        FileImageSource fileSource = new FileImageSource(file, this.appContext);
                        source = new ObservableCreate<>(fileSource);
                    }
                    ResultMapper mapper = new ResultMapper(callback);
                    // ResultMapper wraps each player with the callback in an ImageLoadCallback,
                    // which is the item subscribers see.
                    return new ObservableMap<>(source, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                }
            case WEBP:
                {
                    GifFileSource gifSource = new GifFileSource(request, callback);
                    return new ObservableCreate<>(gifSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                }
            default:
                {
                    // No schedulers are applied here, so the error reaches the subscriber on the
                    // thread that subscribes.
                    ErrorSource errorSource = new ErrorSource();
                    return new ObservableCreate<>(errorSource);
                }
        }
    }

    public interface ImageTarget {
        void display(ImageView target);
    }
}
