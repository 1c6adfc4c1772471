package com.fenrotor.video.live.chat.module.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrotor.video.live.chat.module.notify.NotifyTransActivity;

/**
 * Receives the clicks and dismissals of the app's notifications before API 31. A click opens the
 * app at its start screen with the notification's extras; the start screen hands them on to home.
 */
public class MiNotifyActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotifyTransActivity.handleAction(context, intent);
    }
}
