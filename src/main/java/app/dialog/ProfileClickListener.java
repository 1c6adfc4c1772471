/*
 * Click listener whose fixed index picks the action. Index 0 opens a chat for the current account,
 * tagged with entrance and reason strings, and logs an account-frozen contact event. Index 1 logs
 * an event and opens MineEditActivity. Any other index does nothing.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrotor.video.live.chat.module.mine.edit.MineEditActivity;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import app.garrimex.GarriMexManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class ProfileClickListener implements View.OnClickListener {
    public final int index;

    public ProfileClickListener(int i) {
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Lazy appConfig = SessionManager.appConfig;
                GarriMexManager.openChatWithEntrance(SessionManager.SessionHelper.getCurrentJid(), "block_dialog", "block");
                AnalyticsEvents.reportEvent("event_user_account_be_frozen_click_contact_zakzak", AnalyticsEvents.newParamsWithAccount());
                return;
            case 1:
                AnalyticsEvents.reportEventWithParams("event_me_information");
                int i = MineEditActivity.initMarker;
                // The clicked view supplies the Context, so the listener keeps no reference to an
                // activity.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                context.startActivity(new Intent(context, MineEditActivity.class));
                return;
            default:
                return;
        }
    }
}
