/*
 * Acts only on the video-history refresh action when the intent carries a non-empty "jid" extra;
 * every other intent is ignored.
 */
package com.fenrotor.video.live.chat.module.discovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class VideoHistoryRefreshReceiver extends BroadcastReceiver {

   @Override
   public final void onReceive(Context context, Intent intent) {
      if(TextUtils.equals(intent.getAction(), "com.fenrotor.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY") && !TextUtils.isEmpty(intent.getStringExtra("jid"))) {
         throw null;
      }

   }
}
