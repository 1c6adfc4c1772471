package com.fenrotor.video.live.chat.ui.widgets.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that follows the layout direction: in a right-to-left layout the pages are laid out
 * mirrored, so the first page sits at the right and the next one is reached by swiping to the right.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        this(context, null);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        // Mirroring the pager mirrors its pages too; each page is mirrored back so its content reads right.
        setScaleX(rtl ? -1f : 1f);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(rtl ? -1f : 1f);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setScaleX(getScaleX());
    }
}
