package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.OooO_2;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.WindowInsetsFrameLayout;

public final class ChatContentBindingImpl extends ContentBaseBinding {

  /**
   * Only slot 1 is mapped. Slot 0 is the root frame read in the constructor, so the array size
   * passed below is 2.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  public final FrameLayout rootFrame;

  static {
    viewIds.put(R.id.chat_content, 1);
  }

  public ChatContentBindingImpl(View root, OooO_2 bindingComponent) {
    this(root, bindingComponent, ٴٴ(bindingComponent, root, 2, null, viewIds));
  }

  // the views are mapped once and then handed to the base binding
  private ChatContentBindingImpl(View root, OooO_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (WindowInsetsFrameLayout) bindings[1]);
    // Assigned after super because the base constructor takes only the frame in slot 1.
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    root.setTag(BindingTags.TagKeys.dataBinding, this);
    // Called after rootFrame is set, so every field is in place first.
    ــ();
  }

  @Override
  public final boolean ﹶﹶ(int index, int fieldId, Object localFieldObject) {
    return false;
  }

  @Override
  public final void ʿ() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean ʾʾ() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void ــ() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    ʻʽ();
  }

  @Override
  public final boolean ʻʾ(int variableId, Object variable) {
    return true;
  }

}
