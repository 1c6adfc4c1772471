/*
 * Handles clicks on the profile screen, with the action chosen by the type given at construction.
 * Type 0 opens the payment history screen with the history URL from the current session, and any
 * other value opens an account info dialog. Each action runs only while the fragment can still
 * host it, and otherwise the click is ignored.
 */
package com.fenrotor.video.live.chat.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.account2.SessionManager;

public final class MinePaymentClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MinePaymentClickListener(MineFragment fragment, int type) {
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
                // This check comes before requireActivity, which throws when the fragment has no
                // activity.
                if (UIHelper.isValidActivity(mineFragment.getActivity())) {
                    int historyIndex = PaymentHistoryActivity.DEFAULT_INDEX;
                    Activity requireActivity = mineFragment.requireActivity();
                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getSession().mainInfo;
                    // When the session has no main info, the "target_url" extra is still put, but
                    // as null.
                    String historyUrl = mainInfoResponse != null ? mainInfoResponse.paymentHistoryUrl : null;
                    Intent intent = new Intent(requireActivity, PaymentHistoryActivity.class);
                    intent.putExtra("target_url", historyUrl);
                    requireActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                int accountDefault = MineFragment.DEFAULT_VALUE;
                // The dialog is shown through the child fragment manager, which needs the fragment
                // to be attached, so a detached fragment does nothing on click.
                if (mineFragment.isAdded()) {
                    AccountInfoDialog accountInfoDialog = new AccountInfoDialog();
                    accountInfoDialog.setArguments(new Bundle());
                    FragmentManager childFragmentManager = mineFragment.getChildFragmentManager();
                    accountInfoDialog.show(childFragmentManager, "AccountInfoDialog");
                    return;
                }
                return;
        }
    }
}
