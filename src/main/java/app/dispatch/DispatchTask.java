package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.analytics.EventPayloads;
import app.arrays.ArrayUtils;
import app.camera.StateCallbackAdapter;
import app.components.OptionalSource;
import app.consumer.ResultConsumer;
import app.core.support.AppSettingsStore;
import app.core.support.AttributionData;
import app.databinding.RecyclerPageBinding;
import app.decoder.DecoderStats;
import app.events.Event;
import app.events.EventListener;
import app.extractor.SeekInfo;
import app.handler.CameraPreviewManager;
import app.indexing.IndexingScheduler;
import app.language.LanguagePreferenceDialog;
import app.language.LanguageViewHolderFactory;
import app.media.ProgressiveLoader;
import app.media.ProgressiveSource;
import app.pipeline.Stage;
import app.prefs.UserDataStore;
import app.processing.StageProcessor;
import app.provider.Deferred;
import app.provider.FilteredSource;
import app.resources.ResourceHelper;
import app.retry.EventRetryPolicy;
import app.surface.SurfaceResult;
import app.video.VideoListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

/**
 * One runnable for many unrelated callbacks. There is no branch for 4, so kind 4 and any value
 * above 19 run the frame-listener removal and cast the fields to its types.
 */
public final class DispatchTask implements Runnable {
    public final int kind;

    public final Object first;
    public final Object second;

    public DispatchTask(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }


