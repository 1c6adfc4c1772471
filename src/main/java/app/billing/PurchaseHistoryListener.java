/*
 * Callback for a Play Billing purchases query. The billing manager's verifyPurchases converts the
 * returned list, and the service verifies the result using the stored fromUser flag and false as
 * its third argument.
 */
package app.billing;

import app.billing2.BillingManager;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchaseHistoryListener implements com.android.billingclient.api.PurchasesResponseListener {
  public final GooglePayService channel;
  public final BillingManager billingManager;
  public final boolean fromUser;

  public PurchaseHistoryListener(GooglePayService channel, BillingManager billingManager, boolean fromUser) {
    this.channel = channel;
    this.billingManager = billingManager;
    this.fromUser = fromUser;
  }

  @Override
  public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    GooglePayService channel = this.channel;
    BillingManager billingManager = this.billingManager;
    // The BillingResult is not read, so the list is forwarded whatever the response code is.
    channel.verifyPurchases(billingManager.verifyPurchases(list), this.fromUser, false);
  }
}
