/*
 * Binds a layout whose root FrameLayout holds a WindowInsetsFrameLayout. mapBindings fills two
 * slots: the root in slot 0 and the chat_content view in slot 1. The inset layout goes to
 * ContentBaseBinding, and the root is kept in rootFrame. No variables are bound, so the single
 * dirty bit only tracks whether a pass has run since invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.WindowInsetsFrameLayout;

public final class ChatContentBindingImpl extends ContentBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  public final FrameLayout rootFrame;

  static {
    viewIds.put(R.id.chat_content, 1);
  }

  public ChatContentBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private ChatContentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (WindowInsetsFrameLayout) bindings[1]);
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag the root carried for mapping; the keyed tag set next is separate, so the
    // binding can still be looked up from the root.
    this.rootFrame.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

}
