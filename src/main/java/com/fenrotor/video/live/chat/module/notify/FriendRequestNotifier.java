/*
 * When the user lookup succeeds, builds a custom-layout friend-request notification with the
 * user's name highlighted and posts it. On API 31 and above, tapping or dismissing the
 * notification opens NotifyTransActivity directly. On older versions, both actions broadcast to
 * MiNotifyActionReceiver. The notification id comes from
 * NotificationHelper.getCallerNotifyId(callerJid). A failed lookup posts nothing.
 */
package com.fenrotor.video.live.chat.module.notify;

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

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

public final class FriendRequestNotifier implements ApiCallback {
  public final NotificationHelper owner;
  public final String callerJid;
  public FriendRequestNotifier(NotificationHelper owner, String callerJid) {
    this.owner = owner;
    this.callerJid = callerJid;
  }

	@Override
	public void onSuccess(Object o) {
		User user = (User) o;
		String searchText = user.getName();
		String Tip = YooApp.instance.getResources().getString(R.string.friend_request_tip, searchText);
		// indexOf finds the first occurrence of the name. A result of -1 skips the highlight and
		// leaves the plain tip.
		int startIndex = Tip.indexOf(searchText);
		// 创建SpannableString
		SpannableString spannableString = new SpannableString(Tip);
		if (startIndex >= 0) {
			// 设置高亮颜色
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(YooApp.instance.getResources().getColor(R.color.colorAccent));
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the name uncoloured.
			spannableString.setSpan(colorSpan, startIndex, startIndex + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		RemoteViews contentView = new RemoteViews(YooApp.instance.getPackageName(), R.layout.notify_receive_friend_request);
		contentView.setTextViewText(R.id.notification_general_desc, spannableString);
		// The uptime is truncated to int and used as the request code, so each notification gets
		// its own PendingIntents. The delete intent uses requestCode + 1 so it never collides with
		// the click intent.
		int requestCode = (int) SystemClock.uptimeMillis();
		HashMap<String, String> notifyParams = NotificationHelper.buildNotifyMap(searchText,
			NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(),
			"");

		PendingIntent requestPendingIntent;
		PendingIntent deletePendingIntent;
		// From Android 12, an activity may not be started from a receiver launched by a
		// notification tap, and PendingIntents must declare mutability. So this branch targets an
		// activity and adds FLAG_IMMUTABLE.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			notifyParams.put("notify_caller", callerJid);
			Intent requestIntent = new Intent(YooApp.instance.getApplicationContext(), NotifyTransActivity.class);
			requestIntent.setAction("com.fenrotor.video.live.chat.action.notify_click");
			// Only the click intent carries the notify parameters; the delete intents carry
			// nothing but their action.
			requestIntent.putExtras(NotificationHelper.toBundle(notifyParams));
			requestPendingIntent = PendingIntent.getActivity(YooApp.instance.getApplicationContext(),
				requestCode, requestIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			Intent deleteIntent = new Intent(YooApp.instance.getApplicationContext(), NotifyTransActivity.class);
			deleteIntent.setAction("com.fenrotor.video.live.chat.action.notify_delete");
			deletePendingIntent = PendingIntent.getActivity(YooApp.instance.getApplicationContext(),
				requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}else {
			notifyParams.put("notify_caller", callerJid);
			Intent requestIntent = new Intent(YooApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
			requestIntent.setAction("com.fenrotor.video.live.chat.action.notify_click");
			requestIntent.putExtras(NotificationHelper.toBundle(notifyParams));
			requestPendingIntent = PendingIntent.getBroadcast(YooApp.instance.getApplicationContext(),
				requestCode, requestIntent, PendingIntent.FLAG_CANCEL_CURRENT );

			Intent deleteIntent = new Intent(YooApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
			deleteIntent.setAction("com.fenrotor.video.live.chat.action.notify_delete");
			deletePendingIntent = PendingIntent.getBroadcast(YooApp.instance.getApplicationContext(),
				requestCode + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT );
		}



		// On Android 8.0 and above, a notification posted to a channel id that has not been
		// created is not shown.
		NotificationCompat.Builder  builder = new NotificationCompat.Builder (YooApp.instance.getApplicationContext(), "com.fenrotor.video.live.chat");
		builder.setAutoCancel(true);
		builder.setDeleteIntent(deletePendingIntent);
		builder.setContentIntent(requestPendingIntent);
		builder.setCustomContentView(contentView);
		builder.setWhen(System.currentTimeMillis());
		// If a notification with the same id is updated, the sound plays only the first time.
		builder.setOnlyAlertOnce(true);
		builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		builder.setSmallIcon(R.drawable.ic_small_notify);
		Notification notify = builder.build();
		NotificationHelper.  applyAlertDefaults(owner, notify);
		int notifyId = NotificationHelper. getCallerNotifyId(callerJid);
		NotificationManager nm = NotificationHelper.  getNotificationManager();
		// A null manager silently skips posting. Any RuntimeException thrown by notify is printed
		// and dropped.
		if (nm != null) {
			try {
				nm.notify(notifyId, notify);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public void onFail(String err) {

	}
}
