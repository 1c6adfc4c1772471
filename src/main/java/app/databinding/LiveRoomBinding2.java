/*
 * Holds the views of a screen with a background, title and subtitle, an icon, a support view, a
 * price row, a progress bar, an empty-state text and a RecyclerView. It also holds two nested
 * bindings, RechargeDialogBinding and PromoBannerBinding. Subclasses implement setClickListener to
 * take a View.OnClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class LiveRoomBinding2 extends ViewDataBinding {

    public final View background;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * This is a nested binding; its views are reached through its own fields.
     */
    public final RechargeDialogBinding supportInfo;
    public final ImageView iconView;
    public final ShowSupportView supportView;
    public final LinearLayout priceLayout;
    public final PromoBannerBinding priceBinding;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    /**
     * The constructor does not set this, so it is null until assigned.
     */
    public View.OnClickListener clickListener;

    public LiveRoomBinding2(Object object,View view,View bg,TextView titleView, TextView subtitleView, RechargeDialogBinding supportInfo, ImageView iconView,
                       ShowSupportView supportView, LinearLayout priceLayout, PromoBannerBinding priceBinding, ProgressBar progressBar,
                       TextView emptyView, RecyclerView recyclerView){
        // The integer argument here is 2, where the other base bindings pass 0.
        super(view,2,object );
        this.background=bg;
        this.titleView=titleView;
        this.subtitleView=subtitleView;
        this.supportInfo=supportInfo;
        this.iconView=iconView;
        this.supportView=supportView;
        this.priceLayout=priceLayout;
        this.priceBinding=priceBinding;
        this.progressBar=progressBar;
        this.emptyView=emptyView;
        this.recyclerView=recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

}
