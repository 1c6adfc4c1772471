/*
 * Routes ValueAnimator frames to one of four static update handlers, chosen by the integer fixed
 * at construction. The two stored objects are cast differently for each kind. For kinds 0 and 1,
 * host is a card view and view is an ImageView. For kind 2 they are a HomeTabLayout and its
 * ConstraintLayout params. Otherwise host is an ArgbEvaluator and view is the
 * GradientAnimImageView it colours.
 */
package chat.autogreet;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.video.live.chat.module.card.MatchAvatarView;
import com.fenrotor.video.live.chat.module.card.view.CardFlowerView;
import com.fenrotor.video.live.chat.module.discovery.tab.HomeTabLayout;
import com.fenrotor.video.live.chat.ui.widgets.GradientAnimImageView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which view's update handler receives the animation frame
    public final int kind;
    public final Object host;
    public final Object view;

    /**
     * Arguments come in the order kind, host, view. If the objects do not match the kind, the
     * casts throw ClassCastException on the first frame rather than here.
     */
    public AnimatorUpdateDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.view = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.view;
        Object obj2 = this.host;
        switch (this.kind) {
            case 0:
                MatchAvatarView.updateAvatarImage((MatchAvatarView) obj2, (ImageView) obj, valueAnimator);
                return;
            case 1:
                CardFlowerView.updateImageTranslation((CardFlowerView) obj2, (ImageView) obj, valueAnimator);
                return;
            case 2:
                HomeTabLayout.applyHeightAnimation((HomeTabLayout) obj2, (ConstraintLayout.LayoutParams) obj, valueAnimator);
                return;
            // Any kind other than 0, 1 or 2, negatives included, ends up in the gradient handler.
            default:
                GradientAnimImageView.updateGradientColors((ArgbEvaluator) obj2, (GradientAnimImageView) obj, valueAnimator);
                return;
        }
    }
}
