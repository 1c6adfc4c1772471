/*
 * Abstract binding that holds a single LottieAnimationView; the root view goes to the super class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public LottieBinding2(Object obj, View view, LottieAnimationView lottieAnimationView) {
        super(view, 0, obj);
        this.lottieView = lottieAnimationView;
    }
}
