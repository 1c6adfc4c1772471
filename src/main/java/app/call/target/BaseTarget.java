/*
 * A partial Glide target with a fixed original-size request. It stores the Request, answers size
 * queries right away, and leaves the lifecycle and load callbacks empty. Subclasses must still
 * supply onLoadStarted and onResourceReady, and may override onLoadCleared, the one callback not
 * marked final.
 */
package app.call.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.util.Util;

public abstract class BaseTarget<T> implements Target<T> {
    public final int height;
    public final int width;
    public Request request;

    public BaseTarget() {
        // Glide treats Integer.MIN_VALUE as its original-size marker, so this check passes and
        // both dimensions become that marker; the exception branch is reached only if the check
        // rejects it.
        if (Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ");
            sb.append(Integer.MIN_VALUE);
            sb.append(" and height: ");
            sb.append(Integer.MIN_VALUE);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    @Override // app.call.target.Target
    public final void getSize(SizeReadyCallback callback) {
        callback.onSizeReady(this.width, this.height);
    }

    @Override // app.call.target.Target
    public final void onDestroy() {
    }

    @Override // app.call.target.Target
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override // app.call.target.Target
    public void onLoadCleared(Drawable drawable) {
    }

    @Override // app.call.target.Target
    public final void onStart() {
    }

    @Override // app.call.target.Target
    public final void onStop() {
    }

    @Override // app.call.target.Target
    public final void removeCallback(SizeReadyCallback callback) {
    }

    @Override // app.call.target.Target
    public final void setRequest(Request request) {
        // Glide stores the active request here and reads it back through getRequest to clear or
        // reuse it.
        this.request = request;
    }

    @Override // app.call.target.Target
    public final Request getRequest() {
        return this.request;
    }
}
