/*
 * Abstract base binding that holds four views: a constraint layout, a match icon, a shimmer frame
 * and a title text. Subclasses supply these views once they have been looked up. The constructor
 * only records the views and passes the root and component up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.show.view.MatchIconView;
import com.fenrotor.video.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class ShimmerMatchBinding extends ViewDataBinding {
    /**
     * Final fields, so each reference is fixed at construction.
     */
    public final ConstraintLayout layout;
    public final MatchIconView matchIcon;
    public final ShimmerFrameLayout shimmer;
    public final TextView title;

    public ShimmerMatchBinding(Object dataBindingComponent, View view, ConstraintLayout constraintLayout, MatchIconView matchIconView, ShimmerFrameLayout shimmerFrameLayout, TextView textView) {
        super(view, 0, dataBindingComponent);
        this.layout = constraintLayout;
        this.matchIcon = matchIconView;
        this.shimmer = shimmerFrameLayout;
        this.title = textView;
    }
}
