package com.fenrotor.video.live.chat.rn;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;

import delegate.DefaultActivityDelegate;

import lifecycle.LifecycleEvent;

import nativehost.ActivityDelegate;
import nativehost.InstanceManager;
import nativehost.ModulePackage;

import reactive.EventSubject;

public class RNActivity extends ReactActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * RNControllerModule ties its requests to the DESTROY event emitted here.
     */
    public final EventSubject<LifecycleEvent> lifecycleSubject = new EventSubject<>();

    @Override
    public final String ʻʻ() {
        return "App";
    }

    @Override
    public final ActivityDelegate ᴵᴵ() {
        return new LaunchDelegate(this);
    }

    public final class LaunchDelegate extends DefaultActivityDelegate {

        public LaunchDelegate(ReactActivity reactActivity) {
            super(reactActivity);
        }

        @Override
        public final Bundle getLaunchOptions() {
            YooApp app = YooApp.instance;
            String tag = DeviceInfo.TAG;
            final String language = LocaleSetter.getInstance().getLocale().getLanguage();
            Activity activity = RNActivity.this;
            activity.getIntent().getStringExtra("index");
            Bundle bundle = new Bundle();
            bundle.putString("page_id", activity.getIntent().getStringExtra("index"));
            bundle.putString("language", language);
            return bundle;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means saved state is never restored.
        super.onCreate(null);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @Override
    public final void onPause() {
        // PAUSE, STOP and DESTROY are emitted before super, while the activity is still intact.
        // CREATE, START and RESUME are emitted after it.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
        // Drop the payment tokens cached by the controller module
        InstanceManager instanceManager = YooApp.instance.reactNativeHost.getInstanceManager();
        // Iterates over a copy, so changes to instanceManager.packages during the loop cannot
        // disturb the iteration.
        for (ModulePackage modulePackage : new ArrayList<>(instanceManager.packages)) {
            if (modulePackage instanceof ControllerPackage) {
                ControllerPackage controllerPackage = (ControllerPackage) modulePackage;
                if (controllerPackage.module != null) {
                    controllerPackage.module.clearToken();
                }
            }
        }
    }
}
