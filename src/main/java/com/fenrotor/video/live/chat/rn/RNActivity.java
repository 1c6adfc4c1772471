/*
 * Hosts the React Native component "App" and passes it the page id from the launching intent and
 * the current locale language as launch options. Each lifecycle callback is published on
 * lifecycleSubject, which RNControllerModule uses to end its requests on DESTROY. On destroy the
 * activity clears the token cache of each ControllerPackage's module, so the next payment-token
 * request goes to the server.
 */
package com.fenrotor.video.live.chat.rn;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.utility.DeviceInfo;
import com.fenrotor.video.live.chat.utility.LocaleSetter;

import java.util.ArrayList;

import com.facebook.react.defaults.DefaultReactActivityDelegate;

import com.trello.rxlifecycle3.android.ActivityEvent;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;

import io.reactivex.subjects.BehaviorSubject;

public class RNActivity extends ReactActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a subscriber that binds
     * after CREATE still sees the current state.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public final String getMainComponentName() {
        return "App";
    }

    @Override
    public final ReactActivityDelegate createReactActivityDelegate() {
        return new LaunchDelegate(this);
    }

    public final class LaunchDelegate extends DefaultReactActivityDelegate {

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
            // page_id is the "index" extra, and it is null when the intent lacks that extra.
            bundle.putString("page_id", activity.getIntent().getStringExtra("index"));
            bundle.putString("language", language);
            return bundle;
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Passes null instead of the saved state, so nothing from an earlier instance is restored.
        super.onCreate(null);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    public final void onPause() {
        // Closing events are sent before super and opening events after it, so subscribers see
        // PAUSE, STOP and DESTROY while the activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // Drop the payment tokens cached by the controller module
        ReactInstanceManager instanceManager = YooApp.instance.reactNativeHost.getInstanceManager();
        for (ReactPackage modulePackage : new ArrayList<>(instanceManager.packages)) {
            if (modulePackage instanceof ControllerPackage) {
                ControllerPackage controllerPackage = (ControllerPackage) modulePackage;
                // A package whose createNativeModules has not run has no module and is skipped.
                if (controllerPackage.module != null) {
                    controllerPackage.module.clearToken();
                }
            }
        }
    }
}
