/*
 * On click, opens a chat for the current user's jid with the recharge_support entrance and an
 * empty second argument.
 */
package app.billing.payment;

import android.view.View;

import app.account2.SessionManager;
import app.garrimex.GarriMexManager;

public final class RechargeSupportClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        GarriMexManager.openChatWithEntrance(SessionManager.getCurrentUserJid(), "", "recharge_support");
    }
}
