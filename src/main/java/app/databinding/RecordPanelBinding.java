/*
 * Holds the views of a recording panel, namely a wave view, a rounded avatar image and two
 * ConstraintLayouts, for subclasses that map the layout and run the binding lifecycle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.fenrotor.video.live.chat.ui.widgets.recorder.RecordWaveView;

public abstract class RecordPanelBinding extends ViewDataBinding {
  @NonNull
  public final RecordWaveView waveView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout recordPanel;

  public RecordPanelBinding(Object _bindingComponent, View _root,
      RecordWaveView waveView, RoundedImageView avatarImage, ConstraintLayout rootLayout,
      ConstraintLayout recordPanel) {
    // The 0 passed up means no local fields are observed, so nothing in this panel triggers a
    // rebind by itself.
    super(_root, 0, _bindingComponent);
    this.waveView = waveView;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.recordPanel = recordPanel;
  }
}
