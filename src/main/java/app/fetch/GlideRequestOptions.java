package app.fetch;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

import o000.OooO0O0_2;

import o000OO00.OooO00o_2;
import o000OO00.OooOOO0_2;

import o000OoO.o000_2;

/**
 * Each override calls the parent and casts the result to GlideRequestOptions. This keeps chained
 * calls on this class, and the cast throws if the parent ever returns another type.
 */
public final class GlideRequestOptions extends OooOOO0_2 {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through ˆ_2 rather than Object.clone, so copying follows the parent's own
        // copy logic.
        return (GlideRequestOptions) super.ˆ_2();
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final OooO00o_2 ʼʼ(o000.Oooo000_2... transformations) {
        return (GlideRequestOptions) super.ʼʼ(transformations);
    }

    @Override
    public final OooO00o_2 ʾ() {
        return (GlideRequestOptions) super.ʾ();
    }

    @Override
    public final GlideRequestOptions ʽ(OooO00o_2<?> options) {
        return (GlideRequestOptions) super.ʽ(options);
    }

    @Override
    public final OooO00o_2 ʿʿ() {
        return (GlideRequestOptions) super.ʿʿ();
    }

    @Override
    public final OooO00o_2 ˆ_2() {
        return (GlideRequestOptions) super.ˆ_2();
    }

    @Override
    public final OooO00o_2 ˈ(Class type) {
        return (GlideRequestOptions) super.ˈ(type);
    }

    @Override
    public final OooO00o_2 ˉ(o000_2 value) {
        return (GlideRequestOptions) super.ˉ(value);
    }

    @Override
    public final OooO00o_2 ˊ(o000O0.OooOo_2 value) {
        return (GlideRequestOptions) super.ˊ(value);
    }

    @Override
    public final OooO00o_2 ˋ(int i) {
        return (GlideRequestOptions) super.ˋ(i);
    }

    @Override
    public final OooO00o_2 ˎ(ColorDrawable colorDrawable) {
        return (GlideRequestOptions) super.ˎ(colorDrawable);
    }

    @Override
    public final OooO00o_2 ˏ(OooO0O0_2 value) {
        return (GlideRequestOptions) super.ˏ(value);
    }

    @Override
    public final OooO00o_2 י() {
        // Sets the flag directly and returns this same instance without calling the parent.
        this.ʻʻ = true;
        return this;
    }

    @Override
    public final OooO00o_2 ـ() {
        return (GlideRequestOptions) super.ـ();
    }

    @Override
    public final OooO00o_2 ٴ() {
        return (GlideRequestOptions) super.ٴ();
    }

    @Override
    public final OooO00o_2 ᐧ() {
        return (GlideRequestOptions) super.ᐧ();
    }

    @Override
    public final OooO00o_2 ᴵᴵ(o000.Oooo000_2 transformation) {
        // Always passes true as the second argument to ʻʻ.
        return (GlideRequestOptions) ʻʻ(transformation, true);
    }

    @Override
    public final OooO00o_2 ᵎ(int i, int i2) {
        return (GlideRequestOptions) super.ᵎ(i, i2);
    }

    @Override
    public final OooO00o_2 ᵔ(int i) {
        return (GlideRequestOptions) super.ᵔ(i);
    }

    @Override
    public final OooO00o_2 ᵢ(Drawable drawable) {
        return (GlideRequestOptions) super.ᵢ(drawable);
    }

    @Override
    public final OooO00o_2 ⁱ(Priority priority) {
        return (GlideRequestOptions) super.ⁱ(priority);
    }

    @Override
    public final OooO00o_2 ﹶ(o000.OooOOO0_2 option, Object value) {
        return (GlideRequestOptions) super.ﹶ(option, value);
    }

    @Override
    public final OooO00o_2 ﾞ(o000OOO.OooO0O0_2 value) {
        return (GlideRequestOptions) super.ﾞ(value);
    }

    @Override
    public final OooO00o_2 ﾞﾞ(boolean flag) {
        // The flag argument is ignored, and true is always passed to the parent.
        return (GlideRequestOptions) super.ﾞﾞ(true);
    }
}
