/*
 * Binds a seven-view chat options layout to one chat widget variable by attaching click listeners:
 * the four option texts and secondaryView forward taps to the widget's option handler, and
 * primaryView forwards them to its image handler. setVariable marks bit 0x1 and invalidateAll
 * marks bit 0x2, and either bit makes the next executeBindings attach listeners. The flags are
 * read and written only under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChatOptionsBinding extends ViewBaseBinding {

  // views
  public final android.widget.TextView firstOptionText;
  public final android.widget.TextView fourthOptionText;
  public final android.widget.TextView secondOptionText;
  public final android.widget.TextView thirdOptionText;
  // listeners
  public app.databinding.ChatOptionsBinding.PrimaryClickListener primaryClickListener;
  /**
   * Both listener fields start null, are created on the first pass that has a non-null widget, and
   * are then reused with their value overwritten.
   */
  public app.databinding.ChatOptionsBinding.SecondaryClickListener secondaryClickListener;

  public ChatOptionsBinding(View root, DataBindingComponent bindingComponent) {
    // No id table is passed, so mapBindings finds all seven views by layout tag; slots 1 and 6 go
    // to the superclass, and slots 2 to 5 become the option texts.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }
  private ChatOptionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[6]);
    this.firstOptionText = (android.widget.TextView) bindings[2];
    this.fourthOptionText = (android.widget.TextView) bindings[5];
    this.secondOptionText = (android.widget.TextView) bindings[3];
    this.thirdOptionText = (android.widget.TextView) bindings[4];
    // Each view then gets a new tag: null for primaryView and the root, and a distinct string for
    // each of the other five.
    this.primaryView.setTag(null);
    this.secondaryView.setTag("2");
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.firstOptionText.setTag("0");
    this.secondOptionText.setTag("1");
    this.thirdOptionText.setTag("3");
    this.fourthOptionText.setTag("4");
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The mask is replaced rather than ORed, so a pending 0x1 is dropped; 0x2 alone still
        // passes the 0x3 check in executeBindings, so the widget is bound anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 5 is recognised; any other object type fails the cast, while null is stored and
    // later removes the click listeners.
    if (5 == variableId) {
        this.extraView = (com.fenrotor.video.live.chat.ui.widgets.ChatWidget) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing inside the lock means a setVariable that races with this pass sets a fresh bit
        // and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.fenrotor.video.live.chat.ui.widgets.ChatWidget chatWidget = (com.fenrotor.video.live.chat.ui.widgets.ChatWidget) this.extraView;
    app.databinding.ChatOptionsBinding.SecondaryClickListener androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget = null;
    app.databinding.ChatOptionsBinding.PrimaryClickListener androidViewViewOnClickChatWidgetOnClickAndroidWidgetImageViewChatWidget = null;

        // Example: after setVariable(5, w) the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so both
        // listeners get value w; a snapshot of 0 skips all listener work.
        if ((dirtyFlags & 0x3L) != 0) {

                // listeners are reused and only handed out while a widget is set
                if (chatWidget != null) {
                    if (this.secondaryClickListener == null) {
                        this.secondaryClickListener = new app.databinding.ChatOptionsBinding.SecondaryClickListener();
                    }
                    androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget = this.secondaryClickListener;
                    androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget.value = chatWidget;
                    if (this.primaryClickListener == null) {
                        this.primaryClickListener = new app.databinding.ChatOptionsBinding.PrimaryClickListener();
                    }
                    androidViewViewOnClickChatWidgetOnClickAndroidWidgetImageViewChatWidget = this.primaryClickListener;
                    androidViewViewOnClickChatWidgetOnClickAndroidWidgetImageViewChatWidget.value = chatWidget;
                }

                // With a null widget both locals are still null here, so all six views lose their
                // handlers while the cached listeners keep the old widget.
                if ((dirtyFlags & 0x3L) != 0) {
                    this.firstOptionText.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget);
                    this.fourthOptionText.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget);
                    this.secondOptionText.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget);
                    this.thirdOptionText.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget);
                    this.primaryView.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetImageViewChatWidget);
                    this.secondaryView.setOnClickListener(androidViewViewOnClickChatWidgetOnClickAndroidWidgetTextViewChatWidget);
                }
        }
  }
  /**
   * The clicked view is ignored, so onOptionClick cannot tell from this call which of the five
   * views was tapped.
   */
  public static final class SecondaryClickListener implements android.view.View.OnClickListener{
      public com.fenrotor.video.live.chat.ui.widgets.ChatWidget value;
      @Override
      public void onClick(android.view.View view) {
        this.value.onOptionClick();
      }
  }
  public static final class PrimaryClickListener implements android.view.View.OnClickListener{
      public com.fenrotor.video.live.chat.ui.widgets.ChatWidget value;
      @Override
      public void onClick(android.view.View view) {
        this.value.onImageClick();
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
