/*
 * Base for bindings of a panel with title, icon, list, beauty view and action text. The
 * constructor forwards the root to the base class and stores the given views in public final
 * fields for subclasses to supply and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.handler.CallPhase;

import com.fenrotor.video.live.chat.ui.widgets.BeautyView;

public abstract class BeautyPanelBaseBinding extends ViewDataBinding {
   public final TextView actionText;
   public final BeautyView beautyView;
   public final ImageView iconImage;
   public final RecyclerView listView;
   /**
    * Not final and not set by the constructor, so it stays null until a caller assigns it.
    */
   public CallPhase viewModel;
   public final TextView titleText;

   public BeautyPanelBaseBinding(Object component, View root, final TextView titleText, final ImageView iconImage, final RecyclerView listView, final BeautyView beautyView, final TextView actionText) {
      super(root, 0 ,component);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.listView = listView;
      this.beautyView = beautyView;
      this.actionText = actionText;
   }
}
