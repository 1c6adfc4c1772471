package callscreen;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.fenrotor.video.live.chat.module.api.ApiCallback;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

import app.billing.select.ResultCallbackDispatcher;
import app.prefs.AppPreferences;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The limited-time first-recharge offer: while the server's reward answer says it runs (status 1,
 * countDown seconds left), a one-second countdown ticks on the main thread and every registered
 * PositionListener (the floating CountDownView, the offer dialog, the coin store's panel) hears
 * its start, each tick, its end, the discount and where the floating button was dragged.
 */
public final class CallScreenManager {
    public static final Lazy<CallScreenManager> instance = LazyKt.lazy(CallScreenManager::new);
    public static final Lazy<CallScreenManager> config = instance;
    public static final Companion Companion = new Companion();

    public final ArrayList<PositionListener> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set from the server's reward answer: the offer runs.
     */
    public boolean countingDown;

    /**
     * Seconds left of the offer; 0 when no countdown runs.
     */
    public int remaining;

    /**
     * The account the offer was asked for (see currentState).
     */
    public String state;

    /**
     * The running reward request, kept here so it outlives the screen that started it.
     */
    public Disposable rewardDisposable;

    /**
     * Where the floating count-down button stands (edge-snapped x, y), shared by every such view.
     */
    public Point position;

    /**
     * The screen point the offer dialog opens from and closes to.
     */
    public Point screenPoint;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            for (PositionListener listener : new ArrayList<>(listeners)) {
                if (listener != null) {
                    listener.onTime(remaining);
                }
            }
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            } else {
                countingDown = false;
                resetCountdown();
            }
        }
    };

    public static CallScreenManager getInstance() {
        return instance.getValue();
    }

    public static final class Holder {
        public static CallScreenManager getInstance() {
            return instance.getValue();
        }
    }

    public static final class Companion {
        public CallScreenManager getInstance() {
            return instance.getValue();
        }
    }

    /**
     * The floating button's first place: at the right edge, two thirds down the screen.
     */
    public static Point createPosition() {
        return new Point(DeviceInfo.getScreenWidth() - DeviceInfo.dp2px(72), UIHelper.getScreenHeight() * 2 / 3);
    }

    /**
     * The centre of the floating button, where the offer dialog grows from.
     */
    public static Point computePoint() {
        Point point = getInstance().position;
        if (point == null) {
            point = createPosition();
        }
        int half = DeviceInfo.dp2px(36);
        return new Point(point.x + half, point.y + half);
    }

    /**
     * The signed-in account.
     */
    public static String currentState() {
        return AppPreferences.getInstance().getCachedString("auth-current-user-id");
    }

    public List<PositionListener> getPositionListeners() {
        return listeners;
    }

    public boolean isEnabled() {
        return countingDown;
    }

    public boolean isCountDownEnabled() {
        return countingDown && remaining > 0;
    }

    public void addListener(PositionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Adds the listener and brings it up to date with a countdown already running.
     */
    public void register(PositionListener listener) {
        addListener(listener);
        if (listener != null && isCountDownEnabled()) {
            listener.onStartTime(remaining);
            listener.onTime(remaining);
        }
    }

    /**
     * Starts (or restarts) the countdown with the seconds the server gave.
     */
    public void startCountDown(int seconds) {
        handler.removeCallbacks(tick);
        remaining = seconds;
        if (!isCountDownEnabled()) {
            return;
        }
        for (PositionListener listener : new ArrayList<>(listeners)) {
            if (listener != null) {
                listener.onStartTime(remaining);
                listener.onTime(remaining);
            }
        }
        handler.postDelayed(tick, 1000);
    }

    /**
     * Stops the countdown and hides what shows it.
     */
    public void resetCountdown() {
        handler.removeCallbacks(tick);
        remaining = 0;
        for (PositionListener listener : new ArrayList<>(listeners)) {
            if (listener != null) {
                listener.onStopTime(false);
            }
        }
    }

    /**
     * Once the last view showing the countdown has left, the ticks stop; the offer is asked for
     * anew (refresh, startCountDown) when a screen shows it again.
     */
    public void stopIfIdle() {
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    /**
     * Drops the earlier reward request and countdown before the offer is asked for anew.
     */
    public void refresh() {
        if (rewardDisposable != null && !rewardDisposable.isDisposed()) {
            rewardDisposable.dispose();
        }
        rewardDisposable = null;
        countingDown = false;
        resetCountdown();
    }

    /**
     * A recharge was made: the offer ends here.
     */
    public void close() {
        countingDown = false;
        resetCountdown();
    }

    /**
     * Asks the server again whether the offer still runs; it stops when it doesn't.
     */
    public void release() {
        requestReward(null);
    }

    public void requestReward(ApiCallback callback) {
        RequestParams params = new RequestParams();
        params.put("rewardType", 2);
        rewardDisposable = ApiProvider.INSTANCE.requestReward(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallbackDispatcher(1, this, callback), Throwable::printStackTrace);
    }

    /**
     * Shows the running countdown again on the activity's views (after a call screen left it).
     */
    public void show(Activity activity) {
        if (!isCountDownEnabled()) {
            return;
        }
        for (PositionListener listener : new ArrayList<>(listeners)) {
            if (listener != null) {
                listener.onStartTime(remaining);
            }
        }
    }

    /**
     * Hides the countdown's views while a call screen covers the activity; the countdown goes on.
     */
    public void hide(Activity activity) {
        for (PositionListener listener : new ArrayList<>(listeners)) {
            if (listener != null) {
                listener.onStopTime(false);
            }
        }
    }

    public interface PositionListener {
        void onStartTime(int second);

        void onTime(int second);

        void onStopTime(boolean isByClick);

        void onMove(int x, int y);

        void updateDiscount(int percent);
    }
}
