/*
 * RequestManager subclass that makes its request builders GlideRequestBuilder instances and its
 * applied options GlideRequestOptions. as constructs the builder directly. The other builder
 * methods cast whatever the superclass returns, which holds only when the superclass builds
 * through as. ᴵ wraps any foreign RequestOptions before passing them on.
 */
package app.fetch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final GlideRequestBuilder<Bitmap> ˉ() {
        return (GlideRequestBuilder) super.ˉ();
    }

    @Override
    public final RequestBuilder ˎ() {
        return (GlideRequestBuilder) super.ˎ();
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (GlideRequestBuilder) super.load(obj);
    }

    @Override
    public final GlideRequestBuilder<Drawable> load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }

    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public final RequestBuilder as(Class c) {
        // This is the single point where builders are created, passing this manager and the
        // inherited fields ˋ and ˎ to the builder constructor.
        return new GlideRequestBuilder<>(this.ˋ, this, c, this.ˎ);
    }

    @Override
    public final void ᴵ(RequestOptions options) {
        // Only GlideRequestOptions reach the superclass. Other RequestOptions, and also null
        // because instanceof is false for it, are passed to ʽ on a fresh GlideRequestOptions
        // first.
        if (options instanceof GlideRequestOptions) {
            super.ᴵ(options);
        } else {
            super.ᴵ(new GlideRequestOptions().ʽ(options));
        }
    }
}
