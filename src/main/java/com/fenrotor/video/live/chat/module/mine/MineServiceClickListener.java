/*
 * Handles clicks with an action chosen by the type passed in. Type 0 opens the payment history
 * screen with the session's history URL, just as the payment listener does, and any other type
 * opens the service URL read from string resources.
 */
package com.fenrotor.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.account2.SessionManager;

public final class MineServiceClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineServiceClickListener(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                int historyDefault = MineFragment.DEFAULT_VALUE;
                // A missing or invalid activity makes the click a no-op, so requireActivity below
                // is reached only when an activity exists.
                if (UIHelper.isValidActivity(mineFragment.getActivity())) {
                    int historyIndex = PaymentHistoryActivity.DEFAULT_INDEX;
                    Activity requireActivity = mineFragment.requireActivity();
                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getSession().mainInfo;
                    // A null main info gives a null "target_url" extra.
                    String historyUrl = mainInfoResponse != null ? mainInfoResponse.paymentHistoryUrl : null;
                    Intent intent = new Intent(requireActivity, PaymentHistoryActivity.class);
                    intent.putExtra("target_url", historyUrl);
                    requireActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                int serviceDefault = MineFragment.DEFAULT_VALUE;
                // The link comes from the R.string.service_url resource, so it follows the app's
                // resources rather than the session.
                UIHelper.openUrl(mineFragment.getContext(), mineFragment.getResources().getString(R.string.service_url));
                return;
        }
    }
}
