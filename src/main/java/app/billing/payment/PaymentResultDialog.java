/*
 * Full-screen dialog showing the outcome of a payment from the order_detail and result arguments,
 * with three states: success, pending, and anything else treated as failure. While pending, two
 * timers run on the main thread: a Handler message that asks the host activity to verify the
 * payment every 30 seconds, and an Rx interval whose ticks CountdownObserver writes into the
 * confirm button before it starts a spinner and verification. stopCountdown ends both and is
 * called on success, failure, dismissal and destroy. onDismiss also finishes the host activity
 * when UIHelper reports it valid.
 */
package app.billing.payment;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ui.ScreenClickListener;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.ScreenShotObserver;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.operators.observable.ObservableMap;
import kotlin.jvm.internal.Intrinsics;
import app.core.support.ViewClickDispatcher;
import app.databinding.SupportPanelBase;
import app.billing.select.ClickDispatcher;
import app.dispatch.CallbackAdapter;
import app.dispatch.EventParams;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PaymentResultDialog extends AppCompatDialogFragment implements Handler.Callback {

    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    /**
     * Set by CountdownObserver.onSubscribe; disposed before a new countdown starts and in
     * stopCountdown.
     */
    public Disposable countdown;
    /**
     * Compared against "success" and "pending"; null or any other value shows the failure state.
     */
    public String resultStatus;
    /**
     * When set, it must be a CallbackAdapter whose target is an IntentPaymentActivity, since
     * handleMessage and startLoadingAnimation cast it that way; null skips verification.
     */
    public PaymentHost host;
    public VCProto.OrderDetail orderDetail = null;
    public Animation loadingAnimation;
    public SupportPanelBase binding;
    /**
     * Uses this dialog as its callback, so its messages arrive in handleMessage on the main
     * thread; stopCountdown sets it to null.
     */
    public Handler timeoutHandler = new Handler(Looper.getMainLooper(), this);

    @Override
    public final void dismissAllowingStateLoss() {
        // host is cleared first so any later callback skips verifyPayment; any exception from the
        // teardown or the dismissal is swallowed.
        try {
            host = null;
            stopCountdown();
            if (binding != null) {
                binding.iconB.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message result) {
        Objects.toString(result);
        // Only message 10085 is handled, and only while the status is pending; other messages
        // return false so the Handler falls back to its own handling.
        if (result.what == 10085 && "pending".equals(resultStatus)) {
            if (host != null) {
                PaymentHost paymentHost = host;
                IntentPaymentActivity activity = (IntentPaymentActivity) ((CallbackAdapter) paymentHost).target;
                int i = IntentPaymentActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.verifyPayment();
            }
            // The message re-posts itself, so verification repeats every 30 seconds until
            // stopCountdown removes it, even when no host is set.
            timeoutHandler.sendEmptyMessageDelayed(10085, 30000L);
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // STYLE_NORMAL, combined with a fullscreen theme without a title bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Without arguments, orderDetail and resultStatus stay null and refreshViews shows the
        // failure state with no order details.
        if (getArguments() != null) {
            orderDetail = getArguments().getParcelable("order_detail");
            resultStatus = getArguments().getString("result");
        }
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_loading_rotation);
        // The spinner rotates until its animation is cleared.
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = (SupportPanelBase) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_payment_success2, null, false);
        binding.cancelButton.setOnClickListener(new ViewClickDispatcher(this, 7));
        binding.iconA.setOnClickListener(new ClickDispatcher(this, 2));
        binding.confirmButton.setOnClickListener(new ScreenClickListener(this, 3));
        // The first poll is scheduled here; for a success or failure status, the refreshViews call
        // in onStart cancels it through stopCountdown.
        timeoutHandler.sendEmptyMessageDelayed(10085, 30000L);
        // Setting the flag this way replaces any other paint flags on the text.
        binding.textA.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.textA.setOnClickListener(new RechargeSupportClickListener());
        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (binding != null) {
            binding.iconB.clearAnimation();
        }
        // The dialog is tied to its activity: once dismissed, with the activity still valid, the
        // countdown stops and the activity finishes.
        if (UIHelper.isValidActivity(getActivity())) {
            stopCountdown();
            getActivity().finish();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        refreshViews();
        String[] columns = ScreenShotObserver.COLUMNS;
        // Registration in onStart is paired with unregistering in onStop, so the support view is
        // watched only while the dialog is started.
        ScreenShotObserver.Holder.INSTANCE.register(binding.supportView);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding != null) {
            String[] columns = ScreenShotObserver.COLUMNS;
            ScreenShotObserver.Holder.INSTANCE.unregister(binding.supportView);
        }
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            // super.show throws IllegalStateException once the manager has saved its state; the
            // fallback adds the fragment with commitAllowingStateLoss, and skips that if it is
            // already added so it is not added twice.
            super.show(manager, tag);
        } catch (IllegalStateException ise) {
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction ft = EventParams.transaction(manager, manager);
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public final void refreshViews() {
        // Called from each onStart; returns early before the view exists.
        if (binding == null) {
            return;
        }
        if (orderDetail != null) {
            if (!TextUtils.isEmpty(orderDetail.currency)) {
                // Currency.getInstance throws IllegalArgumentException for a code that is not an
                // ISO 4217 code; an empty or null code skips the amount line.
                java.util.Currency currency = Currency.getInstance(orderDetail.currency);
                binding.textC.setText(getString(R.string.payment_amount, currency.getSymbol(), orderDetail.amount));
            }
            TextView textView = binding.textG;
            long payTime = orderDetail.payTime;
            String signature = DeviceInfo.signatureMd5;
            // payTime is read as milliseconds since the epoch and shown in the device's zone with
            // a 24-hour clock, e.g. 0 in a UTC zone gives 01-01-1970 00:00:00.
            textView.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date(payTime)));
            binding.textH.setText(String.valueOf(orderDetail.userId));
            binding.textD.setText(orderDetail.orderId);
        }
        if (binding != null) {
            // Every refresh first hides the spinner and its layout, so a state switch never leaves
            // the loading view running.
            binding.iconB.clearAnimation();
            binding.iconB.setVisibility(View.INVISIBLE);
            binding.layoutA.setVisibility(View.GONE);
        }
        if ("success".equals(resultStatus)) {
            stopCountdown();
            if (binding != null) {
                binding.layoutA.setVisibility(View.GONE);
                binding.layoutC.setVisibility(View.GONE);
                binding.layoutB.setVisibility(View.VISIBLE);
                binding.iconC.setBackgroundResource(R.drawable.ic_payment_successful);
                binding.textE.setTextColor(getResources().getColor(R.color.c_FF7ED321));
                binding.textE.setText(getString(R.string.payment_success));
                if (isAdded() && getContext() != null) {
                    binding.cancelButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_billing_payment_selector));
                    binding.cancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                binding.cancelButton.setVisibility(View.VISIBLE);
            }
        } else if ("pending".equals(resultStatus)) {
            if (binding != null) {
                binding.layoutB.setVisibility(View.GONE);
                binding.layoutA.setVisibility(View.GONE);
                binding.layoutC.setVisibility(View.VISIBLE);
                binding.iconC.setBackgroundResource(R.drawable.ic_payment_waiting);
                binding.textE.setTextColor(getResources().getColor(R.color.c_FFFFBB00));
                binding.textE.setText(getString(R.string.payment_pending));
                binding.confirmButton.setVisibility(View.VISIBLE);
                // Disposing any earlier countdown keeps repeated refreshes, one per onStart, from
                // stacking subscriptions.
                UIHelper.dispose(countdown);
                // interval emits 0, 1, 2 and so on, each six seconds after the last;
                // ReverseTickMapper transforms each value before CountdownObserver, observing on
                // the main thread, sets the button text.
                Observable observable = Observable.interval(6L, TimeUnit.SECONDS);
                ReverseTickMapper transformerFactory = new ReverseTickMapper();
                new ObservableMap<>(observable, transformerFactory).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this));
            }
        } else {
            stopCountdown();
            if (binding != null) {
                binding.layoutA.setVisibility(View.GONE);
                binding.layoutC.setVisibility(View.GONE);
                binding.layoutB.setVisibility(View.VISIBLE);
                binding.iconC.setBackgroundResource(R.drawable.ic_payment_failed);
                binding.textE.setTextColor(getResources().getColor(R.color.c_FFFE6555));
                binding.textE.setText(getString(R.string.payment_fail));
                if (isAdded() && getContext() != null) {
                    binding.cancelButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_payment_refresh_selector));
                    binding.cancelButton.setTextColor(ContextCompat.getColor(getContext(), R.color.c_FFFFAD5C));
                }
                binding.cancelButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void stopCountdown() {
        UIHelper.dispose(countdown);
        if (timeoutHandler != null) {
            // Passing null removes every pending message and callback, including the 30-second
            // poll.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // Because the field is null afterwards, later calls skip the removal step.
        timeoutHandler = null;
    }

    /**
     * Called when the countdown completes: it swaps the status layouts for the spinner and asks
     * the host to verify the payment again.
     */
    public final void startLoadingAnimation() {
        if (binding == null) {
            return;
        }
        binding.layoutB.setVisibility(View.GONE);
        binding.layoutC.setVisibility(View.GONE);
        binding.layoutA.setVisibility(View.VISIBLE);
        binding.iconB.setVisibility(View.VISIBLE);
        binding.iconB.startAnimation(loadingAnimation);
        if (host != null) {
            PaymentHost paymentHost = host;
            IntentPaymentActivity paymentsClient = (IntentPaymentActivity) ((CallbackAdapter) paymentHost).target;
            int i = IntentPaymentActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(paymentsClient, "this$0");
            paymentsClient.verifyPayment();
        }
    }

    /**
     * Empty marker type; code here casts an instance to CallbackAdapter to reach the activity.
     */
    public interface PaymentHost {
    }
}
