/*
 * Abstract binding base for a layout with a CustomTabLayout and a ViewPager2; the constructor
 * hands only the root view and component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.ui.widgets.CustomTabLayout;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public TabPagerBinding4(Object obj, View view, CustomTabLayout customTabLayout, ViewPager2 viewPager2) {
        super(view, 0, obj);
    }
}
