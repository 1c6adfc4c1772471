/*
 * Runs one of several deferred actions chosen by an integer kind, using three untyped arguments
 * captured at construction. The run method casts the arguments to the types the chosen branch
 * expects, so each caller must pair a kind with arguments of matching types or a
 * ClassCastException is thrown. The branches register a capture callback with its executor, mark a
 * use case active and refresh state, start emoji metadata loading on a given executor, refresh and
 * persist gatekeeper data, forward a DRM error to a listener, call static helpers, or report an
 * error to a callback.
 */
package app.dispatch;

import android.content.Context;

import androidx.emoji2.text.EmojiCompatInitializer;

import com.th3rdwave.safeareacontext.SafeAreaView;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import callbacks.ErrorCallback;
import app.network.call.ErrorCallbackHolder;

import gatekeepers.GateKeeperManager;
import util.DoneFlag;

import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/**
 * Runs one of several deferred actions, selected by {@code kind}, with up to three captured arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Kinds 0 to 7 have their own branches; any other value, such as 8 or -1, runs the
     * error-callback branch.
     */
    public final int kind;
    /**
     * What each argument holds depends on kind; nothing is checked until run casts it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TaskRunnable(int i, Object arg1, Object arg2, Object arg3) {
        this.kind = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                CaptureControl captureControl = (CaptureControl) this.arg1;
                Executor executor = (Executor) this.arg2;
                androidx.camera.core.impl.OooOO0O_2 callback = (androidx.camera.core.impl.OooOO0O_2) this.arg3;
                CaptureControl.CallbackSet callbackSet = captureControl.captureCallbacks;
                // The callback goes into the list and its executor into the map keyed by that
                // callback, so each registered callback has an executor to look up.
                callbackSet.callbacks.add(callback);
                callbackSet.executors.put(callback, executor);
                return;
            }
            case 1: {
                UseCaseManager useCaseManager = (UseCaseManager) this.arg1;
                String useCaseId = (String) this.arg2;
                androidx.camera.core.impl.o00O00O_2 config = (androidx.camera.core.impl.o00O00O_2) this.arg3;
                useCaseManager.log("Use case " + useCaseId + " ACTIVE");
                androidx.camera.core.impl.o00O0OO0_2 attachState = useCaseManager.attachState;
                LinkedHashMap attachedUseCases = attachState.ʻ;
                androidx.camera.core.impl.o00O0OO0_2.OooO00o_2 attachInfo = (androidx.camera.core.impl.o00O0OO0_2.OooO00o_2) attachedUseCases.get(useCaseId);
                // An attach entry is created only when none exists for this id, so an existing
                // entry keeps its other state; the active flag is then set in both cases.
                if (attachInfo == null) {
                    attachInfo = new androidx.camera.core.impl.o00O0OO0_2.OooO00o_2(config);
                    attachedUseCases.put(useCaseId, attachInfo);
                }
                attachInfo.ʽ = true;
                attachState.ʾ(useCaseId, config);
                // State is refreshed only after the attach state is updated, so the refresh sees
                // this use case as active.
                useCaseManager.refreshState();
                return;
            }
            case 2: {
                EmojiCompatInitializer.OooO0O0_2 loader = (EmojiCompatInitializer.OooO0O0_2) this.arg1;
                androidx.emoji2.text.OooOO0_2.OooOOO0_2 loaderCallback = (androidx.emoji2.text.OooOO0_2.OooOOO0_2) this.arg2;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                try {
                    androidx.emoji2.text.OooOO0_2.OooO0OO_2 config = androidx.emoji2.text.OooO0OO_2.ʻ(loader.ʻ);
                    // A missing config throws here, and the catch below passes the exception to
                    // the loader callback.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.OooOo00_2.OooO0O0_2 metadataLoader = (androidx.emoji2.text.OooOo00_2.OooO0O0_2) config.ʻ;
                    // The executor is assigned while holding the loader's lock object, so other
                    // code that locks the same object sees a consistent value.
                    synchronized (metadataLoader.ʾ) {
                        metadataLoader.ˆ = executor;
                    }
                    config.ʻ.ʻ(new androidx.emoji2.text.OooOO0O_2(loaderCallback, executor));
                } catch (Throwable th) {
                    loaderCallback.ʻ(th);
                    executor.shutdown();
                }
                return;
            }
            case 3: {
                String applicationId = (String) this.arg1;
                Context context = (Context) this.arg2;
                String gateKeepersKey = (String) this.arg3;
                GateKeeperManager gateKeeperManager = GateKeeperManager.INSTANCE;
                JSONObject response = GateKeeperManager.fetchGateKeepersResponse();
                // A response with no keys skips parsing, saving and the timestamp update, but
                // callbacks are still polled and the loading flag is still cleared, so waiters are
                // released after a failed fetch too.
                if (response.length() != 0) {
                    GateKeeperManager.parseGateKeepers(applicationId, response);
                    // The raw JSON is saved under the key passed as arg3; apply writes it
                    // asynchronously.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(gateKeepersKey, response.toString()).apply();
                    GateKeeperManager.lastFetchTime = System.currentTimeMillis();
                }
                GateKeeperManager.pollCallbacks();
                // The loading flag is cleared only after pending callbacks are polled.
                GateKeeperManager.isLoading.set(false);
                return;
            }
            case 4: {
                com.google.android.exoplayer2.drm.OooO_2.OooO00o_2 dispatcher = (com.google.android.exoplayer2.drm.OooO_2.OooO00o_2) this.arg1;
                com.google.android.exoplayer2.drm.OooO_2 listener = (com.google.android.exoplayer2.drm.OooO_2) this.arg2;
                Exception error = (Exception) this.arg3;
                // The listener gets the dispatcher's two stored fields along with the error.
                listener.ʻᐧ(dispatcher.ʻ, dispatcher.ʼ, error);
                return;
            }
            // The lock, flag and condition are passed in that order to the static helper.
            case 5:
                SafeAreaView.ʼ((ReentrantLock) this.arg1, (DoneFlag) this.arg2, (Condition) this.arg3);
                return;
            case 6:
                EglRenderer.ˆ((EglRenderer) this.arg1, (EglBase.Context) this.arg2, (int[]) this.arg3);
                return;
            case 7:
                VideoFileRenderer.ʾ((VideoFileRenderer) this.arg1, (VideoFrame.I420Buffer) this.arg2, (VideoFrame) this.arg3);
                return;
            default: {
                ErrorCallbackHolder.Dispatcher.Task task = (ErrorCallbackHolder.Dispatcher.Task) this.arg1;
                ErrorCallback callback = (ErrorCallback) this.arg2;
                Throwable error = (Throwable) this.arg3;
                // The error is reported against the task's enclosing instance, not the task
                // itself.
                callback.onError(task.this$0, error);
                return;
            }
        }
    }
}