    @Override
    public final void run() {
        int i = this.kind;
        Object o = this.first;
        Object o2 = this.second;
        switch (i) {
            case 0: {
                record0((Surface)o, (SurfaceTexture)o2);
                break;
            }
            case 1: {
                record1((SessionController)o, (CaptureSessionHandle)o2);
                break;
            }
            case 2: {
                StateCallbackAdapter.Forwarder stateCallback = (StateCallbackAdapter.Forwarder)o;
                CameraDevice camera = (CameraDevice)o2;
                stateCallback.target.onClosed(camera);
                break;
            }
            case 3: {
                record3((StageProcessor) o, (Stage.Item) o2);
                break;
            }
            case 5: {
                // Kind 5 reads the consumer from second and the surface from first. This matches
                // the two-argument constructor at the bottom, and the three-argument constructor
                // must be given them in that order.
                record5((ResultConsumer) second, (Surface) first);
                break;
            }
            case 6: {
                record6((ResourceHelper.FontCallback) o, (Typeface) o2);
                break;
            }
            case 7: {
                record7((Context) o, (String) o2);
                break;
            }
            case 8: {
                record8((String) o, (String) o2);
                break;
            }
            case 9: {
                record9((Integer) o, (List) o2);
                break;
            }
            case 10: {
                record10((IndexingScheduler) o, (TimerTask) o2);
                break;
            }
            case 11: {
                record11((AppSettingsStore.Callback) o);
                break;
            }
            case 12: {
                com.google.android.exoplayer2.o00oOoo_2 message = (com.google.android.exoplayer2.o00oOoo_2) o2;
                try {
                    com.google.android.exoplayer2.o0000O00_2.ʽ(message);
                } catch (com.google.android.exoplayer2.Oooo000_2 e) {
                    com.google.android.exoplayer2.util.o000oOoO_2.ʽ("Unexpected error delivering message on external thread.", e);
                    // The error is rethrown unchecked after logging so that it surfaces on the
                    // external thread instead of being lost.
                    throw new RuntimeException(e);
                }
                break;
            }
            case 13: {
                com.google.android.exoplayer2.audio.OooOOOO_2.OooO00o_2 playbackListener = (com.google.android.exoplayer2.audio.OooOOOO_2.OooO00o_2)o;
                DecoderStats eventWrapper = (DecoderStats)o2;
                playbackListener.ʼ.ˋ(eventWrapper);
                break;
            }
            case 14: {
                com.google.android.exoplayer2.drm.OooO0O0_2.OooO0o_2 config = (com.google.android.exoplayer2.drm.OooO0O0_2.OooO0o_2)o;
                com.google.android.exoplayer2.o0000O0O_2 mediaItem = (com.google.android.exoplayer2.o0000O0O_2)o2;
                com.google.android.exoplayer2.drm.OooO0O0_2 outer = config.this$0;
                // Nothing happens when outer.ٴ is 0 or config.ˏ is already set.
                if (outer.ٴ != 0) {
                    boolean z = config.ˏ;
                    if (!z) {
                        Looper looper = outer.ᵔ;
                        // getClass() throws NullPointerException here if the looper is null,
                        // before it is used.
                        looper.getClass();
                        config.ˎ = outer.ˆ(looper, config.ˋ, mediaItem, false);
                        outer.י.add(config);
                    }
                }
                break;
            }
            case 15: {
                ProgressiveLoader result = (ProgressiveLoader)o;
                SeekInfo timeline = (SeekInfo)o2;
                SeekInfo window = timeline;
                // -9223372036854775807L marks an unknown duration
                if (result.streamHeaders != null) {
                    // When stream headers are present, seeking is disabled, but durationUs is
                    // still taken from the timeline.
                    window = new SeekInfo.Unseekable(-9223372036854775807L);
                }
                result.seekInfo = window;
                result.durationUs = timeline.duration();
                boolean z = false;
                // Live only when the length is unknown and the duration is unknown. dataType is 7
                // for live and 1 otherwise.
                if (!result.hasLength) {
                    if (timeline.duration() == -9223372036854775807L) {
                        z = true;
                    }
                }
                result.isLive = z;
                int i3 = z ? 7 : 1;
                result.dataType = i3;
                ((ProgressiveSource) result.listener).onInfoChanged(result.durationUs, timeline.isSeekable(), result.isLive);
                // Preparation finishes on the first info only. Later calls just update duration,
                // seekability and the live flag.
                if (!result.prepared) {
                    result.finishPreparation();
                }
                break;
            }
            case 16: {
                VideoListener.Dispatcher callback = (VideoListener.Dispatcher) o;
                String name = (String) o2;
                callback.listener.onDecoderReleased(name);
                break;
            }
            case 17: {
                provide2((OptionalSource) o, (FilteredSource) o2);
                break;
            }
            case 18: {
                worker18((Map.Entry) o, (Event) o2);
                break;
            }
            case 19: {
                record19((LanguagePreferenceDialog) o, (VCProto.UserLanguageInfo[]) o2);
                break;
            }
            default: {
                record20((CameraPreviewManager) o, (EglRenderer.FrameListener) o2);
                break;

            }
        }
    }

    private void record0(Surface surface, SurfaceTexture texture) {
        surface.release();
        texture.release();
    }

    private void record1(SessionController absCallback, CaptureSessionHandle result) {
        SessionController pendingTask = absCallback;
        SessionRepository lock = pendingTask.repository;
        // Both sets change under one lock. The listeners are called after the lock is released.
        synchronized (lock.guard) {
            lock.activeSessions.remove(pendingTask);
            lock.closingSessions.remove(pendingTask);
        }

        pendingTask.onSessionFinished(result);
        pendingTask.stateListener.onClosed(result);

    }

    private void record3(StageProcessor processor, Stage.Item item) {
        processor.process(item);
    }

    private void record5(ResultConsumer consumer, Surface surface) {
        consumer.accept(new SurfaceResult(3, surface));
    }

    private void record6(ResourceHelper.FontCallback interfaze, Typeface typeface) {
        interfaze.onFontLoaded(typeface);
    }

