/*
 * Click listener that stores four untyped arguments and a mode, and casts them to concrete types
 * only when the click arrives. In mode 0 it hides the voice row's background, then passes the
 * message, its URL and a new VoicePlaybackCallback to the chat thread helper's play method; every
 * other mode throws.
 */
package app.chat.voice;

import android.view.View;


import app.chat.bootstrap.ChatManager;
import app.chat.message2.SeenMessage;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.RecorderBinding;
import itembinder.BindingViewHolder;

public final class ItemClickHandler implements View.OnClickListener {
   public final int mode;
   /**
    * These fields are Object so one class can carry the arguments of any mode; what each holds
    * depends on mode.
    */
   public final Object holder;
   public final Object item;
   public final Object url;
   public final Object owner;

   public ItemClickHandler(Object holder, Object item, Object url, Object owner, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.item = item;
      this.url = url;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int currentMode = this.mode;
      Object fourth = this.owner;
      Object third = this.url;
      Object second = this.item;
      Object first = this.holder;
      // Mode 0 expects a BindingViewHolder, SeenMessage, URL string and VoiceItemBinder. Wrong types fail
      // on click.
      switch (currentMode) {
         case 0:
            {
               BindingViewHolder viewHolder = (BindingViewHolder) first;
               SeenMessage message = (SeenMessage) second;
               String voiceUrl = (String) third;
               VoiceItemBinder binder = (VoiceItemBinder) fourth;
               Intrinsics.checkNotNullParameter(viewHolder, "$holder");
               Intrinsics.checkNotNullParameter(voiceUrl, "$url");
               Intrinsics.checkNotNullParameter(binder, "this$0");
               RecorderBinding binding = (RecorderBinding) viewHolder.binding;
               // bgVoice is hidden before playback starts; a null binding or view only skips the
               // hiding, and play is still called.
               View background;
               if (binding != null) {
                  background = binding.bgVoice;
               } else {
                  background = null;
               }

               if (background != null) {
                  background.setVisibility(View.GONE);
               }

               // The callback is built from the same message, binder and holder that this click
               // captured.
               ChatManager.getInstance().getThreadHelper().play(message, new VoicePlaybackCallback(message, binder, viewHolder), voiceUrl);
               return;
            }
         // For example, mode 1 throws IllegalStateException with the message "no click handler for
         // mode 1" on every click.
         default:
            // The other mode was the support SDK's answer list (not served), which nothing here
            // builds.
            throw new IllegalStateException("no click handler for mode " + currentMode);
      }
   }
}
