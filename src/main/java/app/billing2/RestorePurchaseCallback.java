/*
 * Handles the server's verify result for a restored Google Play purchase. A status of 1 updates
 * the session's account info, consumes the purchase when its type is "inapp", and reports purchase
 * analytics when the first SKU maps to a known item and the owner type matches. In every case it
 * then logs the verify outcome, with price, currency and item type when the SKU maps to a known
 * item.
 */
package app.billing2;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.HashMap;

import app.AppConstants;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import app.handler.ShopHelper;

public final class RestorePurchaseCallback implements ResponseCallback<VCProto.IABVerifyResponse> {
    public final BillingHelper owner;
    public final Purchase purchase;
    public final String skuType;

    public RestorePurchaseCallback(BillingHelper owner, Purchase purchase, String skuType) {
        this.owner = owner;
        this.purchase = purchase;
        this.skuType = skuType;
    }

    @Override
    public final void onResult(VCProto.IABVerifyResponse response) {
        VCProto.IABVerifyResponse verifyRes = response;
        // A null response counts as a failed verification, but the verify log below still runs and
        // receives null.
        boolean verifySuccessful = verifyRes != null && verifyRes.status == 1;
        if (verifySuccessful && verifyRes != null) {
            SessionManager.Companion.getInstance().updateAccountInfo(verifyRes.accountInfo);
            // Only the "inapp" type is consumed; other types skip it.
            if (TextUtils.equals(this.skuType, "inapp")) {
                this.owner.getBillingManager().consumePurchase(this.purchase);
            }
            // Only the purchase's first SKU identifies the item, and an unknown SKU gives null,
            // which skips the purchase report.
            Object obj = this.purchase.getSkus().get(0);
            SkuItem skuItem = BillingHelper.getSkuItem((String) obj);
            if (skuItem != null && verifyRes.ownerType == AppConstants.CODE_ONE) {
                HashMap params = ShopHelper.buildPurchaseParams(this.purchase);
                float discount = skuItem.getLogPurchasediscount();
                // The reported amount is the price scaled by the item's discount before
                // conversion, e.g. 1,990,000 micros with discount 0.5 gives 995,000.
                AnalyticsEvents.reportFacebookBilling(ShopHelper.microsToSeconds((long) (skuItem.getPriceMicros() * discount)), skuItem.getCurrency(), params);
                // These keys are added after the Facebook call returns, so that call does not see
                // them while it runs; the event_purchase report does.
                params.put("extra_payment", "GOOGLE");
                params.put("root", "restore");
                AnalyticsEvents.reportEvent("event_purchase", params);
            }
        }
        // Any exception while looking up the SKU or building the arguments falls back to logging
        // without price, currency or type.
        try {
            Object orderId = this.purchase.getSkus().get(0);
            SkuItem skuItem2 = BillingHelper.getSkuItem((String) orderId);
            if (skuItem2 != null) {
                AnalyticsEvents.logBillingVerify(this.purchase, verifyRes, "restore", String.valueOf(ShopHelper.microsToSeconds(skuItem2.getPriceMicros())), skuItem2.getCurrency(), "restore", null, null, null, String.valueOf(skuItem2.getType()));
                return;
            }
            AnalyticsEvents.logBillingVerify(this.purchase, verifyRes, "restore", null, null, "restore", null, null, null, null);
        } catch (Exception e) {
            AnalyticsEvents.logBillingVerify(this.purchase, verifyRes, "restore", null, null, "restore", null, null, null, null);
        }
    }
}
