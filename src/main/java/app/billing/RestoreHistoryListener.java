/*
 * Receives the result of a Play Billing purchases query and passes it on. The billing manager's
 * verifyPurchases turns the list into the input for the service's own verifyPurchases, called with
 * the stored fromUser flag and false.
 */
package app.billing;

import app.billing2.BillingManager;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class RestoreHistoryListener implements com.android.billingclient.api.PurchasesResponseListener {
  public final GooglePayService channel;
  public final BillingManager billingManager;
  public final boolean fromUser;

  public RestoreHistoryListener(GooglePayService channel, BillingManager billingManager, boolean fromUser) {
    this.channel = channel;
    this.billingManager = billingManager;
    this.fromUser = fromUser;
  }

  @Override
  public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
    GooglePayService channel = this.channel;
    BillingManager billingManager = this.billingManager;
    // The response code in BillingResult is not checked here; the list is forwarded as received.
    channel.verifyPurchases(billingManager.verifyPurchases(list), this.fromUser, false);
  }
}
