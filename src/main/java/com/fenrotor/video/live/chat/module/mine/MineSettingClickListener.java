/*
 * Handles clicks on the profile screen's settings entries, chosen by the type passed at
 * construction. Type 0 opens the language preference dialog, and any other value opens the
 * settings screen with a slide-in animation. The language dialog needs both an attached fragment
 * and network access, and without network a short toast is shown instead.
 */
package com.fenrotor.video.live.chat.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.setting.MiSettingActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import app.language.LanguagePreferenceDialog;

public final class MineSettingClickListener implements View.OnClickListener {
    public final int type;
    public final MineFragment fragment;

    public MineSettingClickListener(MineFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0:
                int languageDefault = MineFragment.DEFAULT_VALUE;
                if (mineFragment.isAdded()) {
                    // The network check uses the fragment's activity, which isAdded returning true
                    // makes available.
                    if (DeviceInfo.isNetworkAvailable(mineFragment.getActivity())) {
                        FragmentManager parentFragmentManager = mineFragment.getParentFragmentManager();
                        LanguagePreferenceDialog languagePreferenceDialog = new LanguagePreferenceDialog();
                        Bundle bundle = new Bundle();
                        // The dialog gets a "source" argument of "me" and is shown in the parent
                        // fragment manager, tagged with its class name.
                        bundle.putString("source", "me");
                        languagePreferenceDialog.setArguments(bundle);
                        languagePreferenceDialog.show(parentFragmentManager, LanguagePreferenceDialog.class.getName());
                        return;
                    }
                    // The toast uses the application instance as its context, so it does not
                    // depend on the fragment's activity.
                    Toast.makeText(YooApp.AppHolder.getInstance(), YooApp.AppHolder.getInstance().getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                int settingDefault = MineFragment.DEFAULT_VALUE;
                if (UIHelper.isValidActivity(mineFragment.getActivity())) {
                    int settingState = MiSettingActivity.DEFAULT_STATE;
                    FragmentActivity requireActivity = mineFragment.requireActivity();
                    requireActivity.startActivity(new Intent(requireActivity, MiSettingActivity.class));
                    // This call must follow startActivity so that the slide-in transition applies
                    // to the settings screen being opened.
                    requireActivity.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide);
                    return;
                }
                return;
        }
    }
}
