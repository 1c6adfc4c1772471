/*
 * Abstract base for a page that holds a custom recycler view with two buttons, a progress bar, two
 * text views and three layouts. The nine views are final and set once from the constructor, while
 * clickListener stays mutable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    /**
     * Not final, so callers may assign it at any time; it is null until they do.
     */
    public View.OnClickListener clickListener;
    public final Button firstButton;
    public final Button secondButton;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintLayout;
    public final OneRecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final LinearLayout linearLayout;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Parameters map to fields in order, and the two Button and two TextView pairs must not be
     * swapped, because the compiler cannot catch it.
     */
    public RecyclerPageBinding(Object obj, View root, Button btn1, Button btn2, FrameLayout container, ConstraintLayout conLayout, OneRecyclerView recyclerView, ProgressBar progress, LinearLayout linearLayout, TextView tv1, TextView tv2) {
        super(root, 0, obj);
        this.firstButton = btn1;
        this.secondButton = btn2;
        this.frameLayout = container;
        this.constraintLayout = conLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progress;
        this.linearLayout = linearLayout;
        this.firstText = tv1;
        this.secondText = tv2;
    }
}
