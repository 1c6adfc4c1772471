package com.fenrotor.video.live.chat.module.mine.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import com.fenrotor.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public class ProfileViewPager extends RtlViewPager {

    public ProfileViewPager(Context context) {
        super(context);
    }

    public ProfileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the adapter is a ProfileViewPagerAdapter whose count reaches that far, the pager starts far
     * from position 0 so the user can also swipe backwards. For example, a real count of 3 gives item 1500, a multiple of
     * the real count. A real count of 0 leaves the pager at item 0.
     */
    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);

        if (getAdapter() instanceof ProfileViewPagerAdapter) {
            //初始位置设为真实数量的 500 倍
            int startItem = 500 * ((ProfileViewPagerAdapter) getAdapter()).getRealCount();
            if (startItem < getAdapter().getCount()) {
                this.setCurrentItem(startItem);
            }
        }
    }
}