    /**
     * Any failure, including the wrapped JSONException, is swallowed. The stored timestamp then
     * stays at 0, so the ping is tried again the next time this runs.
     */
    private void record7(Context context, String applicationId) {
        try {
            AttributionData attribution = AttributionData.Factory.fromContext(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
            // One key per application id, so each id keeps its own timestamp.
            String pingKey = "ping" + applicationId;
            long lastPing = sharedPreferences.getLong(pingKey, 0L);
            JSONObject payload;
            try {
                payload = EventPayloads.buildEvent(EventPayloads.EventType.MOBILE_INSTALL_EVENT, attribution,
                        AppEventsLogger.OooO00o_2.ʻ(context), FacebookSdk.ˈ(context), context);
            } catch (JSONException e) {
                throw new com.facebook.FacebookException("An error occurred while publishing install.", e);
            }
            // Builds a path such as "123/activities" for id "123".
            String graphPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
            GraphRequest request = GraphRequest.OooO0OO_2.ˉ(null, graphPath, payload, null);
            // Remember the first successful install ping
            if (lastPing == 0L && request.ʽ().ʽ == null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong(pingKey, System.currentTimeMillis());
                editor.apply();
            }
        } catch (Exception e) {
        }
    }

    private void record8(String key, String value) {
        // The store is initialized on first use before the write. apply() persists asynchronously.
        if (!UserDataStore.initialized.get()) {
            UserDataStore.INSTANCE.initialize();
        }
        SharedPreferences preferences = UserDataStore.sharedPreferences;
        preferences.edit().putString(key, value).apply();
    }

    private void record9(Integer id, List events) {
        // Only codes that are in retryCodes and not in excludedCodes are handled. Any other code
        // leaves the queue and counter unchanged.
        if (!ArrayUtils.contains(EventRetryPolicy.excludedCodes, id)
                && ArrayUtils.contains(EventRetryPolicy.retryCodes, id)) {
            // Give up and drop the queued events after five retries
            if (EventRetryPolicy.retryAttempts >= 5) {
                EventRetryPolicy.pendingEvents().clear();
                EventRetryPolicy.retryAttempts = 0;
            } else {
                // Inserting at index 0 keeps the failed batch ahead of events queued since, in its
                // original order.
                EventRetryPolicy.pendingEvents().addAll(0, events);
                EventRetryPolicy.retryAttempts++;
            }
        }
    }

    private void record10(IndexingScheduler interfaze, TimerTask task) {
        try {
            Timer timer = interfaze.timer;
            // The old timer is cancelled first so only one schedule runs. The new task starts at
            // once and repeats every 1000 ms.
            if (timer != null) {
                timer.cancel();
            }
            interfaze.previousRequest = null;
            Timer newTimer = new Timer();
            // scheduleAtFixedRate throws if the task was already scheduled or cancelled, and the
            // catch swallows that.
            newTimer.scheduleAtFixedRate(task, 0L, 1000L);
            interfaze.timer = newTimer;
        } catch (Exception e) {
        }
    }

    private void record11(AppSettingsStore.Callback callback) {
        callback.onSuccess();
    }

    private void provide2(OptionalSource sharedConstantsIndex, FilteredSource source) {
        // provide may be called only once. A second call throws because the delegate is no longer
        // EMPTY.
        if (sharedConstantsIndex.delegate != OptionalSource.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        Deferred.Handler pendingHandler;
        // The handler is read and cleared under the lock, then called outside it with the new
        // source.
        synchronized (sharedConstantsIndex) {
            pendingHandler = sharedConstantsIndex.pendingHandler;
            sharedConstantsIndex.pendingHandler = null;
            sharedConstantsIndex.delegate = source;
        }

        pendingHandler.handle(source);

    }

    private void worker18(Map.Entry entry, Event error) {
        ((EventListener) entry.getKey()).onEvent(error);
    }

    private void record20(CameraPreviewManager cameraPreviewManager, EglRenderer.FrameListener frameListener) {
        SurfaceViewRenderer renderer = cameraPreviewManager.previewRenderer;
        // The renderer may already be gone, in which case there is no listener to remove.
        if (renderer != null) {
            renderer.removeFrameListener(frameListener);
        }

    }

    private void record19(LanguagePreferenceDialog languagePreferenceDialog, VCProto.UserLanguageInfo[] target) {
        ViewGroup.LayoutParams dialogLayoutParams;
        (((RecyclerPageBinding) languagePreferenceDialog.binding)).loadingView.setVisibility(8);
        int totalItems = target.length; // languageCount
        int singleItemHeight = DeviceInfo.dpToPx(52); //itemHeight
        // Two languages per row plus two rows of padding
        int totalContentHeight = ((totalItems / 2) + 2) * singleItemHeight; //contentHeight
        int maximumAllowedHeight = DeviceInfo.dpToPx(96);
        // Despite the names, 96dp is the floor and 388dp the ceiling. So 624dp is cut to 388dp,
        // while 312dp is kept.
        int minimumContentHeight = Math.max(maximumAllowedHeight, totalContentHeight);
        int heightCap = DeviceInfo.dpToPx(388);
        int listHeight = Math.min(heightCap, minimumContentHeight);
        // The transition must start before the layout params change so that the height change
        // animates.
        TransitionManager.beginDelayedTransition(((RecyclerPageBinding) languagePreferenceDialog.binding).container);
        dialogLayoutParams = ((RecyclerPageBinding) languagePreferenceDialog.binding).container.getLayoutParams();
        // The measured heights are 0 if the title or button has not been measured yet.
        dialogLayoutParams.height = listHeight + ((RecyclerPageBinding) languagePreferenceDialog.binding).titleView.getMeasuredHeight() + ((RecyclerPageBinding) languagePreferenceDialog.binding).confirmButton.getMeasuredHeight() + DeviceInfo.dpToPx(50);
        ((RecyclerPageBinding) languagePreferenceDialog.binding).container.setLayoutParams(dialogLayoutParams);
        ((RecyclerPageBinding) languagePreferenceDialog.binding).recyclerView.setVisibility(0);
        ((RecyclerPageBinding) languagePreferenceDialog.binding).recyclerView.setSpanCount(2);
        ((RecyclerPageBinding) languagePreferenceDialog.binding).recyclerView.init(new ItemDelegate[]{new LanguageViewHolderFactory(languagePreferenceDialog)});
        ArrayList languageList = new ArrayList();
        // Copied into a mutable list for the adapter.
        Collections.addAll(languageList, Arrays.copyOf(target, target.length));
        ((RecyclerPageBinding) languagePreferenceDialog.binding).recyclerView.setData(languageList);
        List<VCProto.UserLanguageInfo> selectedLanguages = languagePreferenceDialog.getSelectedLanguages();
        ((RecyclerPageBinding) languagePreferenceDialog.binding).confirmButton.setEnabled(!selectedLanguages.isEmpty());
        if (!selectedLanguages.isEmpty()) {
            RecyclerPageBinding pageBinding = (RecyclerPageBinding) languagePreferenceDialog.binding;
            if (pageBinding != null) {
                TextView applySelectionButton = pageBinding.confirmButton;
                if (applySelectionButton != null) {
                    applySelectionButton.setTextColor(ResourceHelper.getColor(languagePreferenceDialog.getResources(), R.color.black, null));
                }
            }
        } else {
            RecyclerPageBinding pageBinding = (RecyclerPageBinding) languagePreferenceDialog.binding;
            if (pageBinding != null) {
                TextView b2 = pageBinding.confirmButton;
                if (b2 != null) {
                    b2.setTextColor(ResourceHelper.getColor(languagePreferenceDialog.getResources(), R.color.white, null));
                }
            }
        }
        languagePreferenceDialog.logEvent(languagePreferenceDialog.entrySource, "event_language_preference_dialog_show", selectedLanguages);
    }

    /**
     * Used for kind 5. The consumer goes in second and the surface in first.
     */
    public DispatchTask(ResultConsumer consumer, Surface surface2) {
        this.second = consumer;
        this.first = surface2;
        this.kind = 5;
    }
}
