/*
 * Rx observer that drives the pending-payment countdown on a PaymentResultDialog: it hands its
 * subscription to the dialog so stopCountdown can dispose it, writes each tick into the confirm
 * button label, and on completion starts the dialog's spinner and payment verification.
 */
package app.billing.payment;

import com.fenrotor.video.live.chat.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CountdownObserver implements Observer {

    public final PaymentResultDialog dialog;

    public CountdownObserver(PaymentResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onComplete() {
        int style = PaymentResultDialog.DEFAULT_STYLE;
        PaymentResultDialog currentDialog = dialog;
        currentDialog.startLoadingAnimation();
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        Long seconds = (Long) obj;
        PaymentResultDialog currentDialog = dialog;
        // The label shows one less than the received value, e.g. 6 gives the refresh text followed
        // by " (5s)".
        currentDialog.binding.confirmButton.setText(currentDialog.getString(R.string.refresh_purchase_status) + " (" + (seconds.longValue() - 1L) + "s)");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        dialog.countdown = disposable;
    }
}
