/*
 * Acts as one RxJava Consumer and Action whose behaviour is picked by the kind integer given at
 * construction, with target holding the object that branch works on. accept casts target and the
 * emitted value to the types that kind expects, then acts on that object. Depending on kind, it
 * reports payment verification, toggles a reward countdown, fills LiveData, rebuilds a
 * conversation list, notifies thread listeners or shows failure toasts. run uses the same two
 * fields for actions that get no emitted value. Each branch casts without checking, so kind and
 * target must be paired to match.
 */
package com.fenrotor.video.live.chat.module.api;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import app.chat.query.UnreadCountManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.CountdownAndHistoryRunnable;
import androidx.lifecycle.MutableLiveData;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH;
import com.fenrotor.video.live.chat.module.mine.UserInfoViewModel;
import com.fenrotor.video.live.chat.module.violation.ViolationActivity;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;
import com.fenrotor.video.live.chat.utility.ResponseCallback;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.account2.AccountHelper;
import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;
import app.billing.BrowserPaymentChannel;
import callscreen.CallScreenManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.model.contact.Contact;
import app.model.contact.ContactAlias;
import app.conversation.popup.VipConversationListFragment;
import app.databinding.GenderBinding;
import app.dialog.FragmentActionRunnable;
import app.dialog.SharedAnchorDialog;
import app.chat.download.DownloadToast;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.language.LanguageViewModel;
import app.live.chat.PrivateVideoPresenter;
import app.match.MatchItemHolder;
import app.media2.ShowViewModel;
import app.prefs.AppPreferences;
import app.profile.EditViewModel;
import app.config.ServiceConfig;
import app.chat.thread.ThreadKeyComparator;
import app.chat.thread.ThreadListener;
import app.chat.thread.ThreadLoader;
import app.call.VideoCallFragment;

public final class ScreenShotHideConsumer implements Consumer, Action {
    /**
     * Selects the branch in both accept and run, and the same number means different things in
     * each. For example, kind 0 fails an ApiCallback in accept but requests the user account in
     * run.
     */
    public final int kind;
    /**
     * The object each branch acts on, cast to the type that branch expects; a mismatched pairing
     * throws ClassCastException only when that branch runs.
     */
    public final Object target;

