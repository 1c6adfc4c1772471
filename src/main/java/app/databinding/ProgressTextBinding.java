/*
 * Holds a progress bar and four text views for a concrete binding to fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBinding extends ViewDataBinding {
   public final TextView centerText;
   public final ProgressBar progressBar;
   public final TextView rightText;
   public final TextView titleText;
   public final TextView leftText;

   public ProgressTextBinding(Object bindingComponent, View root, TextView centerText, ProgressBar progressBar, TextView rightText, TextView titleText, TextView leftText) {
      // The 0 is the local field count passed to ViewDataBinding, so no observable fields are
      // watched.
      super(bindingComponent, root, 0);
      this.centerText = centerText;
      this.progressBar = progressBar;
      this.rightText = rightText;
      this.titleText = titleText;
      this.leftText = leftText;
   }
}
