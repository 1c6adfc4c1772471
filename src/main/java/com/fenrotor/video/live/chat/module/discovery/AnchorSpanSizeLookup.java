/*
 * Lays out a two-span grid in which positions 0, 5, 10 and so on take both spans and every other
 * position takes one.
 */
package com.fenrotor.video.live.chat.module.discovery;

import androidx.recyclerview.widget.GridLayoutManager;

public final class AnchorSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

   // every fifth item spans the full row
   @Override
   public final int getSpanSize(int position) {
      byte spanSize;
      if(position % 5 == 0) {
         spanSize = 2;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