    /**
     * Stores both values without checks; the casts inside a branch are the only point where the
     * pairing is validated.
     */
    public ScreenShotHideConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Most branches call Intrinsics.checkNotNullParameter on the cast target first, which throws
     * if target is null.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // Starts as "failed" and only case 1 changes it, to "success", when the payment verifies;
        // the other branches never read it.
        String result = "failed";
        switch (i) {
            case 0:
                // Kind 0 expects a Throwable and hands it, with the ApiCallback target, to
                // ApiHelper.failObservable.
                ApiHelper.failObservable((ApiCallback) this.target, (Throwable) obj);
                return;
            case 1: {
                BrowserPaymentChannel.BrowserSession browserSession = (BrowserPaymentChannel.BrowserSession) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                Intrinsics.checkNotNullParameter(browserSession, "this$0");
                // Verification passes only for a non-null response with status 1 and payStatus
                // equal to "TXN_SUCCESS". A null response therefore reports "failed" with reason
                // "exception" instead of throwing.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    browserSession.reportResult("failed", "exception");
                } else {
                    result = "success";
                    Lazy appConfig = SessionManager.lazyInstance;
                    // Account info from the verified response is stored in the session before the
                    // result is reported.
                    SessionManager.SessionHelper.getSession().updateAccountInfo(paymentVerifyResponse.accountInfo);
                    browserSession.reportResult(result, result);
                }
                // The analytics event reuses the session bundle tagged from=chromeTab and carries
                // the same result string that was reported, e.g. "success" after a verified
                // payment.
                Bundle bundle = browserSession.getBundle();
                bundle.putString("from", "chromeTab");
                AnalyticsEvents.logOtherPaymentPurchaseVerify(result, null, bundle, null);
                return;
            }
            case 3:
                ShowSupportView.onHideTimeout((ShowSupportView) this.target, (Long) obj);
                return;
            case 4: {
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity) this.target;
                Throwable throwable = (Throwable) obj;
                int defaultCode = WebViewChannelActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(webViewChannelActivity, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // The failure is logged twice, once as an order-creation result and once as a
                // channel show failure, both using throwable.toString() as the detail.
                AnalyticsEvents.logPaymentCreateOrderResult("failed", "create order failed", webViewChannelActivity.extras, throwable.toString());
                AnalyticsEvents.logPaymentChannelShowFailed("create order failed", throwable.toString());
                // The toast appears only while the activity is still valid; otherwise the branch
                // returns after logging.
                if (UIHelper.isValidActivity(webViewChannelActivity)) {
                    UIHelper.showToast(webViewChannelActivity.getResources().getString(R.string.payment_unavailable));
                    return;
                }
                return;
            }
            case 5: {
                CallScreenManager callScreenManager = (CallScreenManager) this.target;
                VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse) obj;
                Lazy appConfig = CallScreenManager.instance;
                Intrinsics.checkNotNullParameter(callScreenManager, "this$0");
                Objects.toString(rewardResponse);
                // A null response, a status other than 1, or a countDown of zero or less clears
                // countingDown. Otherwise the flag is set and a runnable holding the response is
                // posted on the manager's handler with a delay of 3000 ms.
                if (rewardResponse == null || rewardResponse.status != 1 || rewardResponse.countDown <= 0) {
                    callScreenManager.countingDown = false;
                    return;
                }
                callScreenManager.countingDown = true;
                callScreenManager.handler.postDelayed(new CountdownAndHistoryRunnable(21, callScreenManager, rewardResponse), 3000);
                return;
            }
            case 6: {
                YooMessageUserFragment yooMessageUserFragment = (YooMessageUserFragment) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultIndex = YooMessageUserFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(yooMessageUserFragment, "this$0");
                // Stores the emitted Boolean directly; a null emission would throw while unboxing.
                yooMessageUserFragment.smsRequested = booleanValue;
                return;
            }
            case 7: {
                DownloadToast downloadToast = (DownloadToast) this.target;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(downloadToast, "this$0");
                // The Throwable itself is not used; the download result is simply shown as failed.
                DownloadToast.showDownloadResult(false);
                return;
            }
            case 8: {
                SharedAnchorDialog sharedAnchorDialog = (SharedAnchorDialog) this.target;
                VCProto.GetMultiOnlineStatusResponse response = (VCProto.GetMultiOnlineStatusResponse) obj;
                Intrinsics.checkNotNullParameter(sharedAnchorDialog, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                // The online indicator changes only for status 1, at least one info entry and a
                // non-null binding, and only the first entry is read.
                if (response.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfo = response.onlineStatusInfo;
                    if (onlineStatusInfo != null && onlineStatusInfo.length != 0) {
                        VCProto.OnlineStatusInfo info = onlineStatusInfo[0];
                        GenderBinding binding = sharedAnchorDialog.mDataBinding;
                        if (binding != null) {
                            RoundedImageView ivOnline = binding.cover;
                            Intrinsics.checkNotNullExpressionValue(ivOnline, "mDataBinding!!.ivOnline");
                            int onlineStatus = info.onlineStatus;
                            // onlineStatus 1 shows a green dot and 2 an orange one; any other
                            // value leaves the view as it already was.
                            if (onlineStatus == 1) {
                                YooApp app = YooApp.instance;
                                int color = YooApp.Companion.get().getResources().getColor(R.color.green_0fcb0c);
                                ivOnline.setImageDrawable(new ColorDrawable(color));
                                ivOnline.setVisibility(View.VISIBLE);
                            } else if (onlineStatus == 2) {
                                YooApp app = YooApp.instance;
                                int color = YooApp.Companion.get().getResources().getColor(R.color.orange_ff5c28);
                                ivOnline.setImageDrawable(new ColorDrawable(color));
                                ivOnline.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                return;
            }
            case 9: {
                LanguageViewModel languageViewModel = (LanguageViewModel) this.target;
                VCProto.UserLanguageResponse userLanguageResponse = (VCProto.UserLanguageResponse) obj;
                Intrinsics.checkNotNullParameter(languageViewModel, "this$0");
                MutableLiveData<VCProto.UserLanguageResponse> liveData = languageViewModel.getResponseLiveData();
                // A null response or a status other than 1 posts null, so observers receive a
                // value in both outcomes. LiveData.setValue must run on the main thread, so this
                // consumer has to be observed there.
                if (userLanguageResponse == null || userLanguageResponse.status != 1) {
                    liveData.setValue(null);
                    return;
                } else {
                    liveData.setValue(userLanguageResponse);
                    return;
                }
            }
            case 10: {
                PrivateVideoPresenter privateVideoPresenter = (PrivateVideoPresenter) this.target;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(privateVideoPresenter, "this$0");
                LBEToast.showToast(privateVideoPresenter.activity, R.string.purchase_failed, 0).show();
                // The full stack trace text becomes the failure detail of the unlock report, which
                // is sent after the purchase-failed toast.
                String stackTraceString = Log.getStackTraceString(throwable);
                Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(throwable)");
                privateVideoPresenter.reportUnlockResult("Failure", stackTraceString);
                return;
            }
            case 11:
                FriendRequestVH.onLoadMoreError((FriendRequestVH) this.target, (Throwable) obj);
                return;
            case 12: {
                VipConversationListFragment fragment = (VipConversationListFragment) this.target;
                // The emitted list is changed in place: the alias may be appended to it and it is
                // sorted before being copied into the adapter.
                List list = (List) obj;
                int defaultIndex = VipConversationListFragment.DEFAULT_INDEX;
                Lazy appConfig = AccountHelper.lazyInstance;
                AccountHelper.Accessor.getInstance();
                VCProto.UserAccount userAccount = AccountHelper.getUserAccount();
                boolean addAlias = true;
                // Paid users, and unpaid users whose main info enables manual recharge, keep
                // addAlias true. For everyone else the fragment is removed and then re-added as an
                // account listener, and no alias is added.
                if (userAccount == null || !userAccount.paid) {
                    SessionManager.SessionHelper.getSession();
                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getSession().mainInfo;
                    if (mainInfoResponse == null || !mainInfoResponse.manualRechargeEnable) {
                        SessionManager.SessionHelper.getSession().removeAccountListener(fragment);
                        SessionManager.SessionHelper.getSession().addAccountListener(fragment);
                        addAlias = false;
                    }
                }
                // Unpaid users without manual recharge get no extra entry
                if (addAlias) {
                    // Each delivered list gets the alias entry, since the adapter items are
                    // replaced as a whole below.
                    fragment.loading = true;
                    list.add(new ContactAlias());
                }
                String userId = ServiceConfig.instance.getHelpService();
                // Sorting comes after the alias is added, so the alias is ordered along with the
                // threads, the help service's first.
                Collections.sort(list, new ThreadKeyComparator(userId));
                // Clearing before addAll replaces the adapter contents instead of appending to
                // them. The fragment then refreshes its list, its empty state, the unread counts
                // and its header.
                fragment.getAdapter().getItems().clear();
                fragment.getAdapter().getItems().addAll(list);
                fragment.notifyListChanged();
                fragment.updateEmptyState();
                UnreadCountManager.getInstance().refresh();
                fragment.refreshHeaderItem();
                return;
            }
            case 13: {
                ThreadLoader threadLoader = (ThreadLoader) this.target;
                Contact contact = (Contact) obj;
                // Each registered ThreadListener receives the same Contact, in the iteration order
                // of the loader's threads collection.
                Iterator<ThreadListener> it = threadLoader.threads.iterator();
                while (it.hasNext()) {
                    it.next().onThreadUpdated(contact);
                }
                return;
            }
            case 14: {
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.target;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(userInfoViewModel, "this$0");
                // On error the user info LiveData is set to null, so observers see the failure as
                // an absent value.
                userInfoViewModel.userInfo.setValue(null);
                return;
            }
            case 15: {
                EditViewModel editViewModel = (EditViewModel) this.target;
                VCProto.UpdateManualPersonalInfoV2Response updateManualPersonalInfoV2Response = (VCProto.UpdateManualPersonalInfoV2Response) obj;
                Intrinsics.checkNotNullParameter(editViewModel, "this$0");
                // The response content is not examined; any emission at all marks the save as
                // successful.
                editViewModel.getSaveSuccess().setValue(Boolean.TRUE);
                return;
            }
            case 16: {
                ShowViewModel showViewModel = (ShowViewModel) this.target;
                MatchItemHolder[] matchItemHolderArr = (MatchItemHolder[]) obj;
                Intrinsics.checkNotNullParameter(showViewModel, "this$0");
                // The emitted array is published as it is to the shows LiveData.
                showViewModel.getShowsData().setValue(matchItemHolderArr);
                return;
            }
            // Any kind not matched above lands here, and expects a ViolationActivity target and a
            // Throwable value.
            default: {
                ViolationActivity violationActivity = (ViolationActivity) this.target;
                Throwable throwable = (Throwable) obj;
                int typeCode = ViolationActivity.TYPE_CODE;
                Intrinsics.checkNotNullParameter(violationActivity, "this$0");
                violationActivity.dismissLoading();
                violationActivity.showMessage("");
                return;
            }
        }
    }

    /**
     * The Action side of the class: it uses the same kind and target but no emitted value, and its
     * kind numbering is separate from accept's.
     */
    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ResponseCallback responseCallback = (ResponseCallback) obj;
                Lazy appConfig = SessionManager.lazyInstance;
                // Kind 0 asks the session to fetch the user account and report back to the
                // ResponseCallback target.
                SessionManager.SessionHelper.getSession().requestUserAccount(responseCallback);
                return;
            }
            default: {
                VideoCallFragment videoCallFragment = (VideoCallFragment) obj;
                int defaultIndex = VideoCallFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                // The started animator is added to the fragment's animators list, and a
                // FragmentActionRunnable with kind 1 is passed along to moveViewToCenter.
                videoCallFragment.animators.add(ViewAnimations.moveViewToCenter(videoCallFragment.binding, new FragmentActionRunnable(videoCallFragment, 1)));
                return;
            }
        }
    }
}
