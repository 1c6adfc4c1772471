/*
 * Concrete binding for a chat message row that shows translation progress. setVariable stores a
 * ChatMessage and marks bit 1, while invalidateAll marks bit 2. executeBindings snapshots and
 * clears the mask under the lock. If either bit was set, it derives the text and visibilities from
 * the message and applies them to the views. The progress bar shows only while the translate state
 * is Translating, and the background and container hide when the text is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.message2.ChatMessage;
import app.chat.message2.TranslateState;

import com.fenrotor.video.live.chat.R;


public final class TranslationMessageBinding extends ProgressBinding {
   public static final SparseIntArray bindingIds = new SparseIntArray();
   public long dirtyFlags;
   public final FrameLayout containerLayout;

   static {
      // Only two views have ids here. Slots 0 to 4 are resolved by mapBindings without id entries.
      bindingIds.put(R.id.cl_container, 5);
      bindingIds.put(R.id.tv_msg, 6);
   }

   public TranslationMessageBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, bindingIds));
   }

   // Takes the views mapped once by the public constructor
   private TranslationMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(
         bindingComponent,
         root,
         (View)bindings[1],
         (ProgressBar)bindings[4],
         (TextView)bindings[6],
         (TextView)bindings[3]
      );
      this.dirtyFlags = -1L;
      LinearLayout containerView = (LinearLayout)bindings[5];
      this.backgroundView.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.containerLayout = (FrameLayout)bindings[2];
      this.containerLayout.setTag(null);
      this.progressBar.setTag(null);
      this.descText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Id 52 is the only variable handled. A value that is not a ChatMessage throws
      // ClassCastException.
      if (52 == variableId) {
         this.progressState = (ChatMessage)value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(52);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ChatMessage message = this.progressState;
      int textVisibility = 0;
      String text = null;
      Object state = null;
      // Bit 1 means the message changed and bit 2 means a full invalidate; either one triggers a
      // rebind.
      long changed = dirty & 3L;
      int progressVisibility;
      if (changed != 0L) {
         // A null message leaves both text and state null, so the progress bar and the text views
         // all end up GONE.
         if (message != null) {
            text = message.senderId;
            state = message.getTranslateState();
         } else {
            text = null;
         }

         int translating;
         if (state == TranslateState.Translating) {
            translating = 1;
         } else {
            translating = 0;
         }

         // Null and empty both count as empty.
         boolean empty = TextUtils.isEmpty(text);
         if (changed != 0L) {
            dirty |= translating != 0 ? 8L : 4L;
         }

         if ((dirty & 3L) != 0L) {
            dirty |= empty ? 32L : 16L;
         }

         // The bar shows only while translating.
         progressVisibility = translating != 0 ? View.VISIBLE : View.GONE;
         if (empty) {
            textVisibility = View.GONE;
         }
      } else {
         // This value is never applied, because the view update below needs the same bits.
         progressVisibility = View.VISIBLE;
      }

      // Example: with senderId hello and state Translating, the bar is VISIBLE, the background and
      // container are VISIBLE, and the text becomes hello.
      if ((dirty & 3L) != 0L) {
         this.backgroundView.setVisibility(textVisibility);
         this.containerLayout.setVisibility(textVisibility);
         this.progressBar.setVisibility(progressVisibility);
         TextViewBindingAdapter.setText(this.descText, text);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, yet bit 2 alone passes the 3L check, so the next
         // executeBindings rebinds everything.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
