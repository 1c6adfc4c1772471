/*
 * Forwards the discovery refresh broadcast to its fragment's refreshData and ignores intents with
 * any other action; DiscoveryFragment unregisters it in onDestroyView.
 */
package com.fenrotor.video.live.chat.module.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class DiscoveryRefreshReceiver extends BroadcastReceiver {

   public final DiscoveryFragment fragment;

   public DiscoveryRefreshReceiver(DiscoveryFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      if(TextUtils.equals(intent.getAction(), "com.fenrotor.video.live.chat.ACTION_REFRESH_DISCOVERY")) {
         this.fragment.refreshData();
      }

   }
}
