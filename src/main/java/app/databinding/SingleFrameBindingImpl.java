package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.OooO_2;

public final class SingleFrameBindingImpl extends FrameBindingBase {

  public long dirtyFlags = -1;

  public SingleFrameBindingImpl(View root, OooO_2 bindingComponent) {
    // No id map is passed. The array has a single slot, slot 0, holding the root frame that
    // becomes frameLayout.
    super(bindingComponent, root, ((FrameLayout) ٴٴ(bindingComponent, root, 1, null, null)[0]));
    this.frameLayout.setTag(null);
    root.setTag(BindingTags.TagKeys.dataBinding, this);
    // Called after frameLayout is tagged, so the binding is complete first.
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
