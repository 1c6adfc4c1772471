package com.fenrotor.video.live.chat.module.billing.ui.support;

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

import o000OO00.OooO00o_2;

import o000OO00.OooOOO0_2;

import app.analytics.AnalyticsEvents;

import app.account2.SessionManager;

import app.garrimex.GarriMexManager;

import o0OoOoo0.o0000O_2;

import o0OoOooO.o0_2;

import o0Ooo000.Oooo000_2;

import o0OoooOO.o0O00_2;

import o0oOoOoo.o0OOO0OO_2;

public class ShowSupportView extends ConstraintLayout implements ScreenShotObserver.ScreenShotListener {

    private ImageView ivScreenShot;
    private View clScreenShot;
    /**
     * Resting X of the sliding panel, recorded on the first show; 0 means it has not been recorded
     * yet.
     */
    int initXPoint = 0;
    private Oooo000_2 disposable;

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
        // Deferred with post, so the panel's X is read when the slide runs rather than at this
        // call.
        post(new SlideAnimation(this, slideView, show));
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_show_support, this, true);
        ivScreenShot = findViewById(R.id.iv_screen_shot);
        clScreenShot = findViewById(R.id.cl_screen_shot);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending auto-hide is disposed first so it cannot start a second slide-out
                // after this one.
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
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposed here so no pending hide outlives the view's time in a window.
        UIHelper.dispose(disposable);
    }

    @Override
    public void onShot(Uri imagePath) {
        AnalyticsEvents.reportEventWithParams("event_screenshot_dialog_show");
        OooO00o_2 options = (OooOOO0_2) new OooOOO0_2().ᵎ(DeviceInfo.dpToPxApp(100),DeviceInfo.dpToPxApp(207));
        // Built once and kept in a static field, so every instance shares these options.
        if (OooOOO0_2.ˉˉ == null){
            OooOOO0_2.ˉˉ = new OooOOO0_2().ﾞﾞ(true).ʾ();
        }
        OooOOO0_2 requestOptions = (OooOOO0_2) options.ʽ(OooOOO0_2.ˉˉ);
        Glide.with(ivScreenShot.getContext()).load(imagePath).apply(requestOptions).into(ivScreenShot);
        animScreenShotView(true);
        // Any earlier five-second timer is disposed before being replaced, so a new screenshot
        // restarts the countdown instead of an older one hiding the panel early.
        UIHelper.dispose(disposable);
        disposable = o0000O_2.ٴ(5L, TimeUnit.SECONDS)
                .ـ(o0O00_2.ʽ)
                .ˏ(o0_2.ʻ())
                .ˑ(new ScreenShotHideConsumer(this, 3),o0OOO0OO_2.ʿ,o0OOO0OO_2.ʽ);
    }

    /**
     * Rethrows any Throwable unchecked. T is inferred as RuntimeException, so checked exceptions
     * pass through without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
