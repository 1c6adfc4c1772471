package app.dispatch;

import accessibility.AccessibilityHandler;
import accessibility.ViewCommand;

import analytics.AnalyticsConnector;
import analytics.ListenerHandle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.billing2.BillingManager;
import billingcallback.ProductDetailsListener;
import billingresult.ProductDetailsResult;

import breadcrumbs.AnalyticsEventLogger;
import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbSource;

import bridge.LoggerBridge;
import bridge.SourceBridge;

import call.CallResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.fenrotor.video.live.chat.module.api.ApiClient;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.friends.YooFriendsFragment;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.swmansion.rnscreens.SearchBarView;

import components.ComponentContainer;
import components.ComponentFactory;

import core.AppData;
import core.BackgroundWorker;
import core.CommonUtils;
import core.CrashController;
import core.CrashCore;
import core.CrashHandler;
import core.CrashListener;
import core.CrashMarkerCheck;
import core.DataCollectionGate;
import core.ExecutorFactory;
import core.IdManager;
import core.InstallSource;
import core.OpenSessionTask;
import core.ReportingCoordinator;
import core.SessionInfo;
import core.StartupTask;
import core.TaskUtils;

import crashreport.AnalyticsDeferredProxy;
import crashreport.AnalyticsListener;
import crashreport.CompleteStartupTask;
import crashreport.CrashReporter;
import crashreport.TaskFailureLogger;

import events.EventDispatcher;

import kotlin.jvm.functions.Function1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import gift.GiftPrefabs;

import greet.AutoGreetLoader;

import handlers.BreadcrumbHandler;

import http.RequestFactory;

import inject.Deferred;
import inject.Provider;

import installations.InstallationsApi;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import logs.LogFileManager;
import logs.LogMetadata;

import mapping.Mapper;

import markers.FileMarker;

import meta.Companion;

import model.DataResult;

import nativecrash.DeferredNativeComponent;
import nativecrash.NativeComponent;
import nativecrash.PlatformInfoProvider;

import net.garrimex.ui.listener.OnGarriMexInitializedCallback;

import io.reactivex.internal.operators.observable.ObservableCreate;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

import persistence.FileStore;

import playback.PlaybackState;

import rtc.CameraSession;

import io.reactivex.ObservableEmitter;
import rx.OnSubscribe;
import rx.Source;

import settings.CacheBehavior;
import settings.FetchSettingsContinuation;
import settings.SettingsController;
import settings.SettingsJsonParser;

import settingsmodel.AppSettings;
import settingsmodel.CachedSettings;
import settingsmodel.SettingsRequest;
import settingsmodel.SettingsSnapshot;

import stacktrace.CompositeTrimmingStrategy;
import stacktrace.TrimmingStrategy;

import time.CurrentTimeProvider;

import trim.LimitedTrimmingStrategy;

import values.ValueProvider;

/**
 * One object stands in for many small callbacks. Each interface method treats target as a
 * different type, chosen by kind, so a target that does not match the kind fails with
 * ClassCastException when the method runs.
 */
