package app.refresh;

import android.view.View;

import app.refresh.base.RefreshBase;
import app.spinner.SpinnerStyle;

/**
 * Defines what refresh headers and footers share. That covers exposing their view and spinner
 * style, taking colors and receiving the kernel with heights on setup. It also covers callbacks
 * for animation start, horizontal drag and finish, where the int returned by onFinish is decided
 * by the implementer.
 */
public interface RefreshComponent extends RefreshBase
{
    /**
     * 获取实际视图
     */
    View getView();

    /**
     * 获取 Spinner 样式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置主要颜色
     */
    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    boolean isSupportHorizontalDrag();

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    int onFinish(RefreshLayout refreshLayout, boolean success);
}
