/*
 * Shows a whole-second countdown from 12 to 0 as text. When it runs out while the card fragment's
 * match state is MATCH_RESULT, it reports an analytics event and dislikes the card. A single Rx
 * interval, created in the constructor, ticks once a second on the main thread until release. The
 * state field only decides whether a tick counts down. start, stop, pause, resume and
 * restartCountDown only set that state and the count, and release also hands off the tick
 * subscription.
 */
package com.fenrotor.video.live.chat.module.card.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.AnalyticsEvents;
import chat.autogreet.MatchState;
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment;
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment.DislikeListener;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.functions.Functions;

public class DislikeCountDownView extends AppCompatTextView {

    public interface DislikeCountDownListener {
    }

    public enum DislikeCountDownState {
        STATE_STOP,
        STATE_RUNNING,
        STATE_PAUSE,
    }

    /**
     * MAX_COUNTING is the number of seconds shown at the start; NONE_COUNTING marks a countdown
     * that ran out.
     */
    private final int MAX_COUNTING = 12;
    private final int NONE_COUNTING = -1;

    private Disposable mCountingDisposable;
    private DislikeCountDownListener mCountDownListener;

    private volatile DislikeCountDownState mCurrentState = DislikeCountDownState.STATE_STOP;
    private int mCurrentCounting = MAX_COUNTING;

    public DislikeCountDownView(Context context) {
        super(context);
        init();
    }

    public DislikeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DislikeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The interval's first tick comes at once while the state is still STOP, so the text shows
        // 12 shortly after construction.
        mCountingDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::countTick, throwable -> {
                            // errors of the tick stream are ignored
                        }, Functions.EMPTY_ACTION);
    }

    @SuppressLint("SetTextI18n")
    public void countTick(Long value) {
        // The text update is posted, so it runs after this tick's decrement below and shows the
        // new value: from 12, the next tick shows 11. A count of -1 is shown as 0.
        this.post(new Runnable() {
            @Override
            public void run() {
                //update value
                if (mCurrentCounting < 0) {
                    setText(String.valueOf(0));
                } else {
                    setText(String.valueOf(mCurrentCounting));
                }
            }
        });

        if (mCurrentState != DislikeCountDownState.STATE_RUNNING) {
            return;
        }
        //update state
        if (mCurrentCounting <= 0) {
            //STOP
            if (mCountDownListener != null) {
                // The listener is cast to the fragment's DislikeListener, and its fragment's match
                // state decides whether the card is disliked.
                CardDiscoverFragment cardDiscoverFragment = ((DislikeListener) mCountDownListener).getFragment();
                if (cardDiscoverFragment.matchState.getValue() == MatchState.MATCH_RESULT) {
                    AnalyticsEvents.reportEventWithParams("event_card_count_down_finish");
                    cardDiscoverFragment.dislikeCard(null);
                }
                // Set directly rather than through changeState, so the count stays -1 and the text
                // stays at 0 instead of jumping back to 12.
                mCurrentCounting = NONE_COUNTING;
                mCurrentState = DislikeCountDownState.STATE_STOP;
            }
        } else {
            mCurrentCounting--;
        }
    }

    private void changeState(DislikeCountDownState targetState) {
        switch (targetState) {
            case STATE_STOP:
                // Every move to STOP resets the count to 12, so stop() ends with 12 shown on the
                // next tick even though it first sets -1.
                mCurrentCounting = MAX_COUNTING;
                break;
        }
        mCurrentState = targetState;
    }


    public void setCountDownListener(DislikeCountDownListener countDownListener) {
        this.mCountDownListener = countDownListener;
    }

    public void start() {
        mCurrentCounting = MAX_COUNTING;
        setText(String.valueOf(MAX_COUNTING));
        changeState(DislikeCountDownState.STATE_RUNNING);
    }

    public void stop() {
        mCurrentCounting = NONE_COUNTING;
        changeState(DislikeCountDownState.STATE_STOP);
    }

    public void restartCountDown() {
        mCurrentCounting = MAX_COUNTING;
        setText(String.valueOf(MAX_COUNTING));
        changeState(DislikeCountDownState.STATE_RUNNING);
    }

    /**
     * Stops the count and passes the tick subscription to UIHelper.dispose; that subscription is
     * created only in the constructor.
     */
    public void release() {
        changeState(DislikeCountDownState.STATE_STOP);
        UIHelper.dispose(mCountingDisposable);
    }

    /**
     * Pausing keeps the count, and resume continues from it on the next tick.
     */
    public void pause() {
        changeState(DislikeCountDownState.STATE_PAUSE);
    }

    public void resume() {
        changeState(DislikeCountDownState.STATE_RUNNING);
    }

    public void changeVisibility(final int visibility) {
        // A VISIBLE request on a view that is already visible cancels any fade in progress and
        // restores full opacity. The listener is detached first, so a fade-out's end callback
        // cannot set GONE.
        if (getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                animate().setListener(null).cancel();
                setAlpha(1.0f);
            }
            return;
        }
        switch (visibility) {
            case View.GONE:
            case View.INVISIBLE:
                animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE and INVISIBLE both end as GONE, with alpha set back to 1.
                        setVisibility(View.GONE);
                        setAlpha(1.0f);
                        animation.removeAllListeners();
                    }
                }).start();
                break;
            case View.VISIBLE:
                setAlpha(0f);
                animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        setVisibility(View.VISIBLE);
                    }
                }).start();
                break;
        }
    }
}
