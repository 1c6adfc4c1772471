/*
 * RequestOptions subclass that GlideRequestManager.ᴵ uses to hold applied options. Most overrides
 * call the same-named superclass method and cast back, so chains of option calls keep the
 * GlideRequestOptions type. A few differ: clone goes through ˆ_2, י sets a flag itself, and ᴵᴵ
 * goes through ʻʻ. Each cast throws ClassCastException if the superclass ever returns an object of
 * another class.
 */
package app.fetch;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import o000.OooO0O0_2;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import o000OoO.o000_2;

public final class GlideRequestOptions extends RequestOptions {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone reuses the ˆ_2 path, so both yield the same kind of result cast to this class.
        return (GlideRequestOptions) super.ˆ_2();
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final BaseRequestOptions ʼʼ(io.reactivex.disposables.Disposable... transformations) {
        // The varargs array is passed to the superclass unchanged.
        return (GlideRequestOptions) super.ʼʼ(transformations);
    }

    @Override
    public final BaseRequestOptions ʾ() {
        return (GlideRequestOptions) super.ʾ();
    }

    /**
     * Narrowed return type, relied on at GlideRequestManager.ᴵ to merge foreign options into a new
     * GlideRequestOptions without an extra cast.
     */
    @Override
    public final GlideRequestOptions ʽ(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.ʽ(options);
    }

    @Override
    public final BaseRequestOptions ʿʿ() {
        return (GlideRequestOptions) super.ʿʿ();
    }

    @Override
    public final BaseRequestOptions ˆ_2() {
        return (GlideRequestOptions) super.ˆ_2();
    }

    @Override
    public final BaseRequestOptions ˈ(Class type) {
        return (GlideRequestOptions) super.ˈ(type);
    }

    @Override
    public final BaseRequestOptions ˉ(o000_2 value) {
        return (GlideRequestOptions) super.ˉ(value);
    }

    @Override
    public final BaseRequestOptions ˊ(o000O0.OooOo_2 value) {
        return (GlideRequestOptions) super.ˊ(value);
    }

    @Override
    public final BaseRequestOptions ˋ(int i) {
        return (GlideRequestOptions) super.ˋ(i);
    }

    @Override
    public final BaseRequestOptions ˎ(ColorDrawable colorDrawable) {
        return (GlideRequestOptions) super.ˎ(colorDrawable);
    }

    /**
     * ˏ takes o000.OooO0O0_2 (the imported class), while ﾞ below takes o000OOO.OooO0O0_2. These
     * are two classes with the same simple name, so the full names must be kept when editing
     * either.
     */
    @Override
    public final BaseRequestOptions ˏ(OooO0O0_2 value) {
        return (GlideRequestOptions) super.ˏ(value);
    }

    /**
     * Does not call the superclass: it sets the inherited flag ʻʻ and returns this same instance.
     */
    @Override
    public final BaseRequestOptions י() {
        this.ʻʻ = true;
        return this;
    }

    @Override
    public final BaseRequestOptions ـ() {
        return (GlideRequestOptions) super.ـ();
    }

    @Override
    public final BaseRequestOptions ٴ() {
        return (GlideRequestOptions) super.ٴ();
    }

    @Override
    public final BaseRequestOptions ᐧ() {
        return (GlideRequestOptions) super.ᐧ();
    }

    /**
     * Forwards to the inherited ʻʻ with true as the second argument instead of to super.ᴵᴵ.
     */
    @Override
    public final BaseRequestOptions ᴵᴵ(io.reactivex.disposables.Disposable transformation) {
        return (GlideRequestOptions) ʻʻ(transformation, true);
    }

    @Override
    public final BaseRequestOptions ᵎ(int i, int i2) {
        return (GlideRequestOptions) super.ᵎ(i, i2);
    }

    @Override
    public final BaseRequestOptions ᵔ(int i) {
        return (GlideRequestOptions) super.ᵔ(i);
    }

    /**
     * As in GlideRequestBuilder, each remaining override keeps the chain typed by casting the
     * superclass result to this class.
     */
    @Override
    public final BaseRequestOptions ᵢ(Drawable drawable) {
        return (GlideRequestOptions) super.ᵢ(drawable);
    }

    @Override
    public final BaseRequestOptions ⁱ(Priority priority) {
        return (GlideRequestOptions) super.ⁱ(priority);
    }

    @Override
    public final BaseRequestOptions ﹶ(o000.OooOOO0_2 option, Object value) {
        return (GlideRequestOptions) super.ﹶ(option, value);
    }

    @Override
    public final BaseRequestOptions ﾞ(o000OOO.OooO0O0_2 value) {
        return (GlideRequestOptions) super.ﾞ(value);
    }

    @Override
    public final BaseRequestOptions ﾞﾞ(boolean flag) {
        return (GlideRequestOptions) super.ﾞﾞ(true);
    }
}
