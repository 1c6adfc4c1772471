/*
 * Abstract binding base that keeps a content view, an EmptyView and a RecyclerView in public final
 * fields and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.ui.widgets.EmptyView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

    public EmptyRecyclerBinding(Object _bindingComponent, View _root,
        View contentView,

        EmptyView emptyView,

        RecyclerView recyclerView
    ) {
        super(_root, 0, _bindingComponent);
        this.contentView = contentView;

        this.emptyView = emptyView;

        this.recyclerView = recyclerView;

    }

    /**
     * Typed as plain View, so any view class can fill it; callers must cast to use more.
     */
    public final View contentView;

    public final EmptyView emptyView;

    public final RecyclerView recyclerView;

}
