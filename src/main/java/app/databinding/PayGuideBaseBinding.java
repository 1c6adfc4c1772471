package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the mine page: list and pay guide.
 */
public abstract class PayGuideBaseBinding extends ViewDataBinding {
    public final RecyclerView recycleView;
    public final TextView tvPayGuide;
    public final FrameLayout viewPayGuide;

    public PayGuideBaseBinding(Object bindingComponent, View rootView, RecyclerView recycleView, TextView tvPayGuide, FrameLayout viewPayGuide) {
        super(rootView, 0, bindingComponent);
        this.recycleView = recycleView;
        this.tvPayGuide = tvPayGuide;
        this.viewPayGuide = viewPayGuide;
    }
}
