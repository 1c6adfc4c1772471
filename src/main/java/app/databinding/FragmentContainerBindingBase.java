package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContainerBindingBase extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final ProfileHeaderBinding toolbar;

  public FragmentContainerBindingBase(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer, ProfileHeaderBinding toolbar) {
    // The 1 matches the single local field id, 0, that FragmentContainerBinding.onFieldChange routes to the
    // toolbar.
    super(_root, 1, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }
}
