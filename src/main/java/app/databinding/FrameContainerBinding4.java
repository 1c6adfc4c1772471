/*
 * Abstract binding that holds a FrameLayout and two nested bindings: a TextOnlyBinding kept as the
 * header and a ProfileHeaderBinding kept as the footer.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding4 extends ViewDataBinding {
  public final FrameLayout container;

  public final ProfileHeaderBinding footer;

  public final TextOnlyBinding header;

  /**
   * Arguments go container, then header, then footer, and all three fields are final.
   */
  public FrameContainerBinding4(Object paramObject, View paramView, FrameLayout paramFrameLayout, TextOnlyBinding paramBillingProgressBinding, ProfileHeaderBinding paramWebPaymentBarBinding) {
    super(paramView, 2, paramObject);
    this.container = paramFrameLayout;
    this.header = paramBillingProgressBinding;
    this.footer = paramWebPaymentBarBinding;
  }
}
