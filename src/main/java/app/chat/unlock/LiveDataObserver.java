/*
 * Serves as one LiveData observer for eight different owners, with kind choosing the branch and
 * target holding the screen or callback it acts on. Each branch casts the emitted value to the
 * type it expects, then updates views through the owner's binding, which several branches
 * null-check because an emission can arrive after the view is gone. The branches cover a price
 * label and automatic purchase for an unlock reminder, purchase results on a countdown screen, an
 * unread badge on the home bar, a connecting progress bar driven by call phase, a footer show
 * type, an edited name, a forwarded callback and a set of match windows.
 */
package app.chat.unlock;

import android.animation.ValueAnimator;
import android.os.ResultReceiver;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.lifecycle.Observer;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.module.dialog.MiCountDownActivity;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;
import com.fenrotor.video.live.chat.module.show.view.WindowsView;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;
import com.fenrotor.video.live.chat.ui.widgets.UserItemView;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.List;

import app.account2.SessionManager;
import app.billing.coinstore.BillingViewModel;
import app.billing.coinstore.PurchaseResult;
import app.call.BaseConnectingFragment;
import callscreen.CallScreenManager;
import app.databinding.HomeBinding;
import app.databinding.LiveMatchBinding;
import app.databinding.ThreeTextBinding2;
import app.databinding.UserItemsBinding;
import app.databinding.WindowsLayoutBinding;
import app.handler.CallPhase;
import app.match.MatchItemHolder;
import app.media2.ShowFragment;
import app.profile.SingleEventLiveData;
import app.profile.UserEditFragment;
import app.resource.Resource;
import app.tab.TabRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    // Selects which owner's handler runs; the owner is held in target.
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // phaseStep stays -1 unless the call-phase branch maps a phase to 1 or 2; the other
        // branches never read it.
        int phaseStep = -1;
        Object target = this.target;
        switch (kind) {
            case 0:
                UnlockReminderDialog unlockReminderDialog = (UnlockReminderDialog) target;
                List list = (List) value;
                int unlockTheme = UnlockReminderDialog.DEFAULT_THEME;
                Intrinsics.checkNotNullParameter(unlockReminderDialog, "this$0");
                // Only a non-empty list whose first element is a SkuItem is acted on; that first
                // item becomes the reminder's SKU and any later items are ignored.
                if (list != null && !list.isEmpty() && (list.get(0) instanceof SkuItem)) {
                    unlockReminderDialog.skuItem = (SkuItem) list.get(0);
                    Intrinsics.checkNotNull(unlockReminderDialog.skuItem);
                    // An empty or null price falls back to the literal 30, so the formatted text
                    // always has a price to show and highlight.
                    String price = !TextUtils.isEmpty(unlockReminderDialog.skuItem.getPrice()) ? unlockReminderDialog.skuItem.getPrice() : "30";
                    String string = unlockReminderDialog.getResources().getString(R.string.reminder_desc_unlock_price, new Object[]{price});
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…desc_unlock_price, price)");
                    Intrinsics.checkNotNull(price);
                    // The price is found inside the formatted text so only that substring is
                    // coloured; for instance, with a text of "Unlock for 30", indexOf gives 11 and
                    // the span covers 11 up to 13. If the resource text does not contain the
                    // price, indexOf returns -1 and the plain text is shown.
                    int indexOf = string.indexOf(price);
                    if (indexOf < 0 || indexOf >= string.length()) {
                        ThreeTextBinding2 binding = unlockReminderDialog.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.thirdText.setText(string);
                    } else {
                        SpannableString spannableString = new SpannableString(string);
                        // The span end is exclusive, so exactly price.length() characters get the
                        // pink colour.
                        spannableString.setSpan(new ForegroundColorSpan(YooApp.AppHolder.getInstance().getResources().getColor(R.color.pink_ff3aa0)), indexOf, price.length() + indexOf, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        ThreeTextBinding2 binding = unlockReminderDialog.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.thirdText.setText(spannableString);
                    }
                    // When the dialog is flagged to act on resume and its activity is still
                    // usable, the arrival of the SKU triggers the purchase itself: the video chat
                    // is closed, the purchase starts on the view model, and the dialog closes with
                    // state loss allowed, so dismissing does not throw if the activity state was
                    // already saved.
                    if (unlockReminderDialog.showOnResume && UIHelper.isValidActivity(unlockReminderDialog.getActivity())) {
                        unlockReminderDialog.closeVideoChat();
                        BillingViewModel billingViewModel = unlockReminderDialog.viewModel;
                        Intrinsics.checkNotNull(billingViewModel);
                        SkuItem skuItem = unlockReminderDialog.skuItem;
                        Intrinsics.checkNotNull(skuItem);
                        billingViewModel.purchase(skuItem);
                        unlockReminderDialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MiCountDownActivity miCountDownActivity = (MiCountDownActivity) target;
                PurchaseResult purchaseResult = (PurchaseResult) value;
                int countDownCode = MiCountDownActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(miCountDownActivity, "this$0");
                // Result 1 is treated as success and 2 as failure; a null result or any other code
                // leaves the screen open with no message.
                if (purchaseResult != null) {
                    int result = purchaseResult.getResult();
                    if (result == 1) {
                        // On success the call screen is released, the receiver gets code -1, the
                        // account is requested again and the activity finishes; the receiver must
                        // already be set, or checkNotNull throws.
                        CallScreenManager.Holder.getInstance().release();
                        LBEToast.showToast(miCountDownActivity, R.string.purchase_success, 0).show();
                        ResultReceiver resultReceiver = miCountDownActivity.resultReceiver;
                        Intrinsics.checkNotNull(resultReceiver);
                        resultReceiver.send(-1, null);
                        SessionManager.SessionHelper.getSession().requestUserAccount(null);
                        miCountDownActivity.finish();
                        return;
                    } else if (result == 2) {
                        LBEToast.showToast(miCountDownActivity, R.string.purchase_failed, 0).show();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                HomeActivity homeActivity = (HomeActivity) target;
                Resource resource = (Resource) value;
                int homeTabIndex = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only a resource with SUCCESS status and non-null data updates the badge; any
                // other status or a missing count keeps the current badge.
                if ((resource != null ? (Integer) resource.data : null) != null && resource.status == Resource.Status.SUCCESS) {
                    // Tab lookup and the badge update are wrapped so an exception there is printed
                    // rather than escaping the observer.
                    try {
                        int findMessageTabIndex = TabRegistry.findMessageTabIndex();
                        int intValue = ((Number) resource.data).intValue();
                        HomeBinding binding = homeActivity.binding;
                        if (!(binding == null || binding.homeBar == null)) {
                            binding.homeBar.setBadgeShow(findMessageTabIndex, intValue);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                BaseConnectingFragment baseConnectingFragment = (BaseConnectingFragment) target;
                CallPhase callPhase = (CallPhase) value;
                int connectingDefault = BaseConnectingFragment.DEFAULT;
                Intrinsics.checkNotNullParameter(baseConnectingFragment, "this$0");
                if (callPhase != null) {
                    // CALL starts the progress and CONVERSATION (connected) completes it.
                    phaseStep = callPhase == CallPhase.CALL ? 1 : callPhase == CallPhase.CONVERSATION ? 2 : -1;
                }
                // Any phase other than CALL or CONVERSATION, including null, leaves the progress
                // bar as it is.
                if (phaseStep != 1) {
                    if (phaseStep == 2) {
                        // end() first jumps the animator to its final 0.8, then its listeners are
                        // detached and the field cleared before the bar is pinned to 1.0; if the
                        // binding is already gone, the animator is left untouched.
                        LiveMatchBinding liveMatchBinding = baseConnectingFragment.binding;
                        if (liveMatchBinding != null) {
                            ValueAnimator valueAnimator = baseConnectingFragment.progressAnimator;
                            if (valueAnimator != null) {
                                valueAnimator.end();
                            }
                            ValueAnimator valueAnimator2 = baseConnectingFragment.progressAnimator;
                            if (valueAnimator2 != null) {
                                valueAnimator2.removeAllUpdateListeners();
                            }
                            baseConnectingFragment.progressAnimator = null;
                            liveMatchBinding.matchProgress.setProgress(1.0f);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    // The animator is created once and reused on later starts until completion
                    // drops it. It runs from 0 to
                    // 0.8 over 5000 ms, so progress stays at or below 0.8 until completion sets
                    // 1.0.
                    if (baseConnectingFragment.progressAnimator == null) {
                        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 0.8f});
                        baseConnectingFragment.progressAnimator = animator;
                        if (animator != null) {
                            animator.setDuration(5000);
                            // Each frame shows the animated value on the match progress.
                            animator.addUpdateListener(update -> {
                                LiveMatchBinding progressBinding = baseConnectingFragment.binding;
                                if (progressBinding != null) {
                                    // The cast to Float holds because the animator was built with
                                    // ofFloat.
                                    progressBinding.matchProgress.setProgress((Float) update.getAnimatedValue());
                                }
                            });
                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        }
                    }
                    ValueAnimator valueAnimator3 = baseConnectingFragment.progressAnimator;
                    if (valueAnimator3 != null) {
                        valueAnimator3.start();
                    }
                    return;
                }
            case 4:
                // value must be an Integer or the cast throws before the footer's static handler
                // runs.
                VideoChatFooter.handleShowTypeChanged((VideoChatFooter) target, (Integer) value);
                return;
            case 5:
                UserEditFragment userEditFragment = (UserEditFragment) target;
                String name = (String) value;
                int editCode = UserEditFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(userEditFragment, "this$0");
                // A null or empty name is skipped entirely, so the save button is only
                // re-evaluated when a non-empty name arrives; it is re-evaluated even if the
                // binding is gone.
                if (!TextUtils.isEmpty(name)) {
                    UserItemsBinding userItemsBinding = userEditFragment.binding;
                    if (userItemsBinding != null) {
                        UserItemView userItemView = userItemsBinding.thirdUserItem;
                        if (userItemView != null) {
                            userItemView.setRightText(name);
                        }
                    }
                    userEditFragment.updateSaveButton();
                    return;
                }
                return;
            case 6:
                // Forwards the emitted value unchanged to a function held in target, so a plain
                // callback can serve as the observer.
                Function1 callback = (Function1) target;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            default:
                ShowFragment showFragment = (ShowFragment) target;
                // Every kind above 6 lands here, with value expected to be an array of holders.
                MatchItemHolder[] matchItemHolderArr = (MatchItemHolder[]) value;
                int showIndex = ShowFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(showFragment, "this$0");
                // Both paths update the windows and then call playAll with "click"; a null
                // emission passes a fresh array of four null holders instead, so the windows are
                // not left with the previous items.
                if (matchItemHolderArr != null) {
                    WindowsLayoutBinding windowsLayoutBinding = showFragment.binding;
                    if (windowsLayoutBinding != null) {
                        WindowsView windowsView = windowsLayoutBinding.windowsView;
                        if (windowsView != null) {
                            windowsView.updateAll(matchItemHolderArr);
                        }
                    }
                    WindowsLayoutBinding windowsLayoutBinding2 = showFragment.binding;
                    if (windowsLayoutBinding2 != null) {
                        WindowsView windowsView2 = windowsLayoutBinding2.windowsView;
                        if (windowsView2 != null) {
                            windowsView2.playAll("click");
                        }
                    }
                } else {
                    WindowsLayoutBinding windowsLayoutBinding = showFragment.binding;
                    if (windowsLayoutBinding != null) {
                        WindowsView windowsView = windowsLayoutBinding.windowsView;
                        if (windowsView != null) {
                            windowsView.updateAll(new MatchItemHolder[4]);
                        }
                    }
                    WindowsLayoutBinding windowsLayoutBinding2 = showFragment.binding;
                    if (windowsLayoutBinding2 != null) {
                        WindowsView windowsView2 = windowsLayoutBinding2.windowsView;
                        if (windowsView2 != null) {
                            windowsView2.playAll("click");
                        }
                    }
                }
                return;
        }
    }
}
