/*
 * One shared class gives four RxJava consumer behaviours and a Play Billing SKU-details listener.
 * The int kind picks the accept branch, and first and second hold the objects that branch casts
 * back, so a mismatched pairing fails with a ClassCastException. Payment branches record the
 * verification outcome in analytics and close the dialog or activity. The default branch starts a
 * resource refresh that compares new and cached material categories, then passes the main-info
 * response on. The billing callback launches a purchase flow for the first returned SKU.
 */
package com.fenrotor.video.live.chat.module.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;

import media.cache.TextureUtil;




import app.billing.PaymentOrderCache;

import app.billing2.BillingManager;

import download.ResourceCache;
import download.ResourceTask;

import app.attribution.AttributionManager;

import app.account2.SessionManager;


import io.reactivex.functions.Consumer;

import kotlin.Lazy;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;





import app.tracking.TrackerRegistry;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsHub;
import app.analytics.EventTracker;

import app.billing.payment.PaymentPendingDialog;

import app.prefs.AppPreferences;

import app.callbacks.DispatchingCallback;

import app.rx.ThrowableConsumer;

/** Shared callback whose behaviour is chosen by {@link #kind}. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallbackRouter implements Consumer, SkuDetailsResponseListener {
  // Picks the branch in accept; the billing callback ignores it.
  public final int kind;
  // Contents depend on use: kind 0 holds an API name and an ApiCallback, kind 1 a source string
  // and a PaymentPendingDialog, kind 2 a Bundle and a WebViewChannelActivity, other kinds a
  // SessionManager and a ResponseCallback, and the billing listener a BillingManager and a
  // Context.
  public final Object first;
  public final Object second;

  // apiName goes into first and outerThis into second, so the stored order is the reverse of the
  // argument order.
  public CallbackRouter(Object outerThis, String apiName, int kind) {
    this.kind = kind;
    this.second = outerThis;
    this.first = apiName;
  }

  public CallbackRouter(int kind, Object field0, Object field1) {
    this.kind = kind;
    this.first = field0;
    this.second = field1;
  }

  @Override
  public void accept(Object result) {
    // Any kind above 2, or any negative kind, takes the default branch.
    switch (this.kind) {
      case 0:
        ApiProvider.requestSuccessHandler((String) this.first, (ApiCallback) this.second, result);
        return;
      case 1: {
        PaymentPendingDialog dialog = (PaymentPendingDialog) this.second;
        String value = (String) this.first;
        VCProto.PaymentVerifyResponse verifyResponse = (VCProto.PaymentVerifyResponse) result;
        int i = PaymentPendingDialog.INITIAL_STAGE;
        String verificationStatus;
        // Counts as success only when status is 1 and payStatus is exactly "TXN_SUCCESS"; for
        // example status 1 with payStatus "PENDING" is logged as failed, and a null payStatus
        // never matches.
        if (verifyResponse.status == 1 && TextUtils.equals(verifyResponse.payStatus, "TXN_SUCCESS")) {
          SessionManager.Companion.getInstance().updateAccountInfo(verifyResponse.accountInfo);
          verificationStatus = "success";
          dialog.onPaymentResult("success", "success");
        } else {
          dialog.onPaymentResult("failed", "exception");
          verificationStatus = "failed";
        }
        // The extras get a "from" entry set to the stored string before the verification event is
        // logged.
        Bundle extraMap = dialog.getExtras();
        extraMap.putString("from", value);
        AnalyticsEvents.logOtherPaymentPurchaseVerify(verificationStatus, null, dialog.getExtras(), null);
        return;
      }
      case 2: {
        Bundle arguments = (Bundle) this.first;
        WebViewChannelActivity activity = (WebViewChannelActivity) this.second;
        Throwable throwable = (Throwable) result;
        int i = WebViewChannelActivity.DEFAULT_CODE;
        // A null throwable logs an empty message, so getMessage is never called on null.
        AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "web verify failed",
                arguments, throwable == null ? "" : throwable.getMessage());
        activity.finishWithPaymentResult("failed", "exception", arguments);
        // The cached order keyed by this Bundle is removed only after the activity has been told
        // the payment failed.
        PaymentOrderCache.InstanceHolder.get().removeOrder(arguments);
        return;
      }
      default: {
        SessionManager outerThis = (SessionManager) this.first;
        ResponseCallback callback = (ResponseCallback) this.second;
        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) result;
        Lazy lazyInstance = SessionManager.lazyInstance;
        ResourceCache instance = ResourceCache.getInstance();
        // The cached main info is read before handleMainInfoResponse runs, so the check below
        // compares the old categories with the new ones.
        VCProto.MainInfoResponse mainInfo = outerThis.mainInfo;
        try {
          // The refresh starts only when both the new response and the cached info have status 1;
          // a null response or a missing cache skips it.
          if (response != null && response.status == 1 && mainInfo != null && mainInfo.status == 1) {
            VCProto.MaterialCategory[] newCategories = response.materialCategories;
            VCProto.MaterialCategory[] oldCategories = mainInfo.materialCategories;
            // The chain is: create an observable from a callback on the resource cache, map it
            // through a ResourceTask holding the new and old categories, then subscribe with
            // handler 6 and a throwable consumer.
            DispatchingCallback taskCallback = new DispatchingCallback(instance, 19);
            ObservableCreate observable = new ObservableCreate<>(taskCallback);
            ResourceTask fetch = new ResourceTask(instance, newCategories, oldCategories);
            ObservableMap request = new ObservableMap<>(observable, fetch);
            ApiTaskHandler taskHandler = new ApiTaskHandler(6);
            TextureUtil.subscribeAndObserve(request, taskHandler, new ThrowableConsumer());
          }
        } catch (Exception e) {
          // Setup errors are printed and swallowed, so the response below is still handled.
          e.printStackTrace();
        }
        // Runs on every path, even for a null or failed response.
        outerThis.handleMainInfoResponse(response, callback);
        return;
      }
    }
  }

  @Override
  public void onSkuDetailsResponse(BillingResult purchasesResult, List<SkuDetails> list) {
    BillingManager billingManager = (BillingManager) this.first;
    Context context = (Context) this.second;
    // Only the list decides; a null or empty list does nothing, and the BillingResult argument is
    // never read.
    if (list != null && list.size() > 0) {
      BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
      paramsBuilder.setSkuDetails(list.get(0));
      BillingClient client = billingManager.getBillingClient();
      // Only the first SKU is bought, and the Context must be an Activity or the cast fails.
      BillingResult launchResult = client.launchBillingFlow((Activity) context, paramsBuilder.build());
      // The launch response code is passed on every time, success included.
      billingManager.notifyPurchaseError(launchResult.getResponseCode());
    }
  }
}
