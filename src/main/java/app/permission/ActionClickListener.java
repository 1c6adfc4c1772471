/*
 * Acts as one click listener for three screens, where type decides how target is cast and what a
 * click does. Type 0 handles the permission dialog, 1 opens the detail page of a searched anchor,
 * and any other value finishes the black-list activity.
 */
package app.permission;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenrotor.video.live.chat.base.BaseVideoChatActivity;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.mine.YooMineDetailActivity;
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity;

import java.util.Arrays;

import app.CallPermissions;
import app.analytics.AnalyticsEvents;
import app.permission.PermissionHelper;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    /**
     * The target must match the type; a mismatch only fails later, with a ClassCastException on
     * click.
     */
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        if (i == 0) {
            PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this.target;
            int permissionFlag = PermissionDialogFragment.defaultFlag;
            FragmentActivity activity = permissionDialogFragment.getActivity();
            // A fragment with no activity ignores the click.
            if (activity != null) {
                // When the settings permissions are already granted the dialog just closes;
                // otherwise the click is logged as "allow_all" and the required permissions are
                // requested with code 0 and an empty rationale.
                if (PermissionHelper.hasPermissions(activity, Arrays.copyOf(CallPermissions.settingsPermissions, CallPermissions.settingsPermissions.length))) {
                    permissionDialogFragment.dismissAllowingStateLoss();
                    return;
                }
                AnalyticsEvents.logSigninPermissionRequiredClick("allow_all");
                PermissionHelper.requestPermissions(activity, "", 0, Arrays.copyOf(CallPermissions.requiredPermissions, CallPermissions.requiredPermissions.length));
            }
        } else if (i == 1) {
            VCProto.SearchAnchorResponse searchAnchorResponse = (VCProto.SearchAnchorResponse) this.target;
            // An anchor without a jid ignores the click; otherwise its detail page opens with
            // "Search" passed for both labels.
            if (!TextUtils.isEmpty(searchAnchorResponse.jid)) {
                int detailState = YooMineDetailActivity.DEFAULT_STATE;
                String jid = searchAnchorResponse.jid;
                Context context = v.getContext();
                YooMineDetailActivity.Launcher.startWithJid(context, jid, "Search", "Search");
            }
        } else {
            BaseVideoChatActivity mineBlackListActivity = (MineBlackListActivity) this.target;
            int blackListState = MineBlackListActivity.DEFAULT_STATE;
            mineBlackListActivity.finish();
        }
    }
}
