package app.refresh;

import android.view.ViewGroup;

/**
 * Defines the layout operations that components call. These include finishing a refresh or a
 * load-more after a delay and toggling auto load-more and nested scrolling. The setters return the
 * layout so calls can be chained.
 */
public interface RefreshLayout {

    /**
     * 结束加载更多
     */
    RefreshLayout finishLoadmore(final int delayed);
    /**
     * 设置是否启用自动加载更多
     */
    RefreshLayout setEnableAutoLoadmore(boolean enabled);
    /**
     * 完成刷新
     */
    RefreshLayout finishRefresh(final int delayed);
    /**
     * 是否启用加载更多
     */
    boolean isEnableLoadmore();
    /**
     * 设置是否启用嵌套滚动
     */
    RefreshLayout setEnableNestedScroll(boolean enabled);
    /**
     * 获取布局
     */
    ViewGroup getLayout();
}
