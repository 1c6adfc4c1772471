/*
 * The OneRecyclerViewFixed counterpart of CustomOneRecyclerView: it keeps the parent's behaviour
 * and overrides getBindLayout to return the same layout_one_recycler_custom.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrotor.video.live.chat.R;

public class CustomOneRecyclerViewFixed<S extends BaseViewHolder<T>, T> extends OneRecyclerViewFixed<S, T> {

    public CustomOneRecyclerViewFixed(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerViewFixed(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerViewFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both custom variants share this layout, so a change to it also affects
     * CustomOneRecyclerView.
     */
    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

}
