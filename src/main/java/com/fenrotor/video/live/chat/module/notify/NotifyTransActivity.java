package com.fenrotor.video.live.chat.module.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.video.live.chat.module.splash.SplashActivity;

/**
 * The target of the notifications' click and delete intents from API 31 on, where a broadcast
 * may no longer start an activity: it does what MiNotifyActionReceiver does and closes at once.
 */
public class NotifyTransActivity extends Activity {
    public static final String ACTION_CLICK = "com.fenrotor.video.live.chat.action.notify_click";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAction(this, getIntent());
        finish();
    }

    /** A click opens the start screen with the notification's extras; a dismissal does nothing more. */
    public static void handleAction(Context context, Intent intent) {
        if (intent == null || !ACTION_CLICK.equals(intent.getAction())) {
            return;
        }
        Intent launch = new Intent(context, SplashActivity.class);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }
}
