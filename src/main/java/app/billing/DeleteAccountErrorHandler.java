/*
 * Bundles many small callbacks into one class: each instance holds a captured object and an
 * integer case, and the RxJava Function.apply or Consumer.accept switches on that case to decide
 * how the captured object and the incoming value are used. In apply, cases 0 to 13 run a captured
 * Kotlin Function1 and cast its result to the type that stream expects, while the default case
 * sends an Event's text to a chat thread. In accept, each case casts the captured object to a
 * screen, view model or helper and reacts to a success value or a Throwable, mostly by posting to
 * LiveData, logging analytics or forwarding to a listener. The case number and the captured
 * object's type must match, because each branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.billing;

import EventData.EventParams;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.facebook.react.bridge.Callback;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.fenrotor.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceManager;
import com.fenrotor.video.live.chat.module.messages.FriendRequestVH;
import com.fenrotor.video.live.chat.module.mine.UserInfoViewModel;
import com.fenrotor.video.live.chat.module.show.player.ShowVideoWrapPlayer;
import com.fenrotor.video.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.fenrotor.video.live.chat.module.violation.ViolationActivity;
import com.fenrotor.video.live.chat.utility.ResponseCallback;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.profile.CompleteProfileFragment;
import account.LoginStateSource;

import app.analytics.AnalyticsEvents;

import friends.FriendsJidLoader;

import app.chat.bootstrap.ChatManager;
import app.chat.bootstrap.MessageSenderFactory;

import app.resource.Resource;

import app.ui.base.FriendStatus;

import app.event.Event;

import friend.recommend.FriendRecommendManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.handler.VideoHistoryRepository;

import app.profile.listeners.HistoryViewModel;

import app.live.chat.LiveChatPresenter;

import app.media.AudioRecorder;
import app.media.RecordingListener;

import app.payment.intent.PaymentIntentFactory;

import app.player.SnapshotCallback;

import app.profile.viewmodel.ProfileViewModel;

import app.dialog.ReportDialogFragment;

import io.reactivex.Scheduler;

import app.startup.GreetCache;

import io.reactivex.ObservableSource;

import app.chat.query.UnreadCountManager;

import app.billing.userinfo.FillUserInfoViewModel;

import app.call.VideoChatFragment;

/**
 * Shared callback object; {@link #caseId} selects which behaviour {@link #apply} and {@link #accept} run
 * for the captured target.
 */
