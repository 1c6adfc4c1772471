package app.refresh.base;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.refresh.RefreshLayout;

/**
 * Told each time the refresh layout moves from one state to another.
 */
public interface RefreshBase {

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
