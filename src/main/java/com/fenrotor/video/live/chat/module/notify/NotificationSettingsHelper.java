/*
 * Opens the system notification-settings screen for this app and records an analytics event tagged
 * with the caller's source. It does nothing at all when the activity is not valid.
 */
package com.fenrotor.video.live.chat.module.notify;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsEvents;
import EventData.EventParams;

/**
 * 工具类，用于打开应用通知设置页面
 */
public final class NotificationSettingsHelper {
  /**
   * 跳转到应用通知设置页面
   *
   * @param activity 当前Activity
   */
  public static void openNotificationSettings(FragmentActivity activity, String source) {
    if (!UIHelper.isValidActivity(activity)) {
      return;
    }

    Intent intent = new Intent();

    // Both branches use the same action. Android 8.0 and above read the package from the provider
    // extra key, while older versions read the "app_package" and "app_uid" extras.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Android 8.0及以上版本
      intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      intent.putExtra("android.provider.extra.APP_PACKAGE", "com.fenrotor.video.live.chat");
      intent.putExtra("android.provider.extra.CHANNEL_ID",YooApp.instance.getApplicationInfo().uid);
    } else {
      // Android 8.0以下版本
      intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      intent.putExtra("app_package", "com.fenrotor.video.live.chat");
      intent.putExtra("app_uid",  YooApp.instance.getApplicationInfo().uid);
    }

    //统计
    EventParams params = AnalyticsEvents.newParams();
    // The event is recorded before the resolve check, so it is logged even when no settings screen
    // can be opened.
    params.put("source", source);
    AnalyticsEvents.getEventReporter().trackEvent("event_notification_authority_dialog_setting_click", params);

    // If nothing can handle the intent, no activity is started, which avoids
    // ActivityNotFoundException.
    if (intent.resolveActivity(activity.getPackageManager()) != null) {
      // FLAG_ACTIVITY_NEW_TASK opens the settings screen in its own task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
    }


  }
}
