/*
 * Turns a successful user lookup into a system notification saying that user became a friend. It
 * formats friend_toast with the user's name, colours the name with the accent colour inside a
 * custom RemoteViews layout, and posts the result through NotificationHelper's manager under the
 * id getCallerNotifyId gives for the stored jid. A failed lookup posts nothing.
 */
package com.fenrotor.video.live.chat.module.notify;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.fcm.MiNotifyActionReceiver;

public final class FriendNotificationCallback implements ApiCallback {
    public final NotificationHelper notifier;
    public final String jid;

    public FriendNotificationCallback(NotificationHelper notifier, String jid) {
        this.notifier = notifier;
        this.jid = jid;
    }

    @Override
    public void onSuccess(Object object) {
        String friendName = ((User) object).getName();

        String text = YooApp.instance.getResources().getString(R.string.friend_toast, friendName);
        // indexOf finds the first occurrence of the name; when it is absent (-1) the text stays
        // uncoloured. Example: a name of length 3 found at offset 8 gets the span 8 to 11.
        int index = text.indexOf(friendName);
        SpannableString ss = new SpannableString(text);
        if (index >= 0) {
            ss.setSpan(
                    new ForegroundColorSpan(YooApp.instance.getResources().getColor(R.color.colorAccent)),
                    index, index + friendName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        RemoteViews contentView = new RemoteViews(YooApp.instance.getPackageName(),
                R.layout.notify_become_friend);
        contentView.setTextViewText(R.id.notification_general_desc, ss);

        // This uptime-based value only feeds the delete intent's request code (id + 1); the
        // notification id is set later from the jid.
        int id = (int) SystemClock.uptimeMillis();
        Intent intentDel;
        intentDel = new Intent("com.fenrotor.video.live.chat.action.notify_delete");
        intentDel.setClass(YooApp.instance, MiNotifyActionReceiver.class);
        // FLAG_CANCEL_CURRENT replaces a pending intent already registered with the same request
        // code; from Android 12 (S) a mutability flag must be given, so FLAG_IMMUTABLE is added
        // there.
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(YooApp.instance.getApplicationContext(), id + 1, intentDel,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                YooApp.instance.getApplicationContext(),
                "com.fenrotor.video.live.chat");

        builder.setAutoCancel(true);
        // The broadcast to MiNotifyActionReceiver is also the content intent, so a tap sends that
        // action and setAutoCancel then removes the notification.
        builder.setContentIntent(deletePendingIntent);
        builder.setCustomContentView(contentView);
        long currentTimeMillis = System.currentTimeMillis();
        // The time and the icon are set on the builder before building
        builder.setWhen(currentTimeMillis);
        builder.setOnlyAlertOnce(true);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setSmallIcon(R.drawable.ic_small_notify);
        Notification notification = builder.build();

        NotificationHelper.applyAlertDefaults(this.notifier, notification);

        // Posting again under an id that is still shown updates that notification instead of
        // adding one, and setOnlyAlertOnce keeps the update silent.
        id = NotificationHelper.getCallerNotifyId(this.jid);

        NotificationManager mNotificationManager = NotificationHelper.getNotificationManager();
        // Without a NotificationManager nothing is posted; a RuntimeException from notify is
        // printed and dropped, so this callback does not throw.
        if (mNotificationManager != null) {
            try {
                mNotificationManager.notify(id, notification);
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }
}
