/*
 * Abstract base that holds left, centre and right frame containers plus a title and subtitle text
 * for a concrete binding, taking each view once through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding4 extends ViewDataBinding {
  public FrameTextBinding4(Object _bindingComponent, View _root, FrameLayout centerFrame,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView titleText, TextView subtitleText) {
    // Reserves zero observable field slots, so no observable is ever registered for this binding.
    super(_root, 0, _bindingComponent);
    this.centerFrame = centerFrame;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final FrameLayout centerFrame;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView titleText;

  public final TextView subtitleText;
}
