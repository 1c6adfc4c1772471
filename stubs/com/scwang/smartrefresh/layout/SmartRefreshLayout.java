// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry). The pull
// gesture, the spinner and the refreshing state are androidx's SwipeRefreshLayout; a custom header or footer
// view is kept but not drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private View refreshHeader;
    private View refreshFooter;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Starts a refresh as if the user had pulled; false while one is running or refresh is off. */
    public boolean autoRefresh() {
        if (isRefreshing() || !isEnabled()) {
            return false;
        }
        setRefreshing(true);
        notifyRefresh();
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(View header) {
        refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(View footer) {
        refreshFooter = footer;
        return this;
    }
}
