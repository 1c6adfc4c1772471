/*
 * Reactive consumer that serves two payment paths, chosen by the constructor used. Built with a
 * browser channel (type 0), it receives an order-creation error, dismisses the dialog, reports the
 * failure and logs it. Built with the intent payment activity (any other type), it receives the
 * order response and attaches extras. On status 1 it saves the order and launches the payment
 * intent; launch errors and bad responses end in the activity's failure UI and analytics.
 */
package app.billing;

import android.content.Intent;
import android.os.Bundle;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;

import app.analytics.AnalyticsEvents;
import app.payment.intent.PaymentIntentFactory;

import io.reactivex.functions.Consumer;

public final class PaymentOrderConsumer implements Consumer {

  /**
   * Selects the branch in accept and fixes how target and argument are cast: a browser channel
   * with an SKU item for 0, an activity with a payload string otherwise.
   */
  public final int type;
  public final Object target;
  public final Bundle bundle;
  public final Object argument;

  public PaymentOrderConsumer(IntentPaymentActivity activity, Bundle bundle, String payload) {
    this.type = 1;
    this.target = activity;
    this.bundle = bundle;
    this.argument = payload;
  }

  @Override
  public final void accept(Object value) {
    Bundle bundle = this.bundle;
    Object obj = this.argument;
    final Object target = this.target;
    switch (this.type) {
      case 0: {
        BasePaymentChannel basePaymentChannel = (BrowserPaymentChannel) target;
        Throwable th = (Throwable) value;
        basePaymentChannel.dismissDialog();
        String message = th.toString();
        basePaymentChannel.proxyCallback.onPaymentFailed("create order failed", message);
        AnalyticsEvents.logPaymentCreateOrderResult("failed", "create order failed", bundle, th.toString());
        return;
      }
      default: {
        IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) target;
        String payload = (String) obj;
        VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) value;
        // Extras are built and stored on the activity before the status check, so the failure
        // branch below also writes to them.
        Bundle extras = intentPaymentActivity.extras = PaymentIntentFactory.buildExtras(bundle, paymentOrderResponse, payload);
        if (paymentOrderResponse != null && paymentOrderResponse.status == 1) {
          bundle.putString("orderId", paymentOrderResponse.orderId);
          AnalyticsEvents.logPaymentCreateOrderResult("success", null, bundle, null);
          // The saved bundle already carries the orderId put just above.
          PaymentOrderCache.InstanceHolder.get().saveOrder(bundle);
          Intent buildIntent = PaymentIntentFactory.buildIntent(intentPaymentActivity.extras, paymentOrderResponse, payload);
          try {
            // startType 1 launches with startActivity; any other value uses startActivityForResult
            // with request code 11, and launch_type records which one is used before the launch is
            // logged.
            if (intentPaymentActivity.startType == 1) {
              Bundle launchExtras = intentPaymentActivity.extras;
              if (launchExtras != null) {
                launchExtras.putString("launch_type", "startActivity");
              }
            } else {
              Bundle launchExtras = intentPaymentActivity.extras;
              if (launchExtras != null) {
                launchExtras.putString("launch_type", "startActivityForResult");
              }
            }
            AnalyticsEvents.logPaymentIntentLaunch(intentPaymentActivity.extras);
            if (buildIntent != null) {
              if (intentPaymentActivity.startType == 1) {
                intentPaymentActivity.startActivity(buildIntent);
              } else {
                intentPaymentActivity.startActivityForResult(buildIntent, 11);
              }
            } else {
              // A missing intent is thrown into the catch below, so it is reported like any other
              // launch error.
              throw new Exception("intent is null");
            }
          } catch (Exception e2) {
            e2.printStackTrace();
            Bundle failedExtras = intentPaymentActivity.extras;
            if (failedExtras != null) {
              failedExtras.putString("from", "startPay");
            }
            String message = e2.getMessage();
            Bundle logExtras = intentPaymentActivity.extras;
            AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "Launch APP Error",
                logExtras == null ? new Bundle() : logExtras, message);
            intentPaymentActivity.showPaymentResult("failed", "exception", null);
          }
        } else {
          extras.putString("from", "IntentPurchase");
          AnalyticsEvents.logPaymentCreateOrderResult("failed", "error response", bundle, null);
          intentPaymentActivity.showCreateOrderFailedDialog();
        }
        return;
      }
    }
  }

  /**
   * Browser-channel variant: accept then expects a Throwable as its value.
   */
  public PaymentOrderConsumer(BrowserPaymentChannel browserPaymentChannel, com.fenrotor.video.live.chat.module.billing.model.SkuItem skuItem, Bundle bundle) {
    this.type = 0;
    this.target = browserPaymentChannel;
    this.argument = skuItem;
    this.bundle = bundle;
  }
}
