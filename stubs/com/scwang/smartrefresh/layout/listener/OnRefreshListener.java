// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): told when the
// user pulls to refresh or the layout refreshes by itself.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
