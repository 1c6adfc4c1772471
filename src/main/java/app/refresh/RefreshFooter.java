package app.refresh;

/**
 * Adds pull-up, release and load-more-released callbacks to the component contract, plus a setter
 * for the no-more-data state.
 */
public interface RefreshFooter extends RefreshComponent {
    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);
    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);
    void onLoadmoreReleased(RefreshLayout refreshLayout, int footerHeight, int extendHeight);
    boolean setLoadmoreFinished(boolean noMoreData);
}
