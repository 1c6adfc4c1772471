/*
 * Receives a voice message URL from an Rx stream and wires this row's message view for that item.
 * A click starts playback through ItemClickHandler in mode 0, and a long press goes to
 * LongClickHandler; both get the holder, item and binder captured at construction.
 */
package app.chat.voice;

import android.view.View;

import app.chat.gift.LongClickHandler;
import app.chat.message2.SeenMessage;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.RecorderBinding;
import itembinder.BindingViewHolder;

import io.reactivex.functions.Consumer;

public final class ItemBindConsumer implements Consumer {
   public final VoiceItemBinder owner;
   public final BindingViewHolder holder;
   public final SeenMessage item;

   public ItemBindConsumer(SeenMessage item, VoiceItemBinder owner, BindingViewHolder holder) {
      this.owner = owner;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void accept(Object value) {
      // A null URL fails the check below with a NullPointerException before any listener is set.
      String url = (String) value;
      VoiceItemBinder binder = this.owner;
      Intrinsics.checkNotNullParameter(binder, "this$0");
      BindingViewHolder viewHolder = this.holder;
      Intrinsics.checkNotNullParameter(viewHolder, "$holder");
      SeenMessage message = this.item;
      Intrinsics.checkNotNullParameter(message, "$item");
      Intrinsics.checkNotNull(url, "s");
      RecorderBinding binding = (RecorderBinding) viewHolder.binding;
      // Each call replaces listeners set on messageContent by an earlier bind; a null binding or
      // view leaves them unchanged.
      if (binding != null) {
         View content = binding.messageContent;
         if (content != null) {
            content.setOnClickListener(new ItemClickHandler(viewHolder, message, url, binder, 0));
         }
      }

      if (binding != null) {
         View content = binding.messageContent;
         if (content != null) {
            content.setOnLongClickListener(new LongClickHandler(binder, message, 4));
         }
      }
   }
}
