/*
 * Observes LiveData values in one of two modes set by type. Mode 0 watches purchase results in a
 * video chat: a success refreshes the countdown view with the presenter's total duration, and a
 * failure shows a toast. Any other mode watches a string in the migrate dialog. A non-empty string
 * lets the view model's migrateAvailable flag decide between enabling the second panel and opening
 * a view intent for migrateUrl. An empty one shows a load-failure toast.
 */
package app.call;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.live.view.CountDownChatView;
import com.fenrotor.video.live.chat.module.upgrade.UpgradeVersionUtils;
import com.fenrotor.video.live.chat.module.upgrade.YooMigrateDialogActivity;
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;

import app.billing.coinstore.PurchaseResult;
import app.databinding.ChatPanelBinding;
import app.databinding.LiveRoomBinding;
import app.databinding.LoadingDialogBinding;
import app.live.chat.LiveChatPresenter;

public final class MigrateObserver implements Observer {
    /**
     * Mode selector. Target and arg must have the types the chosen branch casts them to.
     */
    public final int type;
    public final Object target;
    public final Object arg;

    public MigrateObserver(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        // Declared outside the switch so it stays 0 when no presenter is set, and that 0 is then
        // passed to the countdown view.
        int duration = 0;
        Object arg = this.arg;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                    FragmentActivity activity = (FragmentActivity) arg;
                    PurchaseResult purchaseResult = (PurchaseResult) obj;
                    if (purchaseResult != null) {
                        int status = purchaseResult.getResult();
                        // Status 1 is handled as success and 2 as failure. Any other status, and a
                        // null result, change nothing.
                        if (status == 1) {
                            LiveChatPresenter presenter = videoChatFragment.liveChatPresenter;
                            if (presenter != null) {
                                duration = presenter.getTotalDuration();
                            }
                            ChatPanelBinding binding = videoChatFragment.binding;
                            // Binding, media holder and countdown view are each checked, so a
                            // released view tree skips the update instead of throwing.
                            if (binding != null) {
                                LiveRoomBinding liveRoom = binding.mediaHolder;
                                if (liveRoom != null) {
                                    CountDownChatView view = liveRoom.countDownView;
                                    if (view != null) {
                                        view.updateTotalDuration(duration);
                                    }
                                }
                            }
                        } else if (status == 2) {
                            // The toast uses the activity given as arg as its context.
                            LBEToast.showToast(activity, R.string.purchase_failed, 0).show();
                        }
                    }
                    return;
                }
            default:
                {
                    YooMigrateDialogActivity yooMigrateDialogActivity = (YooMigrateDialogActivity) target;
                    LoadingDialogBinding loadingDialogBinding = (LoadingDialogBinding) arg;
                    String str = (String) obj;
                    // TextUtils.isEmpty treats both null and an empty string as empty, so a null
                    // value takes the failure branch.
                    boolean empty = TextUtils.isEmpty(str);
                    Boolean bool = null;
                    if (!empty) {
                        MigrateViewModel migrateViewModel = yooMigrateDialogActivity.viewModel;
                        Boolean bool2;
                        if (migrateViewModel != null) {
                            LiveData data = migrateViewModel.migrateAvailable;
                            // migrateAvailable must be created before any value is observed here;
                            // the failure branch below repeats the same check.
                            if (data == null) {
                                // installedState must exist before the first value arrives,
                                // otherwise this exception is thrown.
                                throw new RuntimeException("Call init before");
                            }
                            bool2 = (Boolean) data.getValue();
                        } else {
                            bool2 = null;
                        }
                        // Unboxing needs a view model and a non-null value in installedState;
                        // otherwise it throws NullPointerException.
                        boolean booleanValue = bool2;
                        TextView textView = loadingDialogBinding.secondLabel;
                        // With migration available, the first spinner is hidden. The second panel
                        // becomes an enabled button with the login selector background and a black
                        // label colour read from the application resources.
                        if (booleanValue) {
                            loadingDialogBinding.firstProgress.setVisibility(View.GONE);
                            View view = loadingDialogBinding.secondPanel;
                            view.setEnabled(true);
                            view.setBackgroundResource(R.drawable.selector_login_button);
                            textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(YooApp.AppHolder.getInstance().getResources(),
                                    R.color.black, null));
                        } else {
                            // When migration is unavailable, the label turns white and an intent
                            // built from migrateUrl (the download address) is started.
                            textView.setTextColor(ContextCompat.getColor(yooMigrateDialogActivity, R.color.white));
                            yooMigrateDialogActivity.startActivity(
                                    UpgradeVersionUtils.createViewIntent(yooMigrateDialogActivity.migrateUrl));
                        }
                    } else {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(yooMigrateDialogActivity,
                                yooMigrateDialogActivity.getResources().getString(R.string.load_failed), 0).show();
                        MigrateViewModel migrateViewModel2 = yooMigrateDialogActivity.viewModel;
                        if (migrateViewModel2 != null) {
                            LiveData data = migrateViewModel2.migrateAvailable;
                            if (data == null) {
                                throw new RuntimeException("Call init before");
                            }
                            bool = (Boolean) data.getValue();
                        }
                        // The second spinner is hidden only when migration is reported
                        // unavailable; otherwise it keeps its current visibility.
                        if (!bool) {
                            loadingDialogBinding.secondProgress.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
        }
    }
}
