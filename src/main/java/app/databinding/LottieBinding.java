/*
 * Abstract binding base holding two image views and a Lottie animation view, each assigned once in
 * the constructor. It binds no data itself and leaves that to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding
{
    public final LottieAnimationView animationView;
    public final ImageView firstImage;
    public final ImageView secondImage;

    public LottieBinding(final Object o, final View view, final ImageView firstImage, final ImageView secondImage, final LottieAnimationView animationView) {
        super(view, 0, o);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.animationView = animationView;
    }
}
