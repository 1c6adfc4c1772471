/*
 * Processes the server's answer to a Google Play purchase verification. A response counts as
 * verified only when it is non-null with status 1; the account info is then refreshed and in-app
 * purchases are consumed. For a known SKU whose owner type matches, revenue and purchase events
 * are logged with price and currency. A counter array shared by several callbacks is decremented
 * on each response, and the one that brings it to zero notifies the payment context and dismisses
 * the dialog.
 */
package app.billing;

import android.os.BaseBundle;
import android.text.TextUtils;

import app.account2.SessionManager;
import app.analytics.AnalyticsEvents;
import app.billing.product.ProductType;
import app.billing2.BillingManager;

import com.android.billingclient.api.Purchase;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.AppConstants;

import payment.PurchaseCallback;

import app.handler.ShopHelper;

public final class IabVerifyCallback implements ResponseCallback<VCProto.IABVerifyResponse> {
  public final VCProto.IabSku iabSku;
  public final GooglePayService channel;
  public final Purchase purchase;
  public final boolean logDiscountedRevenue;
  public final Map purchaseMap;
  /**
   * One-element array, so several callbacks for one batch share a single mutable count; for three
   * purchases it starts at 3 and the third response to arrive takes it to 0.
   */
  public final int[] verifyCount;
  public final boolean fromUser;

  public IabVerifyCallback(VCProto.IabSku iabSku, GooglePayService channel, Purchase purchase, boolean logDiscountedRevenue, HashMap purchaseMap, int[] verifyCount, boolean fromUser) {
    this.iabSku = iabSku;
    this.channel = channel;
    this.purchase = purchase;
    this.logDiscountedRevenue = logDiscountedRevenue;
    this.purchaseMap = purchaseMap;
    this.verifyCount = verifyCount;
    this.fromUser = fromUser;
  }

  @Override
  public final void onResult(VCProto.IABVerifyResponse obj) {
    double d;
    String currency;
    Purchase purchase = this.purchase;
    VCProto.IABVerifyResponse iABVerifyResponse = obj;
    VCProto.IabSku iabSku = this.iabSku;
    GooglePayService owner = this.channel;
    Map map = this.purchaseMap;
    int[] iArr = this.verifyCount;
    boolean verified = iABVerifyResponse != null && iABVerifyResponse.status == 1;
    BaseBundle args = owner.getBaseArgs();
    if (verified) {
      SessionManager.SessionHelper.getSession().updateAccountInfo(iABVerifyResponse != null ? iABVerifyResponse.accountInfo : null);
      SessionManager.SessionHelper.getSession().getUserAvatar(null);
      String type = iabSku.type;
      // Only purchases of the in-app type are consumed; purchases of any other type are left as
      // they are.
      if (TextUtils.equals(type, ProductType.INAPP.toString())) {
        BillingManager billingHelper = owner.billingHelper;
        if (billingHelper != null) {
          billingHelper.consumePurchase(purchase);
        }
      }
      SkuItem skuItem = owner.skuCache.getFlatSkuMap().get(iabSku.sku);
      if (skuItem != null && iABVerifyResponse != null && iABVerifyResponse.ownerType == AppConstants.CODE_ONE) {
        if (this.logDiscountedRevenue) {
          skuItem.getPriceMicros();
          String discountCurrency = skuItem.getCurrency();
          // Discounted revenue scales the micros price by the discount factor and truncates to
          // long: 1,990,000 micros at factor 0.5 gives 995,000 before conversion.
          float logPurchasediscount = skuItem.getLogPurchasediscount();
          AnalyticsEvents.logPurchaseRevenue(ShopHelper.microsToSeconds((long) (skuItem.getPriceMicros() * logPurchasediscount)),
              discountCurrency, map);
        }
        // d and currency stay 0.0 and null whenever this block is skipped, and both feed the
        // verify log at the end.
        d = ShopHelper.microsToSeconds(skuItem.getPriceMicros());
        currency = skuItem.getCurrency();
        map.put("extra_payment", "GOOGLE");
        map.put("sku", purchase.getSkus().get(0));
        map.put("extra_price_micros", d);
        map.put("currency", currency);
        map.put("root", args.getString("root"));
        map.put("targetJid", owner.getTargetJid());
        map.put("story_id", args.getString("story_id"));
        map.put("step", args.getString("step"));
        AnalyticsEvents.reportEvent("event_purchase", map);
      } else {
        currency = null;
        d = 0.0d;
      }
    } else {
      d = 0.0d;
      currency = null;
    }
    if (--iArr[0] == 0) {
      PurchaseCallback purchaseCallback = owner.getPaymentContext();
      if (purchaseCallback != null) {
        String skuType = iabSku.type;
        String upperType = skuType.toUpperCase(Locale.US);
        // Enum.valueOf throws IllegalArgumentException if the upper-cased type names no
        // ProductType constant.
        ProductType productType = ProductType.valueOf(upperType);
        purchaseCallback.verifyPurchase(iABVerifyResponse, this.fromUser, productType, purchase);
      }
      owner.dismissDialog();
    }
    // Runs after the counter step for verified and rejected responses alike, with the price sent
    // as a string such as "0.0".
    AnalyticsEvents.logBillingVerify(purchase, iABVerifyResponse, owner.getSource(), String.valueOf(d), currency, args.getString("root"), owner.getTargetJid(), args.getString("story_id"), args.getString("step"), owner.getSourceType());
  }
}
