package app.dispatch;

import state.AppState;

import android.database.Cursor;
import android.hardware.camera2.CaptureRequest;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.discovery.DiscoveryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;
import com.swmansion.rnscreens.ScreenContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import app.billing.callback.VerifyResultListener;
import app.billing.payment.PaymentResultDialog;
import app.billing2.BillingManager;
import app.camera.CaptureOptionsConfig;
import app.chain.ResultCallback;
import app.concurrency.BackgroundExecutors;
import chat.sync.AccountTarget;
import app.control.CameraControlException;
import app.core.support.SupportCallbacks;
import app.crash.ComponentHolder;
import app.crash.CrashComponent;
import app.encoding.PayloadFormat;
import app.futures.FutureBridge;
import app.metrics.DropEvent;
import io.reactivex.internal.operators.observable.ObservableCreate;
import app.pipeline.AsyncStep;
import app.purchase.BillingOutcome;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.reports.ReportData;
import app.rtc.WebRtcSdk;
import app.store.EventStore;
import app.sync.Guard;
import app.upload.UploadWorker;
import app.util.ReactUtils;
import app.video.FrameReleaseHelper;

import app.media.CodecEntry;
import app.media.CallbackRequest;

import app.inject.FilteredSource;
import app.inject.DeferredValue;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

// One adapter for many callback interfaces; "kind" selects the behaviour for shared methods.
public final class CallbackAdapter implements FutureBridge.Resolver,
        AsyncStep,
        SupportCallbacks.Listener,
        Guard.Section,
        EventStore.Transform,
        CallbackRequest.Scorer,
        FrameReleaseHelper.DisplayMonitor.Listener,
        DeferredValue.Handler,
        Continuation,
        PaymentResultDialog.PaymentHost,
        OnCanceledListener,
        OneLoadingLayout.OnLoadMoreListener,
        ObservableOnSubscribe,
        com.facebook.react.uimanager.o0000O0O_2 {
    /**
     * The target must be of the type that the selected branch casts to, or that branch throws a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 starts a processing session, kind 4 marks the preview as streaming, and any other
        // kind reads a cursor of dropped counts.
        switch (this.kind) {
            case 3:
                {
                    ProcessingSession processingSession = (ProcessingSession) this.target;
                    SessionHolder sessionHolder = processingSession.captureSession;
                    // Starting is allowed only from SESSION_INITIALIZED; any other state throws
                    // before the processor is told anything.
                    ReactUtils.checkArgument(processingSession.state == ProcessingSession.State.SESSION_INITIALIZED,
                            "Invalid state state:" + processingSession.state);
                    List<androidx.camera.core.impl.o00000OO_2> surfaces = processingSession.sessionConfig.getSurfaces();
                    ArrayList processorSurfaces = new ArrayList<>();
                    for (androidx.camera.core.impl.o00000OO_2 surface : surfaces) {
                        // A single surface of another type aborts the whole start, with no state
                        // changed.
                        ReactUtils.checkArgument(surface instanceof androidx.camera.core.impl.o00O00OO_2,
                                "Surface must be SessionProcessorSurface");
                        processorSurfaces.add((androidx.camera.core.impl.o00O00OO_2) surface);
                    }
                    new SurfaceBinding(sessionHolder, processorSurfaces);
                    processingSession.processor.onSessionStarted();
                    // The state advances before the pending session config and capture are
                    // replayed.
                    processingSession.state = ProcessingSession.State.ON_CAPTURE_SESSION_STARTED;
                    androidx.camera.core.impl.o00O00O_2 pendingSessionConfig = processingSession.pendingSessionConfig;
                    if (pendingSessionConfig != null) {
                        processingSession.applySessionConfig(pendingSessionConfig);
                    }
                    if (processingSession.pendingCaptureConfig != null) {
                        List pendingRequests = Arrays.asList(
                                new androidx.camera.core.impl.o000000O_2[]{processingSession.pendingCaptureConfig});
                        // Cleared before issuing, so the same pending capture is not kept for a
                        // later replay.
                        processingSession.pendingCaptureConfig = null;
                        processingSession.issueCaptureRequests(pendingRequests);
                    }
                    return null;
                }
            case 4:
                {
                    androidx.camera.view.OooOO0_2 previewListener = (androidx.camera.view.OooOO0_2) this.target;
                    previewListener.ʻ(PreviewView.OooOO0_2.STREAMING);
                    return null;
                }
            default:
                {
                    EventStore eventStore = (EventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    PayloadFormat defaultFormat = EventStore.DEFAULT_FORMAT;
                    // Each row gives a drop count in column 0 and a log source in column 1,
                    // recorded as too-old losses; an empty cursor records nothing.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String logSource = cursor.getString(1);
                        eventStore.recordLoss(count, DropEvent.Reason.MESSAGE_TOO_OLD, logSource);
                    }
                    return null;
                }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = BackgroundExecutors.EXECUTOR;
        // trySet calls leave an already-completed source unchanged.
        if (task.isSuccessful()) {
            taskCompletionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task must carry an exception, or this throws a NullPointerException.
            Objects.requireNonNull(exception);
            taskCompletionSource.trySetException(exception);
        }
        return null;
    }

    @Override
    public final Object release() {
        ((UploadWorker) this.target).metricsStore.reset();
        return null;
    }

    @Override // com.facebook.react.uimanager.o0000O0O_2
    public final void ʼ(com.facebook.react.uimanager.Oooo0_2 manager) {
        com.facebook.react.uimanager.o000000O_2 screen = (com.swmansion.rnscreens.OooOO0O_2) this.target;
        int i = com.swmansion.rnscreens.OooOO0O_2.ᐧᐧ;
        View view = manager.ˋ(screen.ʻ);
        // Only a ScreenContainer view is updated; any other view, or null, is ignored.
        if (view instanceof ScreenContainer) {
            ((ScreenContainer) view).performUpdates();
        }
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        int i = this.kind;
        if (i != 16) {
            switch (i) {
                case 17:
                    SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) this.target;
                    CameraVideoCapturer capturer = WebRtcSdk.CameraPreviewManager;
                    // A null renderer does nothing; in both cases this kind emits nothing.
                    if (surfaceViewRenderer != null) {
                        surfaceViewRenderer.release();
                        return;
                    }
                    return;
                default:
                    List<AccountTarget> list = (List) this.target;
                    ArrayList arrayList = new ArrayList();
                    for (AccountTarget account : list) {
                        // The size is checked before adding, so at most 200 ids are emitted even
                        // for a longer list.
                        if (arrayList.size() >= 200) {
                            break;
                        }
                        String jid = account.getJid();
                        // Keeps only non-empty ids starting with "anchor", dropping duplicates and
                        // keeping first-seen order.
                        if (!TextUtils.isEmpty(jid) && jid.startsWith("anchor") && !arrayList.contains(jid)) {
                            arrayList.add(jid);
                        }
                    }
                    // An empty result completes without emitting anything.
                    if (!arrayList.isEmpty()) {
                        ObservableEmitter observableCreateEmitter =
                                (ObservableEmitter) emitter;
                        observableCreateEmitter.onNext(arrayList);
                        observableCreateEmitter.onComplete();
                    } else {
                        ((ObservableEmitter) emitter).onComplete();
                    }
                    return;
            }
        }
        // Kind 16 emits the whole array once, then completes.
        VCProto.AnchorInfo[] anchorInfoArr = (VCProto.AnchorInfo[]) this.target;
        ObservableEmitter observableCreateEmitter3 =
                (ObservableEmitter) emitter;
        observableCreateEmitter3.onNext(anchorInfoArr);
        observableCreateEmitter3.onComplete();
    }

    @Override // com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout.OnLoadMoreListener
    public final void onLoadMore() {
        DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.target;
        // A nextPageIndex of 0 or -1 skips loading; any other value calls loadAnchors(false).
        if (discoveryFragment.nextPageIndex == 0 || discoveryFragment.nextPageIndex == -1) {
            return;
        }
        discoveryFragment.loadAnchors(false);
    }

    @Override // app.futures.FutureBridge.Resolver
    public final String applyAction(FutureBridge.Handle handle) {
        // Kind 0 sends an auto-exposure precapture request, kind 1 turns on the torch, and every
        // other kind stores a release handle.
        int i = this.kind;
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                SessionHolder sessionHolder = (SessionHolder) this.target;
                // The handle is checked and stored under the session lock so that two release
                // calls cannot both pass the null check.
                synchronized (sessionHolder.lock) {
                    if (sessionHolder.releaseHandle != null) {
                        z = false;
                    }
                    // Only one release handle may be held at a time, so a second release before
                    // the first is cleared fails this check.
                    ReactUtils.checkState("Release completer expected to be null", z);
                    sessionHolder.releaseHandle = handle;
                }
                return "Release[session=" + sessionHolder + "]";
            }
            ((ChoosePhotoDialogFragment.TorchStep) this.target).owner.torchControl.enableTorch(handle, true);
            return "TorchOn";
        }
        ChoosePhotoDialogFragment.PhotoPickListener photoPickListener = (ChoosePhotoDialogFragment.PhotoPickListener) this.target;
        CaptureHost captureHost = photoPickListener.owner.captureHost;
        // An inactive camera fails the handle at once, yet preCaptureTriggered below is still set
        // on both paths.
        if (!captureHost.active) {
            handle.fail(new CameraControlException("Camera is not active."));
        } else {
            androidx.camera.core.impl.o000000O_2.OooO00o_2 requestBuilder = new androidx.camera.core.impl.o000000O_2.OooO00o_2();
            requestBuilder.ʽ = captureHost.templateType;
            requestBuilder.ʿ = true;
            androidx.camera.core.impl.o000OO00_2 options = androidx.camera.core.impl.o000OO00_2.ﾞ();
            CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            // A trigger value of 1 starts the auto-exposure precapture sequence in camera2.
            Integer trigger = 1;
            androidx.camera.core.impl.OooO0O0_2 templateTypeOption = CaptureOptionsConfig.TEMPLATE_TYPE_OPTION;
            String keyName = key.getName();
            Class valueClass = Object.class;
            // Gives "camera2.captureRequest.option." followed by the key name, so this key becomes
            // "camera2.captureRequest.option.android.control.aePrecaptureTrigger".
            String optionId = "camera2.captureRequest.option." + keyName;
            options.ᴵᴵ(new androidx.camera.core.impl.OooO0O0_2<>(valueClass, key, optionId), trigger);
            requestBuilder.ʽ(new CaptureOptionsConfig(androidx.camera.core.impl.o0O0ooO_2.ﹶ(options)));
            // The callback gets the handle; it is not completed here.
            requestBuilder.ʼ(new PreCaptureCallback(handle));
            captureHost.controller.submitCaptureRequests(Collections.singletonList(requestBuilder.ʾ()));
        }
        photoPickListener.state.preCaptureTriggered = true;
        return "AePreCapture";
    }

    public final void updateRefreshRate(Display Display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        frameReleaseHelper.getClass();
        if (Display != null) {
            // Frame interval is 1e9 / refresh rate, and the vsync offset is 80% of it; at 60 Hz
            // that is 16666666 ns and 13333332 ns.
            long refreshRate = (long) ((1.0E9d / Display.getRefreshRate()) * 1.0d);
            frameReleaseHelper.frameIntervalNs = refreshRate;
            frameReleaseHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
            return;
        }
        com.google.android.exoplayer2.util.o000oOoO_2.ʿ("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // A null display leaves both values at Long.MIN_VALUE + 1, marking them as unknown rather
        // than zero.
        frameReleaseHelper.frameIntervalNs = -9223372036854775807L;
        frameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        ResultCallback resultCallback = (ResultCallback) this.target;
        // A cancellation is reported to the callback as an error, not a result.
        resultCallback.onError(new IllegalStateException("task onCanceled"));
    }

    @Override // app.media.CallbackRequest.Scorer
    public final int checkCondition(Object obj) {
        com.google.android.exoplayer2.o0000O0O_2 format = (com.google.android.exoplayer2.o0000O0O_2) this.target;
        Pattern pattern = CallbackRequest.PATTERN;
        try {
            // Returns 1 for a supported format, 0 for unsupported, and -1 when the query itself
            // fails.
            return ((CodecEntry) obj).supports(format) ? 1 : 0;
        } catch (CallbackRequest.QueryException unused) {
            return -1;
        }
    }

    @Override
    public final void storeResult(FilteredSource filteredSource) {
        ComponentHolder componentHolder = (ComponentHolder) this.target;
        componentHolder.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        CrashComponent crashComponent = (CrashComponent) filteredSource.get();
        // Overwrites any component held before with the newly resolved one.
        componentHolder.current.set(crashComponent);
    }

    public final void onPurchaseCompleted(com.android.billingclient.api.BillingResult billingResult, String str) {
        BillingManager billingManager = (BillingManager) this.target;
        VerifyResultListener verifyResultListener = billingManager.restoreListener;
        // With no listener set, the outcome is dropped.
        if (verifyResultListener != null) {
            verifyResultListener.onPurchaseVerified(new BillingOutcome(str, billingResult.getResponseCode()));
        }
    }

    @Override
    public final void reportIfEnabled(boolean enabled) {
        String str = (String) this.target;
        // When disabled, nothing is parsed; any failure during parsing or saving is swallowed.
        if (enabled) {
            try {
                ReportData reportData = new ReportData(str);
                // A report is saved only when both source and details are present.
                if (!(reportData.source != null && reportData.details != null)) {
                    return;
                }
                AppState.saveReport(reportData.name, reportData.toString());
            } catch (Exception unused) {
            }
        }
    }
}
