/*
 * Serves as both an RxJava consumer and mapper for several unrelated API streams. accept mostly
 * ends error paths: depending on the id it prints a stack trace, clears PrefabManager.initialized,
 * stores a free-coins preference or passes the value to DetailGiftsView. apply turns a String into
 * one of three ApiProvider requests, maps a list through DetailGiftsView.mapPropInfo, or refreshes
 * the word filter from the session's main info.
 */
package com.fenrotor.video.live.chat.module.api;

import com.google.protobuf.nano.MessageNano;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.ui.widgets.DetailGiftsView;
import com.fenrotor.video.live.chat.utility.WordFilterManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.handler.CameraPreviewManager;

import app.account2.SessionManager;

import app.gift.prefab.PrefabManager;

import app.prefs.AppPreferences;

import upload.UploadedFile;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.CameraVideoCapturer;

/**
 * Behaviour is chosen by caseId separately in each of the two interface methods.
 */
public final class ApiEventConsumer
implements Function,
Consumer {
    /**
     * accept has dedicated branches for ids 0 to 9 and apply only for 0 to 3, so an id such as 5
     * takes a specific path in accept but the default word-filter path in apply.
     */
    public final int caseId;

    public ApiEventConsumer(int n) {
        this.caseId = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            default: {
                Throwable throwable = (Throwable)object;
                Lazy appConfig = PrefabManager.propMap;
                // For any id outside 0 to 9 the value must be a non-null Throwable; the check
                // fails fast before PrefabManager.initialized is set to false.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                PrefabManager.initialized = false;
                throwable.toString();
                return;
            }
            case 9: {
                String string2 = (String)object;
                AtomicBoolean atomicBoolean = WordFilterManager.isLoading;
                return;
            }
            case 8: {
                DetailGiftsView.consumeResult(object);
                return;
            }
            case 7: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 6: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 5: {
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter(throwable, "obj");
                throwable.printStackTrace();
                return;
            }
            case 4: {
                MessageNano evaluateResponse = (VCProto.EvaluateResponse)object;
                Intrinsics.checkNotNullParameter(evaluateResponse, "evaluateResponse");
                evaluateResponse.toString();
                return;
            }
            case 3: {
                UploadedFile uploadedFile = (UploadedFile)object;
                CameraVideoCapturer cameraVideoCapturer = CameraPreviewManager.capturer;
                return;
            }
            case 2: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 1: {
                VCProto.NewUserRewardResponse newUserRewardResponse = (VCProto.NewUserRewardResponse)object;
                int n = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(newUserRewardResponse, "response");
                // Only status 1 writes the flag, and only as true; any other status, for example
                // 0, leaves a previously stored value unchanged.
                if (newUserRewardResponse.status == 1) {
                    AppPreferences.getInstance().putBoolean("can_get_free_coins", true);
                }
                return;
            }
            case 0: 
        }
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread)object;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            default: {
                String string2 = (String)object;
                AtomicBoolean atomicBoolean = WordFilterManager.isLoading;
                Lazy appConfig = SessionManager.lazyInstance;
                // Any id other than 0 to 3 lands here. A null main info skips both filter calls
                // but still emits an empty string, so the stream continues either way.
                VCProto.MainInfoResponse mainInfoResponse = SessionManager.SessionHelper.getSession().getMainInfo();
                if (mainInfoResponse != null) {
                    // The cached filter for the session's sensitive info is applied before
                    // fetchWordFilter is started with the same value.
                    WordFilterManager.applyCachedFilter(mainInfoResponse.sensitiveInfo);
                    WordFilterManager.fetchWordFilter(mainInfoResponse.sensitiveInfo);
                }
                return "";
            }
            case 3: {
                return DetailGiftsView.mapPropInfo((List)object);
            }
            case 2: {
                return ApiProvider.defaultMatchTypeRequest((String)object);
            }
            case 1: {
                return ApiProvider.manualPersonalInfoRequest((String)object);
            }
            case 0: 
        }
        // Id 0 leaves the switch through its empty label and builds the daily check-in award
        // request from the input String.
        return ApiProvider.dailyCheckInAwardRequest((String)object);
    }
}
