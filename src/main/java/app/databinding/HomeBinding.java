/*
 * Holds the home screen's bottom bar, ViewPager2, status-bar spacer and user avatar as final
 * fields for subclasses; it binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrotor.video.live.chat.ui.widgets.HomeBottomBar;

public abstract class HomeBinding extends ViewDataBinding {

    public final HomeBottomBar homeBar;
    public final ViewPager2 pager;
    public final Space statusBar;
    public final ImageFilterView userAvatar;

    /**
     * The first parameter is forwarded to the superclass, and the views are stored without null
     * checks.
     */
    public HomeBinding(Object bindingComponent, View view,HomeBottomBar homeBar,ViewPager2 pager, Space statusBar,ImageFilterView userAvatar){
        super(view,0,bindingComponent);
        this.homeBar=homeBar;
        this.pager=pager;
        this.statusBar=statusBar;
        this.userAvatar=userAvatar;
    }
}
