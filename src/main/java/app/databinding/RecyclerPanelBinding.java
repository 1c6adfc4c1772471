/*
 * Abstract base holding the views of a list panel inside a ConstraintLayout. These are a
 * OneRecyclerView with a loading ProgressBar, an empty state container with its text, title and
 * subtitle texts, two dividers and an action Button. The class only stores what its constructor
 * receives and leaves any data work to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public View.OnClickListener mClickListener;
    public final FrameLayout emptyContainer;
    public final OneRecyclerView recyclerView;
    public final ProgressBar loadingBar;
    public final ConstraintLayout panelLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
    public final TextView emptyText;
    public final View footerDivider;

    /**
     * Ten views arrive in a fixed parameter order that callers must match; each is stored once in
     * a final field.
     */
    public RecyclerPanelBinding(Object _bindingComponent, View _root,
        Button actionButton, FrameLayout emptyContainer, OneRecyclerView recyclerView,
        ProgressBar loadingBar, ConstraintLayout panelLayout, TextView titleText,
        TextView subtitleText, View divider, TextView emptyText, View footerDivider) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.panelLayout = panelLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.emptyText = emptyText;
        this.footerDivider = footerDivider;
    }
}
