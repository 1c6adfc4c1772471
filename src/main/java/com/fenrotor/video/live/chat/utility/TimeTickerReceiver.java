/*
 * Declares a package-private BroadcastReceiver subclass whose onReceive handler is its only
 * member.
 */
package com.fenrotor.video.live.chat.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TimeTickerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        throw null;
    }
}
