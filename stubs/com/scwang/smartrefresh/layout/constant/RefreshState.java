// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): the states a
// refresh header is told about.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullDownCanceled,
    Refreshing
}
