/*
 * Shows the text of a TextMessage in a TextView inside a FrameLayout root. The message arrives
 * through setVariable with id 33 and is kept in contentView. setVariable sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock, and
 * writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.TextMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SubtitleBinding extends ContentBaseBinding {
  public long mDirtyFlags = -1L;

  public final FrameLayout rootLayout;
  
  public final TextView subtitleText;
  
  public SubtitleBinding(final View view, final DataBindingComponent bindingComponent) {
    // Two slots and no id table: slot 0 is the root and slot 1 is the text view. Both are found
    // through the tags the layout puts on them, which the constructor then clears.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
  }

  // Receives the views found by mapBindings before the superclass is built.
  private SubtitleBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(view, bindingComponent);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText = (TextView) bindings[1];
    this.subtitleText.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }
  
  @Override
  public final boolean setVariable(final int variableId, final Object contentView) {
    // Any other id returns false without touching the stored message or the flags. A value that is
    // not a TextMessage fails the cast below.
    if (33 != variableId) {
      return false;
    }
    this.contentView = (TextMessage) contentView;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(33);
    this.requestRebind();
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings() {
    final long mDirtyFlags;
    synchronized (this) {
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final TextMessage textMessage = (TextMessage) this.contentView;
    // n is nonzero when the message was set or everything was invalidated. A null message leaves
    // text null, and that null is still passed to setText.
    long n = (mDirtyFlags & 0x3L);
    String text = null;
    if (n != 0L) {
      if (textMessage != null) {
        text = textMessage.getText();
      }
    }
    if (n != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, text);
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
