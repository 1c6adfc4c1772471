/*
 * Shows queued trumpet items one at a time as a banner sliding across the view. While its
 * lifecycle owner is started it takes Trumpet events from the event bus and appends their items to
 * the LinkedList held by TrumpetQueueHandler. The head stays queued while shown and is polled when
 * its slide-out ends or its image fails, after which message 0 goes to the handler. setGift loads
 * the image, fills the titles and posts ResetAndStartRunnable. The outer animation stops at a
 * pause point, waits a fixed delay or while an inner animation scrolls wide text, then slides out;
 * rtl mirrors every position.
 */
package com.fenrotor.video.live.chat.module.notify;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.call.target.ImageLoadCallback;
import app.databinding.ScrollTagsBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.ui.widgets.EaseOutCubicInterpolator;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.LinkedList;

import com.fenrotor.video.live.chat.module.notify.TrumpetItem;

import com.bumptech.glide.Glide;
import app.image.ImageLoader;

import app.event.Event;
import app.event.EventType;
import app.event.EventTypeFilter;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.observable.ObservableFilter;

import io.reactivex.internal.functions.Functions;

public class TrumpetQueueView extends FrameLayout implements LifecycleObserver {
    /**
     * Pause in ms at the pause point for a banner narrower than the view.
     */
    private final static int LONG_DELAY = 4000;
    private final static int SHORT_DELAY = 1000;
    /**
     * Outer slide speed in dp per second; INNER_SPEED below is the text scroll speed in the same
     * unit.
     */
    private final static int OUTER_SPEED = 1000;

    private final static int INNER_SPEED = 20;

    boolean rtl;
    ScrollTagsBinding binding;
    /**
     * Holds the item queue; message 0 is sent to it when an item enters an empty queue or when the
     * head is dropped.
     */
    TrumpetQueueHandler queueHandler;
    ValueAnimator outerAnimator;
    ValueAnimator innerAnimator;
    /**
     * Set at the first pause for the current item and cleared in setGift; it also switches the
     * alpha formula in the outer listener.
     */
    boolean hasPaused;
    Disposable disposable;

    public TrumpetQueueView(Context context) {
        this(context, null);
    }

    {
        rtl = DeviceInfo.isRtl();
    }

