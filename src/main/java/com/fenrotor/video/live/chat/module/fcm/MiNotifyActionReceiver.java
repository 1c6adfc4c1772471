package com.fenrotor.video.live.chat.module.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrotor.video.live.chat.module.notify.NotifyTransActivity;

/**
 * Receives the clicks and dismissals of the app's notifications before API 31. A click goes on to
 * NotifyTransActivity, which opens what the notification names; a dismissal does nothing.
 */
public class MiNotifyActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NotifyTransActivity.ACTION_CLICK.equals(intent.getAction())) {
            context.startActivity(new Intent(intent).setClass(context, NotifyTransActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
