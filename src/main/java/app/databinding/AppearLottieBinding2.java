/*
 * Abstract binding that keeps one AppearLottieAnimationView as a public final field. The
 * constructor stores the view it is given and does not look it up in the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class AppearLottieBinding2 extends ViewDataBinding {

    public final AppearLottieAnimationView animationView;

    public AppearLottieBinding2(Object _bindingComponent, View _root, AppearLottieAnimationView animationView) {
        super( _root, 0, _bindingComponent);
        this.animationView = animationView;
    }

}