    public TrumpetQueueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrumpetQueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.INVISIBLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_trumpet_queue, this, true);
        queueHandler = new TrumpetQueueHandler(this);
    }

    private int getHsvWidth() {
        return binding.scrollView.getWidth();
    }

    /**
     * Inner range for LTR runs from 0 to scroll view width minus text width, negative when the
     * text is wider, so the text's end comes into view; RTL runs the other way.
     */
    private int getInnerEnd() {
        if (rtl) {
            return 0;
        }
        return getHsvWidth() - getTextWidth();
    }

    final int getInnerStart() {
        if (rtl) {
            return getHsvWidth() - getTextWidth();
        }
        return 0;
    }

    /**
     * Outer range for LTR enters at x = root width and leaves at x = minus banner width, fully off
     * the left; RTL swaps the two.
     */
    private int getOuterEnd() {
        if (rtl) {
            return getRootWidth();
        }
        return -getScrollWidth();
    }

    private int getOuterStart() {
        if (rtl) {
            return -getScrollWidth();
        }
        return getRootWidth();
    }

    private int getRootWidth() {
        return binding.getRoot().getWidth();
    }

    private int getScrollWidth() {
        return binding.leftLayout.getWidth();
    }

    private int getTextWidth() {
        return binding.contentLayout.getWidth();
    }

    // The banner pauses at the edge when it fills the root, otherwise at the centre
    private boolean reachPausePoint(int x) {
        if (rtl) {
            if (getScrollWidth() == getRootWidth()) {
                return x > 0;
            } else {
                return (x > (getRootWidth() - getScrollWidth()) / 2);
            }
        }
        if (getScrollWidth() == getRootWidth()) {
            return x < 0;
        } else {
            // Example: root 1080 px and banner 600 px pause once x drops below 240, leaving the
            // banner centred; a full-width banner pauses once x goes below 0.
            return (x < (getRootWidth() - getScrollWidth()) / 2);
        }
    }

    private void startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(getInnerStart(), getInnerEnd());
        innerAnimator.setInterpolator(new LinearInterpolator());
        innerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                binding.contentLayout.setX(x);
                // Resumes the paused outer animation SHORT_DELAY ms after the text reaches its end
                // position.
                if (x == getInnerEnd()) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            outerAnimator.resume();
                        }
                    }, SHORT_DELAY);
                }
            }
        });
        // Scroll distance in dp divided by INNER_SPEED: text 1500 px in a 900 px scroll view at
        // density 3 is 600 / 3 = 200 dp, so 200 * 1000 / 20 = 10000 ms.
        int duration = (int) ((float) (getTextWidth() - getHsvWidth()) / DeviceInfo.density * 1000.0f / INNER_SPEED);
        innerAnimator.setDuration(duration);
        innerAnimator.start();
    }

    final void startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(getOuterStart(), getOuterEnd());
        outerAnimator.setInterpolator(new EaseOutCubicInterpolator());
        outerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibility(View.VISIBLE);
                int x = (int) animation.getAnimatedValue();
                binding.leftLayout.setX(x);
                // LTR while sliding in: alpha rises from 0 at x = root width to 1 once fully in.
                // After the pause it falls to 0 at x = minus banner width. RTL mirrors this.
                if (hasPaused == rtl) {
                    setAlpha((float) (getRootWidth() - x) * 1.0f / (float) getScrollWidth());
                } else {
                    setAlpha((float) (getScrollWidth() + x) * 1.0f / (float) getScrollWidth());
                }
                // Only the first crossing pauses: a full-width banner then scrolls its text, a
                // narrower one waits LONG_DELAY before resuming.
                if (reachPausePoint(x) && !hasPaused) {
                    hasPaused = true;
                    outerAnimator.pause();
                    if (getScrollWidth() == getRootWidth()) {
                        startInnerAnim();
                    } else {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                outerAnimator.resume();
                            }
                        }, LONG_DELAY);
                    }
                }
                // At the exit position the shown item is removed from the queue head and message 0
                // is sent to the handler.
                if (x == getOuterEnd()) {
                    queueHandler.queue.poll();
                    queueHandler.sendEmptyMessage(0);
                }
            }
        });
        // Covers the whole travel of root width plus banner width: 1080 + 1080 px at density 3 is
        // 720 dp, so 720 ms at OUTER_SPEED.
        int duration = (int) ((float) (getRootWidth() + getScrollWidth()) / DeviceInfo.density * 1000.0f / OUTER_SPEED);
        outerAnimator.setDuration(duration);
        outerAnimator.start();
    }

    public void enqueue(TrumpetItem item) {
        LinkedList queue = queueHandler.queue;
        // Items added while one is showing just wait, because the head is not removed until it
        // finishes.
        queue.add(item);
        // Start showing only when the queue was empty before
        if (queue.size() == 1) {
            queueHandler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers for ON_START and ON_STOP only when the context is a LifecycleOwner; an owner
        // already started dispatches ON_START on registration, which subscribes to the bus.
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops every pending post on the view's handler, including the delayed resumes and
        // ResetAndStartRunnable, then cancels the animators so nothing runs after detach.
        if (getHandler() != null)
            getHandler().removeCallbacksAndMessages(null);
        if (null != outerAnimator) {
            outerAnimator.cancel();
        }
        if (null != innerAnimator) {
            innerAnimator.cancel();
        }
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returning true routes every touch to this view's own onTouchEvent, so the inner views never
     * receive touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }


    public void setGift(final TrumpetItem item) {
        Glide.with(getContext()).asBitmap().load(item.imageUrl)
                .apply(ImageLoader.defaultOptions()).into(new ImageLoadCallback<Bitmap>() {
                    @Override
                    public void onLoaded(Bitmap resource) {
                        if (binding.tagIcon != null) {
                            binding.tagIcon.setImageBitmap(resource);

                            // Hidden until the next outer frame; hasPaused is cleared so the new
                            // item pauses once.
                            setVisibility(View.INVISIBLE);
                            hasPaused = false;
                            binding.titleView.setText(item.title);
                            binding.subtitleView.setText(item.subtitle);
                            // The start runs 10 ms later instead of in this call; getInnerStart
                            // and the durations read view widths at that time.
                            postDelayed(new ResetAndStartRunnable(TrumpetQueueView.this), 10);
                        } else {
                            // Without the icon view, or when loading fails below, the item is
                            // dropped from the queue head and message 0 is sent so the queue keeps
                            // moving.
                            queueHandler.queue.poll();
                            queueHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onFailed(Drawable errorDrawable) {
                        queueHandler.queue.poll();
                        queueHandler.sendEmptyMessage(0);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        Observable observable = services.ServiceLocator.eventBus().sourceOnMain();
        EventTypeFilter filter = new EventTypeFilter(EventType.Trumpet);
        // Only Trumpet events from the main-thread source reach the first consumer; items with
        // null extraData are skipped and errors are discarded by the second.
        disposable = new ObservableFilter<>(observable, filter)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object evt) throws Exception {
                        Event event = (Event) evt;
                        TrumpetItem item = (TrumpetItem) event.extraData;
                        if (item != null) {
                            enqueue(item);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object e) throws Exception {
                        Throwable throwable = (Throwable) e;
                    }
                }, Functions.EMPTY_ACTION);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // An outer animation already running keeps going; when it ends, poll on the emptied list
        // returns null instead of throwing.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        queueHandler.queue.clear();
        queueHandler.removeMessages(0);
    }
}
