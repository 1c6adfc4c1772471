package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import app.account2.SessionManager;

import com.fenrotor.video.live.chat.YooApp;

import rxcore.Emitter2;
import rxcore.ObservableBase;

import rxinternal.LazySingle;

/**
 * Opens the restore preferences for the current account, stores them on the cache and emits them
 * once. Both type branches do the same work.
 */
public final class RestorePurchaseSubscriber implements ObservableBase {
  public final int type;
  public final PaymentOrderCache cache;

  public RestorePurchaseSubscriber(PaymentOrderCache cache, int type) {
    this.type = type;
    this.cache = cache;
  }

  @Override
  public final void subscribe(Emitter2 observableEmitter) {
    switch (this.type) {
      case 0: {
        PaymentOrderCache paymentOrderCache = this.cache;
        Context holder = YooApp.Companion.getContext();
        // The file name ends with the current jid, so each account keeps a separate store of saved
        // orders.
        paymentOrderCache.prefs = holder.getSharedPreferences("payment_restore_".concat(SessionManager.SessionHelper.getCurrentJid()),
            0);
        SharedPreferences sharedPreferences = paymentOrderCache.prefs;
        // The emitter passed in must be of this type, or the cast throws.
        LazySingle.ObservableCreateEmitter emitter = (LazySingle.ObservableCreateEmitter) observableEmitter;
        emitter.onNext(sharedPreferences);
        emitter.onComplete();
        return;
      }
      default: {
        PaymentOrderCache paymentOrderCache2 = this.cache;
        Context holder = YooApp.Companion.getContext();
        paymentOrderCache2.prefs = holder.getSharedPreferences("payment_restore_".concat(SessionManager.SessionHelper.getCurrentJid()),
            0);
        SharedPreferences sharedPreferences2 = paymentOrderCache2.prefs;
        LazySingle.ObservableCreateEmitter emitter = (LazySingle.ObservableCreateEmitter) observableEmitter;
        emitter.onNext(sharedPreferences2);
        emitter.onComplete();
        return;
      }
    }
  }
}
