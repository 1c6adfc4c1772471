/*
 * Base class that holds a messages panel's view references, handed in once by a concrete binding's
 * constructor. Every field is final, and no variables or rebind logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.messages.YooMessagesViewPager;
import com.fenrotor.video.live.chat.ui.widgets.customtab.SlidingTabLayout;

public abstract class MessagePanelBinding extends ViewDataBinding {

    public final View headerView;
    public final View footerView;

    public final ImageFilterView avatarImage;
    public final ImageFilterView coverImage;
    public final ImageFilterView badgeImage;
    public final YooMessagesViewPager messagesPager;
    public final SlidingTabLayout tabLayout;
    public final TextView titleText;

    /**
     * Arguments are stored in the order given. The three ImageFilterView parameters share a type,
     * so swapping them at a call site compiles but binds the wrong views.
     */
    public MessagePanelBinding(Object bindingComponent, View root, View headerView, View footerView, ImageFilterView avatarImage,
                               ImageFilterView coverImage, ImageFilterView badgeImage, YooMessagesViewPager messagesPager, SlidingTabLayout tabLayout,
                               TextView titleText) {
        super(root, 0, bindingComponent);
        this.headerView = headerView;
        this.footerView = footerView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.messagesPager = messagesPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }
}
