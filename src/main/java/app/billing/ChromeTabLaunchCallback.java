/*
 * Handles the case where a custom tab cannot open a payment order's target URL because no suitable
 * browser was found. If exactly one browser package is installed, the order URL is opened in it
 * directly with a VIEW intent. Otherwise the order goes to the order callback, or, when none was
 * given, a toast and an analytics event report that no app is available. A failure to start the
 * activity is reported through the payment channel's proxy callback.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.utility.customtabs.CustomTabLauncher;

import app.analytics.AnalyticsEvents;
import app.util.ReactUtils;

import java.util.ArrayList;

public final class ChromeTabLaunchCallback implements CustomTabLauncher.NoBrowserCallback {
  public final Bundle bundle;
  public final SkuItem skuItem;
  public final VCProto.PaymentOrderResponse response;
  public final BrowserPaymentChannel channel;
  public final BrowserPaymentChannel.OrderCallback orderReadyListener;

  /**
   * The result adapter is stored as the order callback, so it must implement that interface; a
   * null adapter selects the toast path later.
   */
  public ChromeTabLaunchCallback(Bundle bundle, SkuItem skuItem, VCProto.PaymentOrderResponse paymentOrderResponse, BrowserPaymentChannel browserPaymentChannel, PaymentResultAdapter paymentResultAdapter) {
    this.bundle = bundle;
    this.skuItem = skuItem;
    this.response = paymentOrderResponse;
    this.channel = browserPaymentChannel;
    this.orderReadyListener = paymentResultAdapter;
  }

  @Override
  public final void onNoBrowserFound(Activity activity) {
    Bundle bundle = this.bundle;
    SkuItem skuItem = this.skuItem;
    VCProto.PaymentOrderResponse paymentOrderResponse = this.response;
    BrowserPaymentChannel browserPaymentChannel = this.channel;
    ArrayList browserPackages = ReactUtils.getBrowserPackages(activity);
    // Exactly one package gives an unambiguous target; zero or several packages fall through to
    // the else branch.
    if (browserPackages.size() == 1) {
      bundle.putString("package_name", (String) browserPackages.get(0));
      AnalyticsEvents.logPaymentBrowserLaunch(bundle, skuItem.getProductId(), "ChromeTab callback", true);
      // The URL comes straight from the order response, and setPackage pins the intent to that
      // single browser so no chooser appears.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(paymentOrderResponse.targetURL));
      intent.setPackage((String) browserPackages.get(0));
      try {
        activity.startActivity(intent);
      } catch (Exception e) {
        String message = e.toString();
        browserPaymentChannel.proxyCallback.onPaymentFailed("can not startActivity", message);
      }
    } else {
      // In this branch the browser session's lifecycle registration is dropped before the order is
      // passed on; a null session is skipped.
      BrowserPaymentChannel.BrowserSession browserSession = browserPaymentChannel.getSession();
      if (browserSession != null) {
        browserSession.unregisterLifecycle();
      }
      BrowserPaymentChannel.OrderCallback listener = this.orderReadyListener;
      if (listener != null) {
        listener.onOrderReady(skuItem, paymentOrderResponse);
      } else {
        String noAppDescription = browserPaymentChannel.getNoAppDescription();
        if (!TextUtils.isEmpty(noAppDescription)) {
          Toast.makeText(YooApp.Companion.getContext(), noAppDescription, Toast.LENGTH_SHORT).show();
        }
        String productId = skuItem.getProductId();
        AnalyticsEvents.logPaymentNotInstalledApp(browserPaymentChannel.getBaseArgs(), productId);
      }
    }
  }
}