public final class DeleteAccountErrorHandler implements Function, Consumer {
    /**
     * Selects the branch to run; the same number picks unrelated branches in the two methods, for
     * example 2 maps through a Function1 in apply but handles a payment order response in accept.
     */
    public final int caseId;
    /**
     * What the chosen branch acts on: a Function1, a Function0, an Event, an activity, a fragment,
     * a view model, a listener or a bridge Callback, depending on caseId.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the case number second, the reverse of the field order.
     */
    public DeleteAccountErrorHandler(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * Cases 0 to 13 delegate to the captured Function1 and return its result; any other caseId
     * treats captured as an Event and value as a Thread. A mapper whose result has the wrong type
     * makes the cast fail with ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        int i = this.caseId;
        Object target = this.captured;
        switch (i) {
            case 0:
                Function1 listMapper = (Function1) target;
                // Throws NullPointerException naming the parameter when no mapper was captured,
                // before invoke runs; the other mapper cases repeat this check.
                Intrinsics.checkNotNullParameter(listMapper, "$tmp0");
                return (List) listMapper.invoke(value);
            case 1:
                Function1 verifyMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(verifyMapper, "$tmp0");
                return (VCProto.PaymentVerifyResponse) verifyMapper.invoke(value);
            case 2:
                Function1 mapMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(mapMapper, "$tmp0");
                return (Map) mapMapper.invoke(value);
            case 3:
                Function1 stringMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(stringMapper, "$tmp0");
                return (String) stringMapper.invoke(value);
            case 4:
                Function1 reportMapper = (Function1) target;
                int reasonIndex = ReportDialogFragment.DEFAULT_REASON_INDEX;
                Intrinsics.checkNotNullParameter(reportMapper, "$tmp0");
                return (ObservableSource) reportMapper.invoke(value);
            case 5:
                Function1 threadMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(threadMapper, "$tmp0");
                return (co.weldania.core.dao.Thread) threadMapper.invoke(value);
            case 6:
                Function1 listenerMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(listenerMapper, "$tmp0");
                return (ObservableSource) listenerMapper.invoke(value);
            case 7:
                Function1 friendStatusMapper = (Function1) target;
                Lazy friendRecommendLazy = FriendRecommendManager.SINGLETON;
                Intrinsics.checkNotNullParameter(friendStatusMapper, "$tmp0");
                return (FriendStatus) friendStatusMapper.invoke(value);
            case 8:
                Function1 greetMapper = (Function1) target;
                Lazy greetCacheLazy = GreetCache.lazyInstance;
                Intrinsics.checkNotNullParameter(greetMapper, "$tmp0");
                return (ObservableSource) greetMapper.invoke(value);
            case 9:
                Function1 otherGreetMapper = (Function1) target;
                Lazy otherGreetCacheLazy = GreetCache.lazyInstance;
                Intrinsics.checkNotNullParameter(otherGreetMapper, "$tmp0");
                return (ObservableSource) otherGreetMapper.invoke(value);
            case 10:
                Function1 eventMapper = (Function1) target;
                Lazy callEventLazy = CallEventDispatcher.lazyInstance;
                Intrinsics.checkNotNullParameter(eventMapper, "$tmp0");
                return (Event) eventMapper.invoke(value);
            case 11:
                Function1 resultListMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(resultListMapper, "$tmp0");
                return (List) resultListMapper.invoke(value);
            case 12:
                Function1 chatThreadMapper = (Function1) target;
                Intrinsics.checkNotNullParameter(chatThreadMapper, "$tmp0");
                return (co.weldania.core.dao.Thread) chatThreadMapper.invoke(value);
            case 13:
                // Unlike cases 0 to 12, the mapper and value go to a static helper on
                // ShowVideoWrapPlayer rather than being invoked here.
                return ShowVideoWrapPlayer.mapSnapshot((Function1) target, value);
            // Reached for caseId 14 or any other value outside 0 to 13, negatives included.
            default:
                Event event = (Event) target;
                // The emitted value is the chat thread the message will be sent to.
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) value;
                Intrinsics.checkNotNullParameter(event, "$networkEvent");
                MessageSenderFactory eventHelper = ChatManager.getInstance().getEventHelper();
                // Throws NullPointerException if the event carries no message.
                String textString = event.message.getTextString();
                // Dereferences the helper only so that a null helper fails here, even though the
                // send below is a static call.
                eventHelper.getClass();
                // Sends the event's text to the thread with 0 as the third argument; whatever the
                // sender returns becomes the mapped value.
                return MessageSenderFactory.sendTextMessage(thread, textString, 0);
        }
    }

    /**
     * Handles each emitted value or error for the captured target; caseId 21 or any value outside
     * 0 to 20 reaches the default branch. No branch rethrows a received Throwable, so an error
     * stops here once its side effects run.
     */
    @Override
    public final void accept(Object value) {
        // Empty fallback text, used in case 0 when the error is null and in case 20 when no user
        // arrives.
        String str = "";
        Object target = this.captured;
        switch (this.caseId) {
            case 0:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) target;
                Throwable verifyError = (Throwable) value;
                int browserDefaultCode = BrowserPaymentActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(browserPaymentActivity, "this$0");
                // Tags the activity's extras with the verify origin; the analytics call below
                // reads this same bundle, so the tag is recorded with it. Skipped when there are
                // no extras.
                BaseBundle bundle = browserPaymentActivity.extras;
                if (bundle != null) {
                    bundle.putString("from", "paymentVerify");
                }
                // A null Throwable gives the empty string, but a Throwable without a message still
                // gives null here.
                String message = verifyError != null ? verifyError.getMessage() : str;
                Bundle logExtras = browserPaymentActivity.extras;
                // An empty Bundle is used when there are no extras, so the analytics and cache
                // calls never get null.
                if (logExtras == null) {
                    logExtras = new Bundle();
                }
                AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "verify failed", logExtras, message);
                // Ends the payment screen with a failed result before the order is dropped from
                // the cache.
                browserPaymentActivity.finishWithResult("failed", "exception");
                Lazy orderCacheLazy = PaymentOrderCache.instanceLazy;
                PaymentOrderCache orderCache = PaymentOrderCache.InstanceHolder.get();
                Bundle removeExtras = browserPaymentActivity.extras;
                if (removeExtras == null) {
                    removeExtras = new Bundle();
                }
                // Removes the order described by these extras from the shared order cache so the
                // failed verification leaves no cached order.
                orderCache.removeOrder(removeExtras);
                return;
            case 1:
                FillUserInfoViewModel fillUserInfoViewModel = (FillUserInfoViewModel) target;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(fillUserInfoViewModel, "this$0");
                // Unlike case 0, this branch requires a non-null throwable and throws
                // NullPointerException otherwise.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                String errorText = throwable.toString();
                AnalyticsEvents.logPaymentUserInfoTokenPullResult(fillUserInfoViewModel.extras, errorText, false);
                // Observers receive an empty string as the result after the token pull fails.
                fillUserInfoViewModel.resultLiveData.setValue("");
                return;
            case 2:
                WebViewChannelActivity webViewChannelActivity = (WebViewChannelActivity) target;
                VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) value;
                int webChannelDefaultCode = WebViewChannelActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(webViewChannelActivity, "this$0");
                // A null response or any status other than 1 counts as failure; only status 1
                // creates the order and opens the payment page.
                if (paymentOrderResponse == null || paymentOrderResponse.status != 1) {
                    AnalyticsEvents.logPaymentChannelShowFailed("error response", null);
                    // The toast is shown only while the activity is still valid, so a closed
                    // screen gets none.
                    if (UIHelper.isValidActivity(webViewChannelActivity)) {
                        UIHelper.showToast(webViewChannelActivity.getResources().getString(R.string.payment_unavailable));
                    }
                    AnalyticsEvents.logPaymentCreateOrderResult("failed", "error response", webViewChannelActivity.extras, null);
                } else {
                    // Combines the activity extras with the order response into a new bundle,
                    // which is cached, logged as the successful order and passed to the payment
                    // page.
                    Bundle orderExtras = PaymentIntentFactory.buildExtras(webViewChannelActivity.extras, paymentOrderResponse, null);
                    Lazy channelOrderCacheLazy = PaymentOrderCache.instanceLazy;
                    PaymentOrderCache.InstanceHolder.get().saveOrder(orderExtras);
                    AnalyticsEvents.logPaymentCreateOrderResult("success", null, orderExtras, null);
                    // A successful order without EXTRA_URL makes the consumer throw
                    // RuntimeException, after the order has already been cached and logged as
                    // success.
                    if (orderExtras.containsKey("EXTRA_URL")) {
                        Intent intent = new Intent(webViewChannelActivity, WebPaymentActivity.class);
                        intent.putExtra("extra_bundle", orderExtras);
                        // 597 is the request code the activity's result handling has to match when
                        // the payment page returns.
                        webViewChannelActivity.startActivityForResult(intent, 597);
                        String sku = orderExtras.getString("sku");
                        String url = orderExtras.getString("EXTRA_URL");
                        EventParams params = AnalyticsEvents.newParams();
                        // Copies every order extra into the event parameters, then sets sku and
                        // url explicitly; either is null if the bundle lacks that key.
                        params.putAll(AnalyticsEvents.bundleToParams(orderExtras));
                        params.put("sku", sku);
                        params.put("url", url);
                        AnalyticsEvents.reportEvent("event_payment_webview_page_show", params);
                    } else {
                        throw new RuntimeException("invalid order url, please set up url through BillingExtraKey.KEY_EXTRA_URL");
                    }
                }
                return;
            case 3:
                YooAbsMessageFragment yooAbsMessageFragment = (YooAbsMessageFragment) target;
                VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) value;
                int messageDefaultState = YooAbsMessageFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(yooAbsMessageFragment, "this$0");
                // Only a status 1 response with at least one account info updates the fragment; a
                // null response, another status, or a null or empty array returns without change.
                if (accountServiceResponse != null && accountServiceResponse.status == 1) {
                    VCProto.AccountInfo[] accountInfos = accountServiceResponse.accountInfo;
                    if (accountInfos == null || accountInfos.length == 0) {
                        return;
                    }
                    // Only the first entry is used; it is stored on the fragment before the view
                    // is updated, and it may itself be null.
                    VCProto.AccountInfo accountInfo = accountInfos[0];
                    yooAbsMessageFragment.accountInfo = accountInfo;
                    yooAbsMessageFragment.updateAccountInfo(accountInfo);
                    return;
                }
                return;
            case 4:
                AudioRecorder audioRecorder = (AudioRecorder) target;
                Double d = (Double) value;
                // Level readings are dropped when no listener is attached.
                RecordingListener recordingListener = audioRecorder.listener;
                if (recordingListener != null) {
                    recordingListener.onLevel(d);
                    return;
                }
                return;
            case 5:
                ResponseCallback responseCallback = (ResponseCallback) target;
                // The error is not inspected; the callback gets an empty list instead, and nothing
                // happens when no callback was captured.
                Throwable callbackError = (Throwable) value;
                new ArrayList();
                if (responseCallback != null) {
                    responseCallback.onResult(new ArrayList());
                    return;
                }
                return;
            case 6:
                VideoHistoryRepository videoHistoryRepository = (VideoHistoryRepository) target;
                VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) value;
                VideoHistoryRepository repositoryInstance = VideoHistoryRepository.INSTANCE;
                Intrinsics.checkNotNullParameter(videoHistoryRepository, "this$0");
                // Throws NullPointerException if the stream emitted a null history info.
                Intrinsics.checkNotNullExpressionValue(videoHistoryInfo, "historyInfo");
                ArrayList callbacks = videoHistoryRepository.items;
                // Each registered callback is told of success in list order; the emitted history
                // info itself is not passed to them.
                if (callbacks != null && callbacks.size() > 0) {
                    Iterator iterator = callbacks.iterator();
                    while (iterator.hasNext()) {
                        ((VideoHistoryRepository.VideoHistoryCallback) iterator.next()).onSuccess();
                    }
                    return;
                }
                return;
            case 7:
                VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                VCProto.AccountServiceResponse accountResponse = (VCProto.AccountServiceResponse) value;
                int videoChatFlag = VideoChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoChatFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountResponse, "response");
                // Status 1 with a non-empty array and a non-null first entry hands that entry to
                // the presenter; every other case, including a null presenter, returns without
                // change. A null response throws at the check above.
                if (accountResponse.status == 1) {
                    VCProto.AccountInfo[] chatAccountInfos = accountResponse.accountInfo;
                    if (chatAccountInfos != null && (!(chatAccountInfos.length == 0))) {
                        VCProto.AccountInfo chatAccountInfo = chatAccountInfos[0];
                        if (chatAccountInfo != null) {
                            LiveChatPresenter liveChatPresenter = videoChatFragment.liveChatPresenter;
                            if (liveChatPresenter != null) {
                                liveChatPresenter.accountInfo = chatAccountInfo;
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                MaintenanceManager maintenanceManager = (MaintenanceManager) target;
                Throwable statusError = (Throwable) value;
                Intrinsics.checkNotNullParameter(maintenanceManager, "this$0");
                // Clears the pending flag after a failed status request so it no longer counts as
                // in flight.
                maintenanceManager.statusRequestPending.set(false);
                return;
            case 9:
                // Passes the loaded page and the captured view holder to a static handler on
                // FriendRequestVH.
                FriendRequestVH.onLoadMoreSuccess((FriendRequestVH) target, (VeegoProto.GetFriendRequestListResponse) value);
                return;
            case 10:
                UnreadCountManager unreadCountManager = (UnreadCountManager) target;
                List list = (List) value;
                Scheduler scheduler = UnreadCountManager.scheduler;
                unreadCountManager.getClass();
                // The count is refreshed only when the emitted list has at least one element; null
                // or empty lists are ignored.
                if (list != null && !list.isEmpty()) {
                    unreadCountManager.refreshCount();
                    return;
                }
                return;
            case 11:
                FriendsJidLoader blockPresenter = (FriendsJidLoader) target;
                Throwable blockError = (Throwable) value;
                FriendsJidLoader presenterInstance = FriendsJidLoader.instance;
                blockPresenter.getClass();
                // Publishes an error resource with an empty message to observers of the loader.
                blockPresenter.setValue(Resource.error(""));
                Log.getStackTraceString(blockError);
                return;
            case 12:
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) target;
                VCProto.GetManualPersonalInfoV2Response personalInfoResponse = (VCProto.GetManualPersonalInfoV2Response) value;
                Intrinsics.checkNotNullParameter(userInfoViewModel, "this$0");
                // Publishes the response to observers as it arrives, null included.
                userInfoViewModel.userInfo.setValue(personalInfoResponse);
                return;
            case 13:
                HistoryViewModel historyViewModel = (HistoryViewModel) target;
                User user = (User) value;
                Intrinsics.checkNotNullParameter(historyViewModel, "this$0");
                // Publishes the loaded user to observers, null included.
                historyViewModel.currentUser.setValue(user);
                return;
            case 14:
                LoginStateSource loginStateSource = (LoginStateSource) target;
                Throwable loginError = (Throwable) value;
                Intrinsics.checkNotNullParameter(loginStateSource, "this$0");
                loginStateSource.loggedIn.setValue(Boolean.TRUE);
                return;
            case 15:
                CompleteProfileFragment completeProfileFragment = (CompleteProfileFragment) target;
                Throwable profileError = (Throwable) value;
                int completeProfileFlag = CompleteProfileFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(completeProfileFragment, "this$0");
                // On a profile completion error, only the loading indicator is dismissed; the
                // error is not shown.
                completeProfileFragment.dismissLoading();
                return;
            case 16:
                Function0 onFailure = (Function0) target;
                Throwable failure = (Throwable) value;
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                // The failure runs the captured Kotlin callback without passing on the Throwable.
                onFailure.invoke();
                return;
            case 17:
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                Throwable saveError = (Throwable) value;
                Intrinsics.checkNotNullParameter(profileViewModel, "this$0");
                profileViewModel.getSaved().setValue(Boolean.TRUE);
                return;
            case 18:
                // Passes the snapshot error and the captured callback to a static helper on
                // ShowVideoWrapPlayer.
                ShowVideoWrapPlayer.onSnapshotError((SnapshotCallback) target, (Throwable) value);
                return;
            case 19:
                MigrateViewModel migrateViewModel = (MigrateViewModel) target;
                Throwable migrateError = (Throwable) value;
                Intrinsics.checkNotNullParameter(migrateViewModel, "this$0");
                // Observers receive an empty URL when the migration request fails.
                migrateViewModel.migrateUrl.setValue("");
                return;
            case 20:
                ViolationActivity violationActivity = (ViolationActivity) target;
                User violationUser = (User) value;
                int violationDefault = ViolationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(violationActivity, "this$0");
                // Loading is dismissed before the null check, so it ends even when no user
                // arrives.
                violationActivity.dismissLoading();
                if (violationUser != null) {
                    str = violationUser.getName();
                }
                // A null user leaves the empty string in place; if getName returns null, this
                // check throws NullPointerException before the name is set.
                Intrinsics.checkNotNullExpressionValue(str, "if (user == null) \"\" else user.name");
                violationActivity.setUserName(str);
                return;
            // Any caseId outside 0 to 20 treats captured as a React Native bridge Callback and
            // invokes it with 0, ignoring the emitted value.
            default:
                ((Callback) target).invoke(0);
                return;
        }
    }
}
