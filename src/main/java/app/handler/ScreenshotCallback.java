/*
 * Receives a captured bitmap from the GL renderer and passes it, with the report settings fixed at
 * construction, to a ScreenshotReporter run on the io scheduler. The subscription ignores emitted
 * items and completion and sends errors to RxJava's default error consumer. The capture callback
 * therefore returns at once, and the saving and upload happen off the calling thread.
 */
package app.handler;

import android.graphics.Bitmap;
import io.reactivex.ObservableEmitter;

import app.camera.preview.BaseGlRenderer;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.operators.observable.ObservableCreate;

import io.reactivex.internal.functions.Functions;

import io.reactivex.schedulers.Schedulers;

public final class ScreenshotCallback implements BaseGlRenderer.BitmapCallback {

    /**
     * The compression quality, handed to the bitmap saver together with reportType.
     */
    public final int quality;
    public final String reportType;
    public final CameraPreviewManager owner;
    public final String reportReason;
    public final String targetJid;
    public final String videoType;
    public final String sourceName;
    public final String extra;
    public final String extraInfo;

    public ScreenshotCallback(int quality, String reportType, CameraPreviewManager eventBusRegistry,
                              String reportReason, String targetJid, String videoType,
                              String sourceName, String extra, String extraInfo) {
        this.quality = quality;
        this.reportType = reportType;
        this.owner = eventBusRegistry;
        this.reportReason = reportReason;
        this.targetJid = targetJid;
        this.videoType = videoType;
        this.sourceName = sourceName;
        this.extra = extra;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void onCaptured(Bitmap bitmap) {
        int quality = this.quality;
        String reportType = this.reportType;
        String reportReason = this.reportReason;
        String targetJid = this.targetJid;
        String videoType = this.videoType;
        String sourceName = this.sourceName;
        String extra = this.extra;
        String extraInfo = this.extraInfo;
        CameraPreviewManager eventBusRegistry = this.owner;
        Intrinsics.checkNotNullParameter(eventBusRegistry, "this$0");
        // The argument order differs from this class's constructor: quality, then bitmap, then the
        // manager, then reportType before reportReason; keep this order when adding fields.
        new ObservableCreate<>(new ScreenshotReporter(quality, bitmap, eventBusRegistry, reportType, reportReason, targetJid, videoType, sourceName, extra, extraInfo))
                .subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
