/*
 * The target contract used for image loads: inherited Glide lifecycle hooks plus request storage,
 * size reporting, and load start, ready, failed and cleared callbacks. BaseTarget implements all
 * but onLoadStarted and onResourceReady.
 */
package app.call.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target<R> extends LifecycleListener {
    Request getRequest();

    void getSize(SizeReadyCallback callback);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    /**
     * The resource comes as an untyped Object, so each implementation must cast it.
     */
    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback callback);

    void setRequest(Request request);
}
