package app.databinding;

import android.view.View;

import androidx.databinding.OooO_2;

public final class ConstraintBinding extends RootLayoutBinding {
  public long dirtyFlags = -1;

  public ConstraintBinding(View root, OooO_2 bindingComponent) {
    // Count 1 with no id map leaves only index 0, the root ConstraintLayout.
    final Object[] bindings = ٴٴ(bindingComponent, root, 1, null, null);
    final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    super(bindingComponent, root, rootLayout);
    // rootLayout and root are the same view. Its plain tag is cleared, then this binding is stored
    // under a keyed tag that the clearing does not touch.
    this.rootLayout.setTag(null);
    root.setTag(BindingTags.TagKeys.dataBinding, this);
    ــ();
  }

  @Override
  public final boolean ʻʾ(int variableId, Object value) {
    return true;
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
  public final void ʿ() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void ــ() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    ʻʽ();
  }

  @Override
  public final boolean ﹶﹶ(int localFieldId, int index, Object object) {
    return false;
  }
}
