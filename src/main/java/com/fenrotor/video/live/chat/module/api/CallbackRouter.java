package com.fenrotor.video.live.chat.module.api;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.exoplayer2.o000OOo0_2;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import media.cache.TextureUtil;

import app.live.LiveRoomPresenter;

import app.avatar.AvatarTarget;

import app.display.DisplayInfo;

import app.billing.PaymentOrderCache;

import app.billing2.BillingManager;

import download.ResourceCache;
import download.ResourceTask;

import app.attribution.AttributionManager;

import app.account2.SessionManager;

import app.source.FilteredSource;
import app.source.CompositeListener;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.response.ResponseSource;

import app.mapper.ResultMapper;

import app.db.DbLock;

import app.player.PlayerView;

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
public final class CallbackRouter implements Consumer, ResponseSource.Callback, ResultMapper.Callback,
        com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2, CompositeListener.Listener, SkuDetailsResponseListener {
  // Picks the branch in accept and invoke; call, apply, handle and the billing callback ignore it.
  public final int kind;
  public final Object first;
  public final Object second;

  // The arguments are stored crosswise: apiName becomes first and outerThis becomes second, which
  // is the layout that kind 0 of accept reads.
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
    // Kinds 0 to 3 have their own branches; any other kind is treated as a main-info response.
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
        // Only status 1 together with payStatus exactly "TXN_SUCCESS" counts as success, and the
        // account info is updated before the dialog is told.
        if (verifyResponse.status == 1 && TextUtils.equals(verifyResponse.payStatus, "TXN_SUCCESS")) {
          SessionManager.Companion.getInstance().updateAccountInfo(verifyResponse.accountInfo);
          verificationStatus = "success";
          dialog.onPaymentResult("success", "success");
        } else {
          dialog.onPaymentResult("failed", "exception");
          verificationStatus = "failed";
        }
        // This is the dialog's own bundle, so "from" appears in the arguments logged below.
        Bundle extraMap = dialog.arguments;
        extraMap.putString("from", value);
        AnalyticsEvents.logOtherPaymentPurchaseVerify(verificationStatus, null, dialog.arguments, null);
        return;
      }
      case 2: {
        Bundle arguments = (Bundle) this.first;
        WebViewChannelActivity activity = (WebViewChannelActivity) this.second;
        Throwable throwable = (Throwable) result;
        int i = WebViewChannelActivity.DEFAULT_CODE;
        // A null throwable logs an empty message instead of dereferencing null.
        AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "web verify failed",
                arguments, throwable == null ? "" : throwable.getMessage());
        activity.finishWithPaymentResult("failed", "exception", arguments);
        PaymentOrderCache.InstanceHolder.get().removeOrder(arguments);
        return;
      }
      default: {
        SessionManager outerThis = (SessionManager) this.first;
        ResponseCallback callback = (ResponseCallback) this.second;
        VCProto.MainInfoResponse response = (VCProto.MainInfoResponse) result;
        Lazy lazyInstance = SessionManager.lazyInstance;
        ResourceCache instance = ResourceCache.getInstance();
        VCProto.MainInfoResponse mainInfo = outerThis.mainInfo;
        // A failure in the resource refresh is only printed, so handleMainInfoResponse below
        // always runs.
        try {
          // Categories are compared only when both the new response and the cached main info have
          // status 1; the cached copy is read before it is replaced.
          if (response != null && response.status == 1 && mainInfo != null && mainInfo.status == 1) {
            VCProto.MaterialCategory[] newCategories = response.materialCategories;
            VCProto.MaterialCategory[] oldCategories = mainInfo.materialCategories;
            DispatchingCallback taskCallback = new DispatchingCallback(instance, 19);
            ObservableCreate observable = new ObservableCreate<>(taskCallback);
            ResourceTask fetch = new ResourceTask(instance, newCategories, oldCategories);
            ObservableMap request = new ObservableMap<>(observable, fetch);
            ApiTaskHandler taskHandler = new ApiTaskHandler(6);
            TextureUtil.subscribeAndObserve(request, taskHandler, new ThrowableConsumer());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        outerThis.handleMainInfoResponse(response, callback);
        return;
      }
    }
  }

  @Override
  public Object call() {
    AvatarTarget target = (AvatarTarget) this.first;
    Iterable iterable = (Iterable) this.second;
    target.sink.addAll(iterable);
    return null;
  }

  @Override
  public Object apply(Object database) {
    ResultMapper sink = (ResultMapper) this.first;
    LiveRoomPresenter presenter = (LiveRoomPresenter) this.second;
    SQLiteDatabase db = (SQLiteDatabase) database;
    DbLock lock = ResultMapper.lock;
    Long contextId = ResultMapper.findContextId(db, presenter);
    // With no context id the events table is never queried.
    if (contextId == null) {
      return Boolean.FALSE;
    }
    // LIMIT 1 stops at the first matching event row; the id is passed as a bound argument.
    return (Boolean) ResultMapper.queryExists(sink.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
            new String[]{contextId.toString()}), new com.facebook.o00Oo0_2(4));
  }

  @Override
  public void invoke(Object player) {
    // Kinds 2 to 6 are explicit; any other kind cancels.
    switch (this.kind) {
      case 2:
        ((PlayerView) player).onStart();
        return;
      case 3:
        ((PlayerView) player).onStop();
        return;
      case 4:
        ((PlayerView) player).onMessage((o000OOo0_2) this.second);
        return;
      case 5:
        PlayerView.Callback callback = (PlayerView.Callback) this.first;
        DisplayInfo displayInfo = (DisplayInfo) this.second;
        ((PlayerView) player).onLoaded(callback, displayInfo);
        return;
      case 6:
        ((PlayerView) player).onRetry();
        return;
      default:
        ((PlayerView) player).onCancel();
    }
  }

  // The source goes to first and then to second; both must be CompositeListener.Listener.
  @Override
  public void handle(FilteredSource source) {
    ((CompositeListener.Listener) this.first).handle(source);
    ((CompositeListener.Listener) this.second).handle(source);
  }

  @Override
  public void ʾ(BillingResult purchasesResult, ArrayList list) {
    BillingManager billingManager = (BillingManager) this.first;
    Context context = (Context) this.second;
    // A null or empty list does nothing; only the first item is used.
    if (list != null && list.size() > 0) {
      BillingFlowParams.Builder paramsBuilder = BillingFlowParams.newBuilder();
      paramsBuilder.setSkuDetails((SkuDetails) list.get(0));
      BillingClient client = billingManager.billingClient;
      BillingResult launchResult = client.launchBillingFlow((Activity) context, paramsBuilder.build());
      // Whatever the launch returns is passed to notifyPurchaseError.
      billingManager.notifyPurchaseError(launchResult.getResponseCode());
    }
  }
}
