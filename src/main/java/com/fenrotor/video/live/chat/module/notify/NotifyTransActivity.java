package com.fenrotor.video.live.chat.module.notify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrotor.video.live.chat.module.chat.YooMessageChatActivity;
import com.fenrotor.video.live.chat.module.splash.SplashActivity;

import co.weldania.xmpp.XMPPManager;

/**
 * The target of the notifications' click and delete intents (from API 31 on directly, before it
 * through MiNotifyActionReceiver): it does what the tap asks and closes at once.
 */
public class NotifyTransActivity extends Activity {
    public static final String ACTION_CLICK = "com.fenrotor.video.live.chat.action.notify_click";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAction(this, getIntent());
        finish();
    }

    /**
     * A click on a message's or a friend request's notification opens the peer's chat while the
     * app is signed in; otherwise the start screen opens with the notification's extras, signs in
     * and hands them on to home, which opens that chat. A dismissal does nothing.
     */
    public static void handleAction(Context context, Intent intent) {
        if (intent == null || !ACTION_CLICK.equals(intent.getAction())) {
            return;
        }
        if (XMPPManager.shared().isConnectedAndAuthenticated() && openChat(context, intent)) {
            return;
        }
        Intent launch = new Intent(context, SplashActivity.class);
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }

    /** Opens the chat with the notification's peer (notify_caller) when it names a message or a friend request; once. */
    public static boolean openChat(Context context, Intent intent) {
        String caller = intent.getStringExtra("notify_caller");
        if (TextUtils.isEmpty(caller)
                || !NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString().equals(intent.getStringExtra("notify_action"))) {
            return false;
        }
        intent.removeExtra("notify_caller");
        YooMessageChatActivity.start(context, caller, "notification", "notification");
        return true;
    }
}
