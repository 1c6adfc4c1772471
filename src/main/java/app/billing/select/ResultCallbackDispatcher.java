/*
 * Routes an asynchronous result, delivered through the RxJava Consumer callback, to one of four
 * handlers chosen by the selector fixed at construction. Each handler casts owner, extra and the
 * result to the types its case expects. The constructor arguments must therefore match the
 * selector, or accept throws a ClassCastException. Selector 0 handles a failed payment order, 1 a
 * reward countdown response and 2 the copying of a downloaded file. Any other selector value runs
 * the private-video unlock handler.
 */
package app.billing.select;

import app.dispatch.MultiTaskDispatcher;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.fenrotor.video.live.chat.ui.widgets.LBEToast;

import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.functions.Consumer;
import callscreen.CallScreenManager;
import app.chat.download.DownloadToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.live.chat.PrivateVideoPresenter;
import app.util.file.FileUtils;

public final class ResultCallbackDispatcher implements Consumer {

    // picks which of the result handlers below runs
    public final int selector;

    /**
     * Primary captured object whose state the handler reads or changes. Its required type depends
     * on selector, for example IntentPaymentActivity for 0 and CallScreenManager for 1.
     */
    public final Object owner;
    /**
     * Secondary captured value. Only case 1 tolerates null here, because it checks its ApiCallback
     * before use. Every other case rejects null with a not-null check.
     */
    public final Object extra;

    public ResultCallbackDispatcher(int selector, Object owner, Object extra) {
        this.selector = selector;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void accept(Object result) {
        final int selector = this.selector;
    final Object extra = this.extra;
    final Object owner = this.owner;

        switch (selector) {

            // Failure path of order creation. The result is the Throwable that was raised, and its
            // toString text goes into the analytics record before the failure dialog is shown.
            case 0: {
                IntentPaymentActivity activity = (IntentPaymentActivity)owner;
                Bundle extraData = (Bundle)extra;
                Throwable throwable = (Throwable)result;

                int flag = IntentPaymentActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                Intrinsics.checkNotNullParameter((Object)extraData, "$extraData");
                Intrinsics.checkNotNullParameter((Object)throwable, "throwable");
                BaseBundle bundle = activity.extras;
                // Tags the activity's extras with the intent purchase source only when the bundle
                // exists. A null bundle is skipped, not created.
                if (bundle != null) {
                    bundle.putString("from", "IntentPurchase");
                }
                AnalyticsEvents.logPaymentCreateOrderResult("failed", "create order failed", extraData, throwable.toString());
                activity.showCreateOrderFailedDialog();
                return;
            }

            case 1: {
                CallScreenManager screenManager = (CallScreenManager)owner;
                ApiCallback callback = (ApiCallback)extra;
                VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse)result;

                Lazy config = CallScreenManager.config;
                Intrinsics.checkNotNullParameter((Object)screenManager, "this$0");
                Intrinsics.checkNotNullParameter((Object)rewardResponse, "rewardResponse");

                // The countdown stays active only for status 1 with a positive countDown. For
                // example, status 1 with countDown 0, or status 2 with any countDown, clears the
                // flag and resets the countdown.
                if (rewardResponse.status != 1 || rewardResponse.countDown <= 0) {
                    screenManager.countingDown = false;
                    screenManager.resetCountdown();
                } else {
                    screenManager.countingDown = true;
                }
                // The callback is optional. When present, it gets the same response after the
                // countdown state has been updated.
                if (callback != null) {
                    callback.onSuccess(rewardResponse);
                    return;
                }
                return;
            }

            case 2: {
                DownloadToast toast = (DownloadToast)owner;
                String filePath = (String)extra;
                String task = (String)result;
                Intrinsics.checkNotNullParameter((Object)toast, "this$0");
                Intrinsics.checkNotNullParameter((Object)filePath, "$targetPath");
                // The result is the source path. The file is copied to the captured target path,
                // and the return value of copyFile is what the download toast reports.
                DownloadToast.showDownloadResult(FileUtils.copyFile(task, filePath, new MultiTaskDispatcher(28)));
                return;
            }

            default: {
                PrivateVideoPresenter presenter = (PrivateVideoPresenter)owner;
                AnchorVideoInfo videoInfo = (AnchorVideoInfo)extra;
                String url = (String)result;

                Intrinsics.checkNotNullParameter((Object)presenter, "this$0");
                Intrinsics.checkNotNullParameter((Object)videoInfo, "$this_run");
                // TextUtils.isEmpty treats null as empty as well, so a null or blank URL from the
                // unlock request goes to the failure branch.
                if (!TextUtils.isEmpty((CharSequence)url)) {
                    LBEToast.showToast(presenter.activity, R.string.successfully_unlocked, 0).show();
                    // Stores the unlocked URL on the captured video info. The broadcast below
                    // carries the presenter's anchorInfo, not this object.
                    videoInfo.videoUrl = url;

                    Intent intent = new Intent("action_purchase_video_success");
                    intent.putExtra("video_info", presenter.anchorInfo);
                    LocalBroadcastManager.getInstance(YooApp.AppHolder.getInstance()).sendBroadcast(intent);
                    Lazy appConfig = SessionManager.lazyInstance;
                    // After a successful unlock, requests the user account again with a null
                    // callback.
                    SessionManager.SessionHelper.getSession().requestUserAccount(null);
                    presenter.reportUnlockResult("Success", "");
                } else {
                    LBEToast.showToast(presenter.activity, R.string.purchase_failed, 0).show();
                    // Failure is reported with the fixed reason no_reason, because no error detail
                    // reaches this handler.
                    presenter.reportUnlockResult("Failure", "no_reason");
                }
                return;
            }
        }
    }
}
