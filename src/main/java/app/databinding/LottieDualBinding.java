/*
 * Abstract binding that holds a root ConstraintLayout, a FrameLayout, two Lottie animation views
 * and a TextView. Each of these is given to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDualBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public final FrameLayout frameLayout;
    public final LottieAnimationView lottieView2;
    /**
     * Filled from the first animation argument even though it is declared after lottieView2.
     */
    public final LottieAnimationView lottieView1;

    public LottieDualBinding(Object obj, View view, ConstraintLayout constraintLayout, FrameLayout frameLayout, LottieAnimationView lottieAnimationView1, LottieAnimationView lottieAnimationView2, TextView textView2) {
        super(view, 0, obj);
        // The ConstraintLayout argument is stored separately from the view argument, which only
        // goes to super.
        this.rootLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.lottieView1 = lottieAnimationView1;
        this.lottieView2 = lottieAnimationView2;
        this.textView = textView2;
    }
}
