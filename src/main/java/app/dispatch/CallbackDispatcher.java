/*
 * Routes several callback interfaces (an RxJava mapping function, an Observable source, a
 * load-more listener, an init callback and a SKU details listener) to one stored target object.
 * The int kind picks the branch inside apply, subscribe and onLoadMore. Each branch casts target
 * to the type that branch expects. onGarriMexInitialized and onSkuDetailsResponse ignore kind, so
 * the instance must be built with the target type those methods cast to.
 */
package app.dispatch;

import android.content.Context;

import app.billing2.BillingManager;
import app.billing.callback.PaymentSelectListener;
import playbilling.BillingOutcome;

import com.fenrotor.video.live.chat.module.api.ApiClient;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.ApiRepository;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.friends.YooFriendsFragment;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.OneLoadingLayout;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.garrimex.ui.listener.OnGarriMexInitializedCallback;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

import app.handler.CameraPreviewManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class CallbackDispatcher implements
        com.android.billingclient.api.SkuDetailsResponseListener,
        OneLoadingLayout.OnLoadMoreListener,
        OnGarriMexInitializedCallback,
        ObservableOnSubscribe,
        Function {

    /**
     * The object each callback acts on. Its type must match the branch that kind selects, or the
     * cast there throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in apply, subscribe and onLoadMore. For example, 14 loads friends and 16
     * releases a renderer.
     */
    public final int kind;

    /**
     * Nothing checks that kind and target agree here. A mismatch only surfaces when the callback
     * runs, as a ClassCastException or a failed null check.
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
                // Kinds 0 to 3 pass target and obj unchanged to static helpers and return whatever
                // they produce.
                return ApiClient.applyGetApiUrlByNameSyncToObservable((Function1) target, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToString((Function1) target, obj);
            case 2:
                return ApiHelper.dispatchFriendRelativeNext((Function1) target, obj);
            case 3:
                return ApiProvider.intentResolveMapper((Function1) target, obj);
            case 4: {
                Function1 fn = (Function1) target;
                // Throws NullPointerException when target is null, before the function is invoked.
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                // The cast only narrows the result's declared type. A non-null result of another
                // type fails here with ClassCastException.
                return (VCProto.PaymentVerifyResponse) fn.invoke(obj);
            }
            case 5: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (ObservableSource) fn.invoke(obj);
            }
            case 6: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                // Kinds 6 and 8 return the function result without any cast.
                return fn.invoke(obj);
            }
            case 7: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return (VCProto.MsgAutoGreetInfo[]) fn.invoke(obj);
            }
            case 8: {
                Function1 fn = (Function1) target;
                Intrinsics.checkNotNullParameter(fn, "$tmp0");
                return fn.invoke(obj);
            }
            default: {
                // The log upload: the file goes as the multipart part "file" to the url resolved for
                // "log_file_upload".
                File file = (File) target;
                // The body streams the file's bytes with the generic binary media type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                // obj is the upload URL. The part takes its filename from the file itself.
                return ApiRepository.INSTANCE.getApi().uploadFile((String) obj, MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            }
        }
    }

    @Override
    public void onGarriMexInitialized() {
        HomeActivity homeActivity = (HomeActivity) target;
        int i = HomeActivity.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Set before handleNotificationIntent so that call sees a notification as pending.
        homeActivity.notificationPending = true;
        homeActivity.handleNotificationIntent();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws IOException {
        switch (kind) {
            case 16: {
                SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                CameraVideoCapturer cameraVideoCapturer = CameraPreviewManager.capturer;
                // Kind 16 never calls onNext or onComplete, whether or not the renderer is null,
                // so subscribers get no signal from this source.
                if (renderer != null) {
                    renderer.release();
                    return;
                }
                break;
            }
            default: {
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // AssetManager.list throws IOException, which leaves subscribe. Observable.create
                // delivers such an exception as onError.
                String[] assetList = context.getAssets().list("prefabs_gift");
                // A null listing throws here instead of being emitted.
                Intrinsics.checkNotNull(assetList);
                ObservableEmitter gifts = emitter;
                // The whole array of asset names goes out as one item, followed by completion.
                gifts.onNext(assetList);
                gifts.onComplete();
                break;
            }
        }
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            // Kind 14 loads more friends; any other kind loads more video history.
            case 14: {
                YooFriendsFragment fragment = (YooFriendsFragment) target;
                int i = YooFriendsFragment.Companion.getInitialPage();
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
    public void onSkuDetailsResponse(com.android.billingclient.api.BillingResult result, List products) {
        BillingManager billing = (BillingManager) target;
        Intrinsics.checkNotNullParameter(billing, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Without a registered purchase listener, the response is dropped silently.
        PaymentSelectListener purchaseListener = billing.getPurchaseListener();
        if (purchaseListener != null) {
            HashMap<String, com.android.billingclient.api.SkuDetails> map = new HashMap<>();
            // A null or empty product list still notifies the listener, with an empty map and the
            // response code.
            if (products != null && !products.isEmpty()) {
                for (com.android.billingclient.api.SkuDetails detail
                        : (List<com.android.billingclient.api.SkuDetails>) products) {
                    // Keyed by SKU id, so a repeated id keeps only the last detail. For example,
                    // details for "a", "b" and "a" leave two entries.
                    map.put(detail.getSku(), detail);
                }
            }
            // The listener gets the map together with the raw billing response code, whatever that
            // code is.
            purchaseListener.onPaymentSelected(new BillingOutcome(map, result.getResponseCode()));
        }
    }

}
