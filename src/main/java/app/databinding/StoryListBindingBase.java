/*
 * Holds the views of the story list layout as fields: a header ConstraintLayout with an image and
 * a title, a RecyclerView of stories, a SmartRefreshLayout and a LinearLayout root. Nothing here
 * binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of the story list.
 */
public abstract class StoryListBindingBase extends ViewDataBinding {
    public final ConstraintLayout clHeader;
    public final ImageView ivStory;
    public final RecyclerView recyclerViewStory;
    public final LinearLayout rootLayout;
    public final SmartRefreshLayout smartRefresh;
    public final TextView tvTitle;

    /**
     * The parameter order differs from the field order, since rootLayout comes before
     * recyclerViewStory, so callers must pass views in this order.
     */
    public StoryListBindingBase(Object bindingComponent, View rootView, ConstraintLayout clHeader, ImageView ivStory, LinearLayout rootLayout, RecyclerView recyclerViewStory, SmartRefreshLayout smartRefresh, TextView tvTitle) {
        super(rootView, 0, bindingComponent);
        this.clHeader = clHeader;
        this.ivStory = ivStory;
        this.rootLayout = rootLayout;
        this.recyclerViewStory = recyclerViewStory;
        this.smartRefresh = smartRefresh;
        this.tvTitle = tvTitle;
    }
}
