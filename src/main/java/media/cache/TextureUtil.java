/*
 * Holds OpenGL ES helpers and RxJava subscription helpers. The GL helpers bind a texture with
 * linear filtering and edge clamping, log any pending GL errors, and build a direct float buffer
 * for vertex data. The Rx helpers subscribe on the io scheduler and deliver results on the Android
 * main thread. They differ in how errors are handled and in whether a lifecycle transformer ends
 * the subscription. There are two instances: one made lazily by getInstance() and an eager
 * sharedInstance, which are separate objects.
 */
package media.cache;

import android.opengl.GLES20;
import android.opengl.GLU;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.rx.ThrowableConsumer;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableHide;

import io.reactivex.internal.functions.Functions;


import kotlin.jvm.internal.Intrinsics;

public final class TextureUtil implements CacheSink {
    public static final int defaultFlag = 0;
    public static TextureUtil instance;
    /**
     * Created when the class loads. getInstance() never returns this object.
     */
    public static final TextureUtil sharedInstance = new TextureUtil();

    /**
     * Checks for errors after each GL call, so an error is logged right after the call that raised
     * it.
     */
    public static void bindTexture(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        checkGlError();
    }

    /**
     * Keeps calling glGetError until it returns 0 (no error), logging errors under the tag
     * "GlUtil"; i keeps the last error seen.
     */
    public static void checkGlError() {
        int i = 0;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError != 0) {
                GLU.gluErrorString(glGetError);
                com.google.android.exoplayer2.util.Log.e("GlUtil", "glError " + GLU.gluErrorString(glGetError));
                i = glGetError;
            } else if (i != 0) {
                GLU.gluErrorString(i);
                com.google.android.exoplayer2.util.Log.e("GlUtil", "glError " + GLU.gluErrorString(i));
                return;
            } else {
                return;
            }
        }
    }

    public static FloatBuffer createFloatBuffer(float[] fArr) {
        // Uses 4 bytes per float in native byte order. For example, 8 floats take 32 bytes.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(fArr.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        asFloatBuffer.put(fArr);
        // flip() sets the position to 0 and the limit to the number of floats written, so GL reads
        // all of them.
        asFloatBuffer.flip();
        return asFloatBuffer;
    }

    public static final Disposable subscribeAndObserve(Observable observable, Consumer onNext, Consumer onError) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // ObservableHide hides the upstream type from subscribers, and completion runs an empty
        // action.
        return new ObservableHide<>(observable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())).subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public static final Disposable subscribeCompletable(Completable completable, Action onComplete, Consumer onError) {
        Intrinsics.checkNotNullParameter(completable, "completable");
        Disposable disposable = completable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onComplete, onError);
        Intrinsics.checkNotNullExpressionValue(disposable, "completable\n            …bscribe(completed, error)");
        return disposable;
    }

    public static final Disposable subscribeMain(Observable observable, Consumer onNext) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // Errors go to a ThrowableConsumer, so callers give only onNext.
        return observable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNext, new ThrowableConsumer(), Functions.EMPTY_ACTION);
    }

    public static final void subscribeIgnoringResult(Observable observable) {
        // Values are ignored, and errors go to RxJava's handler for a missing onError.
        observable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Synchronized so that two threads making the first call at once still get one instance.
     */
    public static synchronized TextureUtil getInstance() {
        if (instance == null) {
            instance = new TextureUtil();
        }
        return instance;
    }

    public static final Disposable subscribeWithDefaults(Observable observable, LifecycleTransformer autoDisposeSource, Consumer onNext, Consumer onError) {
        Intrinsics.checkNotNullParameter(observable, "observable");
        // With no transformer, the stream is subscribed without any lifecycle binding.
        if (autoDisposeSource == null) {
            return subscribeAndObserve(observable, onNext, onError);
        }
        // compose is applied after observeOn, so the lifecycle transformer wraps the stream
        // delivered on the main thread.
        return new ObservableHide<>(observable.subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(autoDisposeSource)).subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    /** The plain form of subscribeAndObserve, as most callers name it. */
    public static final Disposable subscribe(Observable observable, Consumer onNext, Consumer onError) {
        return subscribeAndObserve(observable, onNext, onError);
    }

    /** The plain form of subscribeWithDefaults: disposed with the given lifecycle. */
    public static final Disposable subscribe(Observable observable, LifecycleTransformer autoDisposeSource, Consumer onNext, Consumer onError) {
        return subscribeWithDefaults(observable, autoDisposeSource, onNext, onError);
    }

    /** One answer expected: subscribed like any other request. */
    public static final Disposable subscribeSingle(Observable observable, Consumer onNext, Consumer onError) {
        // Does not enforce a single emission: every item reaches onNext.
        return subscribeAndObserve(observable, onNext, onError);
    }
}
