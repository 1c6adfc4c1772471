/*
 * On subscription, checks that the requested file exists, is a regular file and decodes through
 * FrameSequence to at least one frame. It then emits a GifLoader for that file and the load
 * callback, or fails with IllegalArgumentException. The decoded sequence is used only for this
 * check; GifLoader is given the File, not the sequence. ImageLoader subscribes to it on the io
 * scheduler for WEBP requests.
 */
package app.image.load;

import android.support.rastermill.FrameSequence;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import anim.GiftAnimResource;

import gif.GifLoader;

import loader.api.LoadCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class GifFileSource implements ObservableOnSubscribe<ImageLoader.ImageTarget> {
    public final GiftAnimResource request;
    public final LoadCallback options;

    public GifFileSource(GiftAnimResource request, LoadCallback options) {
        this.request = request;
        this.options = options;
    }

    @Override
    public final void subscribe(ObservableEmitter<ImageLoader.ImageTarget> emitter) throws Exception {
        GiftAnimResource imageRequest = this.request;
        File file = imageRequest.file;
        boolean exists = file.exists();
        boolean valid = false;
        if (exists && file.isFile()) {
            // A file that cannot be opened or decoded, or has no frames, is not valid
            FrameSequence sequence = null;
            FileInputStream stream = null;
            // If opening fails, stream stays null and the decode below is still attempted; any
            // exception there leaves sequence null.
            try {
                stream = new FileInputStream(file);
            } catch (Exception e) {
            }
            try {
                sequence = FrameSequence.decodeStream(stream);
            } catch (Exception e) {
            }
            if (sequence != null) {
                int frameCount = 0;
                try {
                    frameCount = sequence.getFrameCount();
                } catch (Throwable e) {
                }
                // Example: a decodable file with 12 frames sets valid; one reporting 0 frames, or
                // whose frame count throws, does not.
                if (frameCount > 0) {
                    valid = true;
                }
            }
            // Errors while closing are ignored and do not change the result.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        if (valid) {
            GifLoader loader = new GifLoader(imageRequest.file, this.options);
            ((ObservableEmitter) emitter).onNext(loader);
        } else {
            IllegalArgumentException error = new IllegalArgumentException();
            ((ObservableEmitter) emitter).onError(error);
        }
    }
}
