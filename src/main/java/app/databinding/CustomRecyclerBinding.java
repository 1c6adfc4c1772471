/*
 * Abstract binding base that keeps three views of a list layout in public final fields: a close
 * image, a CustomOneRecyclerViewFixed list and a ConstraintLayout divider.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerViewFixed;

public abstract class CustomRecyclerBinding extends ViewDataBinding {

    /**
     * Only stores the views; no data is bound here.
     */
    public CustomRecyclerBinding(Object _bindingComponent, View _root,
        ImageView close,

        CustomOneRecyclerViewFixed contentList,

        ConstraintLayout divider
    ) {
        super(_root, 0, _bindingComponent);
        this.close = close;

        this.contentList = contentList;

        this.divider = divider;

    }

    public final ImageView close;

    public final CustomOneRecyclerViewFixed contentList;

    public final ConstraintLayout divider;

}
