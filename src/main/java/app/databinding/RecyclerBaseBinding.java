/*
 * Keeps an image view and a CustomOneRecyclerViewFixed list, passed in once by a subclass, as
 * public final fields beside the root handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerViewFixed;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final CustomOneRecyclerViewFixed recyclerView;

    public RecyclerBaseBinding(Object bindings, View root, ImageView imageView,
            CustomOneRecyclerViewFixed recyclerView) {

        super(root, 0, bindings);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
