/*
 * Base class that holds references to an input area's views, which a concrete binding fills in
 * through the constructor. emojiView is the one mutable field, and it is null right after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class InputBinding extends ViewDataBinding {

    public final View leftView;
    public final View rightView;
    public final EditTextWorkAround inputText;

    public final LottieAnimationView animationView;
    public final ImageView clearImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    /**
     * The collapsed input's tap area (input_default_space): a tap opens the input scene. The layout's
     * binding sets it after the constructor.
     */
    public View emojiView;

    /**
     * Stores each view argument as given, so a null argument stays null in its field.
     */
    public InputBinding(Object bindingComponent, View root, View leftView, View rightView, EditTextWorkAround inputText,
                        LottieAnimationView animationView, ImageView clearImage, ConstraintLayout contentLayout,
                        ConstraintLayout bottomLayout) {
        super(root, 0, bindingComponent);
        this.leftView = leftView;
        this.rightView = rightView;
        this.inputText = inputText;
        this.animationView = animationView;
        this.clearImage = clearImage;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
    }
}
