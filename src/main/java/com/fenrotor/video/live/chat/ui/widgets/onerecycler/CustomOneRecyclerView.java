/*
 * A OneRecyclerView that only swaps in layout_one_recycler_custom; refresh, load-more and
 * empty-state handling stay as in the parent.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrotor.video.live.chat.R;

public class CustomOneRecyclerView<S extends BaseViewHolder<T>, T> extends OneRecyclerView<S, T> {

    public CustomOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read by the parent constructor, so this layout needs the same srl_wrapper, rv_wrapper and
     * view_empty ids as the default one.
     */
    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom;
    }

}
