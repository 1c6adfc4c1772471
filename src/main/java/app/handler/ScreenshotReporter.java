/*
 * On subscription, saves a captured bitmap as a webp file under the app's reportMonitor stream
 * directory, uploads it, and maps the upload result through a ReportQualityAction that carries the
 * report details. Fully transparent bitmaps are skipped without completing the emitter. The upload
 * is subscribed separately through RxHelper, so upload errors go to a ThrowableConsumer and this
 * emitter's completion does not carry the upload's outcome.
 */
package app.handler;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import rxutil.RxHelper;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiEventConsumer;
import com.fenrotor.video.live.chat.utility.BitmapSaver;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.io.File;

import app.rx.ThrowableConsumer;
import session.SessionManager;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class ScreenshotReporter implements ObservableOnSubscribe {

    public final Bitmap bitmap;
    public final int quality;
    public final String reportType;
    public final CameraPreviewManager owner;
    public final String reportReason;
    public final String targetJid;
    public final String videoType;
    public final String sourceName;
    public final String extra;
    public final String extraInfo;

    public ScreenshotReporter(int quality, Bitmap bitmap, CameraPreviewManager eventBusRegistry,
                              String reportType, String reportReason, String targetJid,
                              String videoType, String sourceName, String extra, String extraInfo) {
        this.bitmap = bitmap;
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
    public final void subscribe(ObservableEmitter emitter) {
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
        Thread.currentThread().getName();
        Bitmap bitmap = this.bitmap;
        // blank frames are neither uploaded nor completed
        if (UIHelper.isBitmapTransparent(bitmap)) {
            return;
        }
        YooApp app = YooApp.instance;
        // The file is named by the current time in milliseconds plus .webp, inside reportMonitor.
        String path = YooApp.AppHolder.getInstance().getFileStreamPath("reportMonitor").getPath() + File.separator + System.currentTimeMillis() + ".webp";
        File file = new File(path);
        try {
            // The file is written before the upload observable is built, so the upload reads the
            // saved file.
            BitmapSaver.saveBitmap(path, bitmap, quality, reportType);
            Observable uploadObservable = SessionManager.upload().uploadFile2(file, null, null);
            // The mapper receives the file together with the reason, target, video type, source
            // and extras, so the report step can refer to the uploaded file.
            CameraPreviewManager.ReportQualityAction reportAction = new CameraPreviewManager.ReportQualityAction(file, eventBusRegistry, reportReason, targetJid, videoType, sourceName, extra, extraInfo);
            Function mapper = reportAction;
            RxHelper.subscribeAndObserve(new ObservableMap<>(uploadObservable, mapper), new ApiEventConsumer(3), new ThrowableConsumer());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for every non-transparent bitmap, whether or not saving succeeded.
        emitter.onComplete();
    }
}
