/*
 * Subclass of Glide's RequestBuilder that GlideRequestManager.as creates, so every builder the
 * manager hands out is of this type. Most overrides call the superclass method of the same name
 * and cast the result back, so chained calls keep the GlideRequestBuilder type. The casts hold
 * only while the superclass returns this builder or an object of this class; anything else throws
 * ClassCastException. A few overrides take other routes, noted at each one.
 */
package app.fetch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import o000OOO.OooO0O0_2;

import o000OoO.o000_2;

public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class c, Context context) {
        super(glide, requestManager, c, context);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestBuilder) super.ˉˉ_2();
    }

    @Override
    public final RequestBuilder ʾʾ(RequestListener listener) {
        return (GlideRequestBuilder) super.ʾʾ(listener);
    }

    @Override
    public final RequestBuilder ˉˉ_2() {
        return (GlideRequestBuilder) super.ˉˉ_2();
    }

    @Override
    public final BaseRequestOptions ˆ_2() {
        return (GlideRequestBuilder) super.ˉˉ_2();
    }

    @Override
    public final BaseRequestOptions ʿ() {
        return (GlideRequestBuilder) super.ʿ();
    }

    @Override
    public final BaseRequestOptions ʿʿ() {
        return (GlideRequestBuilder) super.ʿʿ();
    }

    public final GlideRequestBuilder<TranscodeType> ʽ(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.ʽ(options);
    }

    @Override
    public final BaseRequestOptions ˉ(o000_2 value) {
        return (GlideRequestBuilder) super.ˉ(value);
    }

    @Override
    public final BaseRequestOptions ˋ(int i) {
        return (GlideRequestBuilder) super.ˋ(i);
    }

    @Override
    public final BaseRequestOptions ˈ(Class type) {
        return (GlideRequestBuilder) super.ˈ(type);
    }

    @Override
    public final BaseRequestOptions ˊ(o000O0.OooOo_2 value) {
        return (GlideRequestBuilder) super.ˊ(value);
    }

    @Override
    public final BaseRequestOptions ˎ(ColorDrawable colorDrawable) {
        return (GlideRequestBuilder) super.ˎ(colorDrawable);
    }

    /**
     * All three load overloads (Uri, Object, String) route through the inherited יי rather than
     * super.load, and cast its result the same way.
     */
    @Override
    public final RequestBuilder load(Uri uri) {
        return (GlideRequestBuilder) יי(uri);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (GlideRequestBuilder) יי(obj);
    }

    /**
     * Unlike its neighbours, this does not call the superclass; it sets the inherited flag ʻʻ and
     * returns this same instance.
     */
    @Override
    public final BaseRequestOptions י() {
        this.ʻʻ = true;
        return this;
    }

    @Override
    public final BaseRequestOptions ـ() {
        return (GlideRequestBuilder) super.ـ();
    }

    @Override
    public final BaseRequestOptions ٴ() {
        return (GlideRequestBuilder) super.ٴ();
    }

    @Override
    public final BaseRequestOptions ᐧ() {
        return (GlideRequestBuilder) super.ᐧ();
    }

    /**
     * The transformation goes to the inherited ʻʻ with true as its second argument, and the result
     * is cast back.
     */
    public final GlideRequestBuilder<TranscodeType> ᴵᴵ(io.reactivex.disposables.Disposable<Bitmap> transformation) {
        return (GlideRequestBuilder) ʻʻ(transformation, true);
    }

    @Override
    public final BaseRequestOptions ᵎ(int i, int i2) {
        return (GlideRequestBuilder) super.ᵎ(i, i2);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (GlideRequestBuilder) יי(str);
    }

    /**
     * ᵔ and ᵢ declare the narrowed GlideRequestBuilder return type, so call sites get the subclass
     * directly.
     */
    @Override
    public final GlideRequestBuilder<TranscodeType> ᵔ(int i) {
        return (GlideRequestBuilder) super.ᵔ(i);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> ᵢ(Drawable drawable) {
        return (GlideRequestBuilder) super.ᵢ(drawable);
    }

    @Override
    public final BaseRequestOptions ⁱ(Priority priority) {
        return (GlideRequestBuilder) super.ⁱ(priority);
    }

    @Override
    public final BaseRequestOptions ﹶ(o000.OooOOO0_2 option, Object value) {
        return (GlideRequestBuilder) super.ﹶ(option, value);
    }

    @Override
    public final BaseRequestOptions ﾞ(OooO0O0_2 value) {
        return (GlideRequestBuilder) super.ﾞ(value);
    }

    @Override
    public final BaseRequestOptions ﾞﾞ(boolean flag) {
        return (GlideRequestBuilder) super.ﾞﾞ(true);
    }
}
