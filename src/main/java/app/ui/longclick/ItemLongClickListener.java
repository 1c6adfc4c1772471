/*
 * Long-press listener for chat message rows that forwards the press and the pressed view to the
 * row's OnItemActionListener. The mode picks which holder and message types the stored owner and
 * item are cast to, so the constructor's arguments must match the mode. The row's listener is read
 * at press time, not at construction.
 */
package app.ui.longclick;

import android.view.View;

import app.chat.adapter.BaseMessageViewHolder;
import app.chat.image.OnItemActionListener;
import app.chat.message.ChatMessage;
import app.chat.message2.CountdownMessage;
import app.chat.message2.SeenMessage;
import app.chat.voice.SendVoiceItemDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
   public final int mode;
   public final BaseMessageViewHolder owner;
   public final ChatMessage item;

   public ItemLongClickListener(BaseMessageViewHolder owner, ChatMessage item, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final boolean onLongClick(View view) {
      int currentMode = this.mode;
      ChatMessage message = this.item;
      BaseMessageViewHolder holder = this.owner;
      // Mode 0 needs a call record row (ReceiverVideoCallProvider) with a CountdownMessage. Any other mode needs a
      // SendVoiceItemDelegate with a SeenMessage. A mismatched pair throws ClassCastException on
      // long press.
      switch (currentMode) {
         case 0:
            {
               BaseMessageViewHolder delegate = (ReceiverVideoCallProvider) holder;
               CountdownMessage countdownMessage = (CountdownMessage) message;
               // Mode 0 null-checks both holder and item; the other branch checks only the holder
               // and passes the message on as it is.
               Intrinsics.checkNotNullParameter(delegate, "this$0");
               Intrinsics.checkNotNullParameter(countdownMessage, "$item");
               OnItemActionListener listener = delegate.listener;
               // With a null listener the press does nothing, but true is still returned.
               if (listener != null) {
                  listener.onItemLongClick(countdownMessage, view);
               }
               // Returning true consumes the long press, so Android does not also fire a click on
               // the view.
               return true;
            }
         default:
            {
               BaseMessageViewHolder delegate = (SendVoiceItemDelegate) holder;
               SeenMessage seenMessage = (SeenMessage) message;
               Intrinsics.checkNotNullParameter(delegate, "this$0");
               OnItemActionListener listener = delegate.listener;
               if (listener != null) {
                  listener.onItemLongClick(seenMessage, view);
               }
               return true;
            }
      }
   }
}
