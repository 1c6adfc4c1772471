/*
 * Shows a screenshot thumbnail panel that slides in from the right screen edge when a screenshot
 * is reported, and slides back out after five seconds or when the view is tapped. onShot loads the
 * image with Glide, posts a show slide, and restarts a five-second timer held in disposable. A tap
 * disposes that timer, logs an event, opens a support chat and posts a hide slide. initXPoint and
 * slideAnimator are shared with SlideAnimation and its listeners.
 */
package com.fenrotor.video.live.chat.module.billing.ui.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.ScreenShotObserver;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.request.RequestOptions;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import app.garrimex.GarriMexManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.functions.Functions;

public class ShowSupportView extends ConstraintLayout implements ScreenShotObserver.ScreenShotListener {

    private ImageView ivScreenShot;
    private View clScreenShot;
    /**
     * Resting X of the panel, read from its laid-out position on the first show; 0 means not yet
     * recorded, so a panel whose resting X really is 0 is read again on each show.
     */
    int initXPoint = 0;
    /** The slide last started, cancelled when the next one starts. */
    ValueAnimator slideAnimator;
    /**
     * Auto-hide timer from the latest onShot, disposed on tap, on detach and before a new timer
     * replaces it.
     */
    private Disposable disposable;

    public ShowSupportView(@NonNull Context context) {
        super(context);
        init();
    }

    public ShowSupportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowSupportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void animScreenShotView(boolean show) {
        // 执行动画
        View slideView = clScreenShot;
        // Posting defers the slide to a later pass of the main looper, so the first show reads
        // getX after the current call has returned.
        post(new SlideAnimation(this, slideView, show));
    }

    private void init() {
        // Attaches the layout with this view as root, so the findViewById calls below find its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending auto-hide so it does not post a second hide slide after this
                // one.
                UIHelper.dispose(disposable);
                AnalyticsEvents.reportEventWithParams("event_screenshot_dialog_support_click");
                GarriMexManager.openChatWithEntrance(SessionManager.getCurrentUserJid(),"","recharge_support");
                animScreenShotView(false);
            }
        });
    }

    private void hideAfterTimeout(Long tick) throws Exception {
        animScreenShotView(false);
    }

    // Called when the auto-hide timer started in onShot fires.
    public static void onHideTimeout(ShowSupportView view, Long tick) {
        try {
            view.hideAfterTimeout(tick);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable from hideAfterTimeout unchanged, so a checked
            // exception leaves this method without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri imagePath) {
        AnalyticsEvents.reportEventWithParams("event_screenshot_dialog_show");
        // skipMemoryCacheOf(true) keeps the decoded bitmap out of Glide's memory cache, so each
        // shot is loaded from the Uri rather than from an earlier load held in memory.
        BaseRequestOptions options = new RequestOptions().override(DeviceInfo.dpToPxApp(100),DeviceInfo.dpToPxApp(207));
        RequestOptions requestOptions = (RequestOptions) options.apply(RequestOptions.skipMemoryCacheOf(true));
        Glide.with(ivScreenShot.getContext()).load(imagePath).apply(requestOptions).into(ivScreenShot);
        animScreenShotView(true);
        // Restarts the countdown: a second screenshot two seconds after the first is shown for a
        // full five seconds again.
        UIHelper.dispose(disposable);
        disposable = Observable.timer(5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScreenShotHideConsumer(this, 3),Functions.ON_ERROR_MISSING,Functions.EMPTY_ACTION);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the return
     * type only lets callers write throw sneakyThrow(...), and it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