public final class CallbackDispatcher implements
        CallbackToFutureAdapter.Resolver,
        ValueCache.Entry.Loader,
        Notifier.Listener,
        EventDispatcher.Listener,
        com.google.android.exoplayer2.util.Oooo0_2.OooO00o_2,
        ViewCommand,
        AccessibilityHandler,
        Deferred.Handler,
        Continuation,
        com.android.billingclient.api.SkuDetailsResponseListener,
        OneLoadingLayout.LoadMoreListener,
        OnGarriMexInitializedCallback,
        OnSubscribe,
        SearchView.OooOo_2,
        Mapper,
        ComponentFactory {

    public final Object target;
    public final int kind;

    /**
     * Nothing is checked here. The kind/target pairing is only enforced by the casts in each
     * method.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 8 treat target as a Function1. Every other kind treats target as a File and obj
        // as a String.
        switch (kind) {
            case 0:
                return ApiClient.applyGetApiUrlByNameSyncToObservable((Function1) target, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToString((Function1) target, obj);
            case 2:
                return ApiHelper.dispatchFriendRelativeNext((Function1) target, obj);
            case 3:
                return ApiProvider.intentResolveMapper((Function1) target, obj);
            case 4: {
                Function1 fn = (Function1) target;
                // A null function fails here before it is invoked. A result of any other type
                // fails at the cast.
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (VCProto.PaymentVerifyResponse) fn.invoke(obj);
            }
            case 5: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (Source) fn.invoke(obj);
            }
            case 6: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (DataResult) fn.invoke(obj);
            }
            case 7: {
                Function1 fn = (Function1) target;
                // Reading the static field forces AutoGreetLoader to be initialized before the
                // function runs.
                Companion companion = AutoGreetLoader.companion;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (VCProto.MsgAutoGreetInfo[]) fn.invoke(obj);
            }
            case 8: {
                Function1 fn = (Function1) target;
                // Reading the static field forces CameraSession to be initialized before the
                // function runs.
                CameraVideoCapturer cameraVideoCapturer = CameraSession.capturer;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (CallResult) fn.invoke(obj);
            }
            default:
                return ApiProvider.logFileUploadRequest((File) target, (String) obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // For every kind, obj is the listener being notified. Kind 7 passes a PlaybackState, and
        // unlisted kinds pass target as the exception.
        switch (kind) {
            case 6: {
                com.google.android.exoplayer2.o00_2 player = (com.google.android.exoplayer2.o00_2) target;
                com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2 listener =
                        (com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2) obj;
                int i = com.google.android.exoplayer2.o00000O_2.ʻٴ;
                listener.ʻʾ(player.ˊ.ʾ);
                break;
            }
            case 7: {
                PlaybackState format = (PlaybackState) target;
                com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2 listener =
                        (com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2) obj;
                int i = com.google.android.exoplayer2.o00000O_2.ʻٴ;
                listener.יי(format);
                break;
            }
            default: {
                com.google.android.exoplayer2.OooOo_2 exception = (com.google.android.exoplayer2.OooOo_2) target;
                com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2 listener =
                        (com.google.android.exoplayer2.o0O0ooO_2.OooO0OO_2) obj;
                listener.ˆˆ(exception);
                break;
            }
        }
    }

    @Override
    public void onGarriMexInitialized() {
        // The pending flag is set before the notification intent is handled, so the handler sees
        // it.
        HomeActivity homeActivity = (HomeActivity) target;
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.notificationPending = true;
        homeActivity.handleNotificationIntent();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        // Kind 16 releases the renderer, and a null renderer is left alone. Neither path emits a
        // value or completes the emitter.
        switch (kind) {
            case 16: {
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                CameraVideoCapturer cameraVideoCapturer = CameraSession.capturer;
                if (renderer != null) {
                    renderer.release();
                    return;
                }
                break;
            }
            default: {
                Context context = (Context) target;
                Companion companion = GiftPrefabs.companion;
                Intrinsics.checkNotNullParameter(context, "$context");
                // An IOException from listing the assets propagates to the caller. A null listing
                // fails the null check below.
                String[] assetList = context.getAssets().list("prefabs_gift");
                Intrinsics.checkNotNull(assetList);
                ObservableEmitter gifts = (ObservableEmitter) emitter;
                // The whole asset name array is emitted as one item, followed immediately by
                // completion.
                gifts.onNext(assetList);
                gifts.onComplete();
                break;
            }
        }
    }

    @Override
    public Object then(Task task) {
        // The latch counts down whatever the task's outcome, so a waiter is released on success
        // and on failure alike.
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executorService = TaskUtils.executor;
        latch.countDown();
        return null;
    }

    @Override
    public Object getValue() {
        // This computes the value again on every call. No result is kept here.
        return ((ValueProvider) target).compute();
    }

    @Override
    public boolean ʼ() {
        return SearchBarView.ʽ((SearchBarView) target);
    }

    @Override
    public void onLoadMore() {
        // Kind 14 loads friends. Every other kind loads video history.
        switch (kind) {
            case 14: {
                YooFriendsFragment fragment = (YooFriendsFragment) target;
                int i = YooFriendsFragment.initialPage;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadFriends();
                break;
            }
            default: {
                YooMessageVideoHistoryFragment fragment = (YooMessageVideoHistoryFragment) target;
                int i = YooMessageVideoHistoryFragment.initialPage;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadHistory();
                break;
            }
        }
    }

    @Override
    public void ʾ(com.android.billingclient.api.BillingResult result, ArrayList products) {
        // Results are dropped when no purchase listener is set.
        BillingManager billing = (BillingManager) target;
        Intrinsics.checkNotNullParameter(billing, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        ProductDetailsListener purchaseListener = billing.purchaseListener;
        if (purchaseListener != null) {
            HashMap<String, com.android.billingclient.api.SkuDetails> map = new HashMap<>();
            // A null or empty product list still delivers an empty map with the billing result.
            if (products != null && !products.isEmpty()) {
                for (com.android.billingclient.api.SkuDetails detail
                        : (ArrayList<com.android.billingclient.api.SkuDetails>) products) {
                    // Entries are keyed by productId, and a later detail with the same id replaces
                    // the earlier one.
                    map.put(detail.getSku(), detail);
                }
            }
            purchaseListener.onResult(new ProductDetailsResult(map, result.getResponseCode()));
        }
    }

    @Override
    public String describe(CallbackToFutureAdapter.Completer completer) {
        // The returned string is only a label for the future. The completer is handed to the
        // target so that it can be completed later.
        switch (kind) {
            case 0: {
                CaptureSession session = (CaptureSession) target;
                // This throws NullPointerException here if target is null, before any command is
                // queued.
                session.getClass();
                androidx.appcompat.app.oo000o_2 command = new androidx.appcompat.app.oo000o_2(1, session, completer);
                session.executor.execute(command);
                return "updateSessionConfigAsync";
            }
            case 3: {
                StreamingSession job = (StreamingSession) target;
                // The completer is stored for the streaming job to complete later.
                job.startCompleter = completer;
                return "StartStreamingFuture[session=" + job + "]";
            }
            default: {
                androidx.camera.core.impl.o00000OO_2 surface = (androidx.camera.core.impl.o00000OO_2) target;
                // The completer is stored under the surface's lock, so code that locks the same
                // object sees the update.
                synchronized (surface.ʻ) {
                    surface.ʾ = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
        }
    }

    @Override
    public Object buildComponent(ComponentContainer container) {
        switch (kind) {
            case 0:
                return target;
            default: {
                ((CrashlyticsRegistrar) target).getClass();
                FirebaseApp app = container.get(FirebaseApp.class);
                Deferred nativeDeferred = container.getDeferred(NativeComponent.class);
                Deferred analyticsDeferred = container.getDeferred(AnalyticsConnector.class);
                InstallationsApi installations = container.get(InstallationsApi.class);
                app.ʻ();
                Context context = app.ʻ;
                String packageName = context.getPackageName();
                FileStore fileStore = new FileStore(context);
                DataCollectionGate gate = new DataCollectionGate(app);
                IdManager idManager = new IdManager(context, packageName, installations, gate);
                DeferredNativeComponent nativeComponent = new DeferredNativeComponent(nativeDeferred);
                AnalyticsDeferredProxy analyticsProxy = new AnalyticsDeferredProxy(analyticsDeferred);
                ExecutorService exceptionExecutor = ExecutorFactory.create("Crashlytics Exception Handler");
                SourceBridge breadcrumbBridge = new SourceBridge(analyticsProxy, 12);
                LoggerBridge loggerBridge = new LoggerBridge(analyticsProxy, 16);
                CrashCore crashCore = new CrashCore(app, idManager, nativeComponent, gate, breadcrumbBridge,
                        loggerBridge, fileStore, exceptionExecutor);
                app.ʻ();
                String googleAppId = app.ʽ.ʼ;
                String buildId = CommonUtils.getBuildId(context);
                Log.isLoggable("FirebaseCrashlytics", 3);
                PlatformInfoProvider platformInfo = new PlatformInfoProvider(context);
                String appPackageName;
                String installerPackage;
                String versionCode;
                String versionName;
                try {
                    appPackageName = context.getPackageName();
                    installerPackage = idManager.getInstallerPackageName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                    // The version code is kept as a decimal string, so 42 becomes "42".
                    versionCode = Integer.toString(packageInfo.versionCode);
                    String packageVersionName = packageInfo.versionName;
                    // A missing version name becomes "0.0".
                    versionName = packageVersionName == null ? "0.0" : packageVersionName;
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
                AppData appData;
                // Construction of AppData sits inside the same NameNotFoundException handling as
                // the package lookup, and a failure returns null.
                try {
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    appData = new AppData(googleAppId, buildId, installerPackage, appPackageName, versionCode,
                            versionName, platformInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
                Log.isLoggable("FirebaseCrashlytics", 2);
                ExecutorService startupExecutor = ExecutorFactory.create("com.google.firebase.crashlytics.startup");
                RequestFactory requestFactory = new RequestFactory(8);
                String currentInstaller = idManager.getInstallerPackageName();
                CurrentTimeProvider timeProvider = new CurrentTimeProvider(0);
                SettingsJsonParser jsonParser = new SettingsJsonParser(timeProvider);
                androidx.lifecycle.o0Oo0oo_2 settingsCache = new androidx.lifecycle.o0Oo0oo_2(fileStore);
                Locale locale = Locale.US;
                String settingsUrl = String.format(locale,
                        "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", googleAppId);
                com.facebook.react.devsupport.OooO0o_2 settingsCall =
                        new com.facebook.react.devsupport.OooO0o_2(settingsUrl, requestFactory);
                Object[] formatArgs = new Object[2];
                String manufacturer = Build.MANUFACTURER;
                String stripPattern = IdManager.STRIP_PATTERN;
                // Characters matching the strip pattern are removed before formatting. deviceModel
                // reads "manufacturer/model".
                formatArgs[0] = manufacturer.replaceAll(stripPattern, "");
                formatArgs[1] = Build.MODEL.replaceAll(stripPattern, "");
                String deviceModel = String.format(locale, "%s/%s", formatArgs);
                String osBuildVersion = Build.VERSION.INCREMENTAL.replaceAll(stripPattern, "");
                String osDisplayVersion = Build.VERSION.RELEASE.replaceAll(stripPattern, "");
                // Instance id: SHA-1 over the sorted, normalized build id, app id and version parts.
                String[] idParts = {CommonUtils.getBuildId(context), googleAppId, versionName, versionCode};
                ArrayList<String> parts = new ArrayList<>();
                // Null parts are skipped. Dashes are removed and parts are lowercased, then sorted
                // so input order does not affect the id. For example, "B-2", null, "a1", "c3"
                // becomes "a1b2c3".
                for (int i = 0; i < 4; i++) {
                    String part = idParts[i];
                    if (part != null) {
                        parts.add(part.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                Collections.sort(parts);
                StringBuilder builder = new StringBuilder();
                for (String part : parts) {
                    builder.append(part);
                }
                String joined = builder.toString();
                String instanceId;
                // If every part is null, instanceId stays null. If SHA-1 is unavailable, it stays
                // "".
                if (joined.length() > 0) {
                    byte[] bytes = joined.getBytes();
                    instanceId = "";
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-1");
                        digest.update(bytes);
                        instanceId = CommonUtils.toHex(digest.digest());
                    } catch (NoSuchAlgorithmException e) {
                    }
                } else {
                    instanceId = null;
                }
                // Any recorded installer package counts as an app-store install. Otherwise the
                // install source is DEVELOPER.
                int installSource = (currentInstaller != null ? InstallSource.APP_STORE : InstallSource.DEVELOPER).getId();
                SettingsRequest request = new SettingsRequest(googleAppId, deviceModel, osBuildVersion, osDisplayVersion,
                        idManager, instanceId, versionName, versionCode, installSource);
                SettingsController settingsController = new SettingsController(context, request, timeProvider,
                        jsonParser, settingsCache, settingsCall, gate);
                CacheBehavior cacheBehavior = CacheBehavior.USE_CACHE;
                // The stored identifier defaults to "". A null instanceId never equals it, so a
                // null id always counts as changed and forces a fetch.
                boolean instanceChanged = !settingsController.context
                        .getSharedPreferences("com.google.firebase.crashlytics", 0)
                        .getString("existing_instance_identifier", "").equals(settingsController.request.instanceId);
                AtomicReference<TaskCompletionSource<AppSettings>> pendingSettings = settingsController.pendingSettings;
                AtomicReference<SettingsSnapshot> settingsRef = settingsController.settings;
                CachedSettings cached;
                Task settingsTask;
                // With an unchanged instance and an unexpired cache, cached settings are published
                // and no fetch starts. Otherwise an expired cache, if any, is published first so
                // readers get some settings, and a fresh fetch follows.
                if (!instanceChanged && (cached = settingsController.loadCached(cacheBehavior)) != null) {
                    settingsRef.set(cached);
                    pendingSettings.get().trySetResult(cached.appSettings);
                    settingsTask = Tasks.forResult(null);
                } else {
                    CachedSettings expired = settingsController.loadCached(CacheBehavior.IGNORE_CACHE_EXPIRATION);
                    if (expired != null) {
                        settingsRef.set(expired);
                        pendingSettings.get().trySetResult(expired.appSettings);
                    }
                    DataCollectionGate controllerGate = settingsController.dataCollectionGate;
                    Task enabledTask = controllerGate.enabledSource.getTask();
                    Task explicitTask;
                    synchronized (controllerGate.lock) {
                        explicitTask = controllerGate.explicitSource.getTask();
                    }
                    ExecutorService directExecutor = TaskUtils.executor;
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    SourceCompletion completion = new SourceCompletion(source, 5);
                    // Both the automatic and the explicit data-collection tasks continue into the
                    // same completion.
                    enabledTask.continueWith(startupExecutor, completion);
                    explicitTask.continueWith(startupExecutor, completion);
                    // onSuccessTask runs the fetch only after the combined data-collection source
                    // succeeds. If that source fails, no fetch happens.
                    settingsTask = source.getTask().onSuccessTask(startupExecutor,
                            new FetchSettingsContinuation(settingsController));
                }
                // Settings failures are only logged, so they never block the rest of startup.
                settingsTask.continueWith(startupExecutor, new TaskFailureLogger());
                BackgroundWorker worker = crashCore.worker;
                FileStore coreFileStore = crashCore.fileStore;
                Context coreContext = crashCore.context;
                boolean requireBuildId;
                // The build-id requirement comes from a bool resource first, then a string
                // resource read with parseBoolean, where only "true" in any case counts as true.
                // With neither resource present it defaults to true.
                if (coreContext != null) {
                    Resources resources = coreContext.getResources();
                    if (resources != null) {
                        int boolId = CommonUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "bool");
                        if (boolId > 0) {
                            requireBuildId = resources.getBoolean(boolId);
                        } else {
                            int stringId = CommonUtils.getResourceId(coreContext, "com.crashlytics.RequireBuildId", "string");
                            if (stringId > 0) {
                                requireBuildId = Boolean.parseBoolean(coreContext.getString(stringId));
                            } else {
                                requireBuildId = true;
                            }
                        }
                    } else {
                        requireBuildId = true;
                    }
                } else {
                    requireBuildId = true;
                }
                boolean buildIdValid;
                if (!requireBuildId) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    buildIdValid = true;
                } else {
                    buildIdValid = !TextUtils.isEmpty(appData.buildId);
                }
                // This fails component construction outright rather than running with an empty
                // build id.
                if (!buildIdValid) {
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when Crashlytics tooling is absent from your app's build configuration. Please review Crashlytics onboarding instructions and ensure you have a valid Crashlytics account.");
                }
                new SessionInfo(crashCore.idManager);
                // The session id is read after SessionInfo is constructed with the core's id
                // manager.
                String sessionId = SessionInfo.currentId;
                // True when the rest of the startup may finish in the background.
                boolean finishInBackground;
                // Labeled blocks decide finishInBackground. Breaking out of "failed" clears the
                // controller and yields false. Breaking out of "waited" means startup already ran
                // in the foreground, also false. Reaching the end of the block yields true.
                finished:
                {
                    waited:
                    {
                        failed:
                        {
                            LogFileManager logFileManager;
                            ReportingCoordinator coordinator;
                            Context controllerContext;
                            BackgroundWorker controllerWorker;
                            IdManager controllerIdManager;
                            DataCollectionGate controllerGate;
                            FileStore controllerFileStore;
                            FileMarker crashMarker;
                            try {
                                // Both markers must exist before the coordinator and controller
                                // are built, because the controller takes crashMarker and the
                                // check below reads initializationMarker.
                                crashCore.crashMarker = new FileMarker(coreFileStore, "crash_marker");
                                crashCore.initializationMarker = new FileMarker(coreFileStore, "initialization_marker");
                                LogMetadata metadata = new LogMetadata();
                                logFileManager = new LogFileManager(coreFileStore);
                                TrimmingStrategy[] strategies = {new LimitedTrimmingStrategy(10, 1)};
                                CompositeTrimmingStrategy trimming = new CompositeTrimmingStrategy(strategies);
                                coordinator = ReportingCoordinator.create(crashCore.context, crashCore.idManager,
                                        crashCore.fileStore, appData, logFileManager, metadata, trimming, settingsController);
                                controllerContext = crashCore.context;
                                controllerWorker = crashCore.worker;
                                controllerIdManager = crashCore.idManager;
                                controllerGate = crashCore.dataCollectionGate;
                                controllerFileStore = crashCore.fileStore;
                                crashMarker = crashCore.crashMarker;
                            } catch (Exception e) {
                                break failed;
                            }
                            try {
                                NativeComponent coreNativeComponent = crashCore.nativeComponent;
                                AnalyticsEventLogger analyticsLogger = crashCore.analyticsLogger;
                                crashCore.controller = new CrashController(controllerContext, controllerWorker,
                                        controllerIdManager, controllerGate, controllerFileStore, crashMarker, appData,
                                        logFileManager, coordinator, coreNativeComponent, analyticsLogger);
                                FileMarker initializationMarker = crashCore.initializationMarker;
                                FileStore markerStore = (FileStore) initializationMarker.store;
                                String markerName = (String) initializationMarker.name;
                                markerStore.getClass();
                                File rootDir = markerStore.rootDir;
                                // This check happens before startup work runs. When the
                                // initialization marker exists and the network is reachable,
                                // startup runs in the foreground instead of being left to the
                                // background.
                                boolean initializationMarkerExists = new File(rootDir, markerName).exists();
                                Task markerTask = worker.submit(new CrashMarkerCheck(crashCore));
                                try {
                                    // This blocks until the crash-marker check finishes. Its
                                    // result does not change the flow here, and an exception from
                                    // it falls through.
                                    Boolean crashed = (Boolean) TaskUtils.await(markerTask);
                                    Boolean.TRUE.equals(crashed);
                                } catch (Exception e) {
                                }
                                CrashController controller = crashCore.controller;
                                // The previous handler must be read before the new one is set, so
                                // that CrashHandler can still reach it.
                                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                                controller.getClass();
                                OpenSessionTask openSession = new OpenSessionTask(controller, sessionId);
                                // Opening the session is queued on the background worker before
                                // the uncaught-exception handler is installed.
                                controller.backgroundWorker.submit(openSession);
                                CrashListener crashListener = new CrashListener(controller);
                                NativeComponent controllerNativeComponent = controller.nativeComponent;
                                Thread.setDefaultUncaughtExceptionHandler(controller.uncaughtHandler = new CrashHandler(
                                        crashListener, settingsController, previousHandler, controllerNativeComponent));
                                if (initializationMarkerExists) {
                                    boolean connected;
                                    // A result of 0 means the permission is granted. Without
                                    // ACCESS_NETWORK_STATE, connectivity cannot be checked, so the
                                    // device is assumed online.
                                    if (coreContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                                        NetworkInfo activeNetworkInfo =
                                                ((ConnectivityManager) coreContext.getSystemService("connectivity"))
                                                        .getActiveNetworkInfo();
                                        connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                                    } else {
                                        connected = true;
                                    }
                                    if (connected) {
                                        Log.isLoggable("FirebaseCrashlytics", 3);
                                        StartupTask startupTask = new StartupTask(crashCore, settingsController);
                                        Future<?> future = crashCore.executor.submit(startupTask);
                                        Log.isLoggable("FirebaseCrashlytics", 3);
                                        try {
                                            // This waits at most 4 seconds. Timeout, interruption
                                            // or task failure does not stop construction, and a
                                            // timed-out task keeps running because get does not
                                            // cancel it.
                                            future.get(4L, TimeUnit.SECONDS);
                                        } catch (InterruptedException | ExecutionException | TimeoutException e) {
                                        }
                                        break waited;
                                    }
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                            Log.isLoggable("FirebaseCrashlytics", 3);
                            finishInBackground = true;
                            break finished;
                        }
                        // Any exception while wiring the controller leaves the core without one.
                        crashCore.controller = null;
                    }
                    finishInBackground = false;
                }
                // The flag tells the completing task whether the remaining startup work still has
                // to run in the background.
                Tasks.call(startupExecutor, new CompleteStartupTask(finishInBackground, crashCore, settingsController));
                return new CrashReporter(crashCore);
            }
        }
    }

    @Override
    public boolean perform(View view, ViewCommand.Arguments arguments) {
        return BottomSheetDragHandleView.ʻ((BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public void onAnalyticsReady(Provider connection) {
        // This tries the "clx" origin first and falls back to "crash". The update warning is
        // logged only when the fallback succeeds.
        AnalyticsDeferredProxy proxy = (AnalyticsDeferredProxy) target;
        proxy.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        AnalyticsConnector connector = (AnalyticsConnector) connection.get();
        androidx.lifecycle.o0Oo0oo_2 writer = new androidx.lifecycle.o0Oo0oo_2(connector);
        AnalyticsListener listener = new AnalyticsListener();
        ListenerHandle handle = connector.registerListener("clx", listener);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            handle = connector.registerListener("crash", listener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // If neither registration succeeds, no breadcrumb source or event logger is attached, and
        // breadcrumbs stay with the proxy.
        if (handle == null) {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
        } else {
            Log.isLoggable("FirebaseCrashlytics", 3);
            BreadcrumbSource breadcrumbSource = new BreadcrumbSource();
            BlockingEventLogger logger = new BlockingEventLogger(writer, TimeUnit.MILLISECONDS);
            // Copying the queued handlers and publishing the source and logger happen under the
            // proxy's lock, in one step relative to other code that locks the proxy.
            synchronized (proxy) {
                for (BreadcrumbHandler handler : (ArrayList<BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    breadcrumbSource.registerHandler(handler);
                }
                listener.breadcrumbSource = breadcrumbSource;
                listener.eventLogger = logger;
                proxy.breadcrumbSource = breadcrumbSource;
                proxy.eventLogger = logger;
            }
        }
    }
}
