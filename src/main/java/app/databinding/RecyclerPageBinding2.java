/*
 * Abstract base for a list page, holding a back button, a CustomOneRecyclerView, a status bar view
 * and a title, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {
    public final ImageView ivBack;
    public final CustomOneRecyclerView recyclerView;
    public final View statusBar;
    public final TextView tvTitle;

    /**
     * The arguments must come in this order: back button, recycler view, status bar, title.
     * statusBar is taken as a plain View.
     */
    public RecyclerPageBinding2(final Object o, final View view, final ImageView ivBack, final CustomOneRecyclerView recyclerView, final View statusBar, final TextView tvTitle) {
        super(view, 0, o);

        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.tvTitle = tvTitle;
    }
}
