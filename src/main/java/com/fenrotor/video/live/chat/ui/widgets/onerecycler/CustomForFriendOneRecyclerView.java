/*
 * A OneRecyclerView variant that inflates layout_one_recycler_custom_for_friend and gives its
 * refresh layout a LottieRefreshHeader in place of the default header; the rest comes from the
 * parent.
 */
package com.fenrotor.video.live.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.discovery.ui.LottieRefreshHeader;

public class CustomForFriendOneRecyclerView<S extends BaseViewHolder<T>, T> extends OneRecyclerView<S, T> {

    public CustomForFriendOneRecyclerView(Context context) {
        this(context, null);
    }

    public CustomForFriendOneRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomForFriendOneRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getBindLayout() {
        return R.layout.layout_one_recycler_custom_for_friend;
    }

    /**
     * Runs from the parent constructor right after srl_wrapper is looked up and before its refresh
     * listener is set, so it must not use fields of this class.
     */
    @Override
    public void initSrl() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().setRefreshHeader(new LottieRefreshHeader(getContext()));
        }
    }
}
