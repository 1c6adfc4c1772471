package com.fenrotor.video.live.chat;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.billing.PaymentOrderCache;
import app.billing2.BillingHelper;
import app.chat.dispatch.AppLifecycleCallbacks;
import app.collections.AppDefaults;
import app.config.ServiceConfig;
import app.handler.CallPhase;
import app.prefs.AppPreferences;
import app.profile.RegionLoader;
import appcontext.AppContext;
import co.weldania.xmpp.XMPPModule;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import com.fenrotor.video.live.chat.utility.LocaleSetter;

/**
 * The application. It holds the process-wide state that the screens share (the call phase) and does the start
 * work in onCreate. Callers reach it through several accessors: instance, app, appContext, getInstance(), get(),
 * getContext(), Companion and AppHolder all give the one application object.
 */
public class YooApp extends Application implements ReactApplication {

    private static final String TAG = "YooApp";

    public static YooApp instance;

    public static YooApp app;

    public static Context appContext;

    /** The sid of the call that the last push announced; the ring path looks the call up by it. */
    public static String notifySid;

    /** Takes message 1 when the home screen starts: it shows the upgrade or migrate dialog the server asked for. */
    public Handler appHandler;

    /** The call phase of the whole app: NORMAL while no call is under way. */
    public final MutableLiveData<CallPhase> appState = new MutableLiveData<>(CallPhase.NORMAL);

    /** The native packages of the React Native pages (RNActivity): rn's ControllerPackage (the NativeController module). */
    public final List<ReactPackage> reactPackages = new ArrayList<>(java.util.Collections.singletonList(new com.fenrotor.video.live.chat.rn.ControllerPackage()));

    /** The React Native host of those pages; RNActivity reads its instance manager. */
    public final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return reactPackages;
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    public static YooApp getInstance() {
        return instance;
    }

    public static YooApp get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        appContext = this;
        AppHolder.instance = this;
        // the camera filters open their assets through it
        AppContext.context = this;
        // made now that the application is set, so it follows the system's locale changes from the start
        LocaleSetter.instance = new LocaleSetter(this);
        // the preference store with the app's defaults, read by nearly every part from here on
        AppPreferences.instance = new AppPreferences(this, new AppDefaults());
        // the XMPP component settings the login hands over, and the context the reconnection watch uses
        ServiceConfig.instance.settings = new Bundle();
        ServiceConfig.instance.contextRef = new WeakReference<>(this);
        // the XMPP handlers, and the chat database of the user signed in last
        XMPPModule.activate(this);
        // message 1 shows the upgrade or migrate dialog once the home screen starts
        appHandler = new UpdateMessageHandler(Looper.getMainLooper());
        // XMPP reconnect on resume, the clipboard invite check on start
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));
        // the one order cache: its restorer resumes a stored payment order when the home screen starts
        PaymentOrderCache.getInstance();
        // Play's purchase restorer: it connects once the account is known and re-prepares the channels on each main info
        BillingHelper.Companion.setInstance(new BillingHelper());
        // the country names the profiles show, read from the assets off the main thread
        Observable.just("").map(RegionLoader.INSTANCE::invoke).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Records a caught failure that the app goes on after. */
    public void reportCrash(Throwable th) {
        Log.e(TAG, "reported", th);
    }

    public static final class Companion {

        public static YooApp getInstance() {
            return instance;
        }

        public static YooApp get() {
            return instance;
        }

        public static Context getContext() {
            return instance;
        }
    }

    public static final class AppHolder {

        public static YooApp instance;

        public static YooApp getInstance() {
            return instance;
        }

        public static YooApp getApp() {
            return instance;
        }
    }
}
