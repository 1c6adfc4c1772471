/*
 * Supplies the per-account preferences file for the payment order cache as an Observable source.
 * On each subscription it opens the preferences named after the current account id and stores them
 * in the cache's prefs field. It then emits them once and completes. The type value does not
 * change the outcome, since both branches do the same work.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;

import app.account2.SessionManager;

import com.fenrotor.video.live.chat.YooApp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class RestorePurchaseSubscriber implements ObservableOnSubscribe<SharedPreferences> {
  public final int type;
  public final PaymentOrderCache cache;

  public RestorePurchaseSubscriber(PaymentOrderCache cache, int type) {
    this.type = type;
    this.cache = cache;
  }

  @Override
  public final void subscribe(ObservableEmitter observableEmitter) {
    switch (this.type) {
      case 0: {
        PaymentOrderCache paymentOrderCache = this.cache;
        Context holder = YooApp.Companion.getContext();
        // The file name is the fixed prefix plus the current jid, so each account gets its own
        // file; mode 0 is Context.MODE_PRIVATE, and a null jid makes concat throw
        // NullPointerException.
        paymentOrderCache.prefs = holder.getSharedPreferences("payment_restore_".concat(SessionManager.SessionHelper.getCurrentJid()),
            0);
        SharedPreferences sharedPreferences = paymentOrderCache.prefs;
        ObservableEmitter emitter = observableEmitter;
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
        ObservableEmitter emitter = observableEmitter;
        emitter.onNext(sharedPreferences2);
        emitter.onComplete();
        return;
      }
    }
  }
}
