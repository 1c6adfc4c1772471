/*
 * Click listener that switches on classId. Only classId 0 does anything: it opens a chat for the
 * current session's jid with the "coin_store" and "recharge" tags. Every other value returns
 * without effect.
 */
package app.billing.coinstore;

import android.view.View;

import com.fenrotor.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;

import app.account2.SessionManager;
import app.garrimex.GarriMexManager;

import kotlin.Lazy;

public final class CoinStoreRechargeClick implements View.OnClickListener {
    public final int classId;

    public CoinStoreRechargeClick(int i) {
        this.classId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                int i = CoinStoreFragment.defaultIndex;
                Lazy sessionManagerLazy = SessionManager.lazyInstance;
                GarriMexManager.openChatWithEntrance(SessionManager.SessionHelper.getCurrentJid(), "coin_store", "recharge");
                return;
            default:
                return;
        }
    }
}
