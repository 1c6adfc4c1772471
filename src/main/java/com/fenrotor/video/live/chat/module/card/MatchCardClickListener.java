/*
 * Handles a tap on a match card by reporting event_home_page_card_click with the card's jid as
 * target_jid, then, when the adapter has a fragment callback, reporting the card change and
 * opening YooMineDetailActivity for that jid with the values "match_card" and "discovery".
 */
package com.fenrotor.video.live.chat.module.card;

import app.dispatch.EventParams;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;


public final class MatchCardClickListener implements View.OnClickListener {
    public final MatchCardAdapter presenter;
    public final VCProto.MatchAnchorItem matchItem;

    public MatchCardClickListener(MatchCardAdapter adapter, VCProto.MatchAnchorItem match) {
        presenter = adapter;
        matchItem = match;
    }

    @Override
    public void onClick(View view) {
        final String targetJid = matchItem.jid;
        // A null jid throws here, before any event is built or sent.
        Intrinsics.checkNotNull(targetJid, "targetJid");
        //参数
        EventData.EventParams<String, Object> eventParams = AnalyticsEvents.newParams();
        Lazy<SessionManager> instance = SessionManager.appConfig;
        EventParams.putTarget(eventParams, "user_jid",
                "target_jid", targetJid);
        AnalyticsEvents.reportEvent("event_home_page_card_click", eventParams);

        //On card click
        if (presenter.listener != null) {
            ((CardDiscoverFragment.MatchCardCallback) presenter.listener).onCardChanged();

            CardDiscoverFragment fragment = ((CardDiscoverFragment.MatchCardCallback) presenter.listener).fragment;
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                // resumeState becomes 1 only when the activity is valid and the detail screen is
                // about to open; otherwise nothing opens.
                fragment.resumeState = 1;
                FragmentActivity activity = fragment.getActivity();
                int launchFlag = YooMineDetailActivity.launchFlag;
                YooMineDetailActivity.Launcher.startWithJid(activity, matchItem.jid, "match_card", "discovery");
            }
        }
    }
}
