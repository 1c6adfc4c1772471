package app.refresh;

/**
 * Adds pull-down, release and refresh-released callbacks to the component contract, each receiving
 * the header height.
 */
public interface RefreshHeader extends RefreshComponent {

    void onPullingDown(float percent, int offset, int headerHeight, int extendHeight);

    void onReleasing(float percent, int offset, int headerHeight, int extendHeight);

    void onRefreshReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight);
}
