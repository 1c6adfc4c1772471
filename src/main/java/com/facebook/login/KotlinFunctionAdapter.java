/*
 * Adapts one Kotlin Function1 to four Java callback types, an AndroidX activity-result callback
 * and RxJava's Function, Consumer and Predicate, so one lambda can be handed to APIs that expect
 * those interfaces. The tag given at construction picks a branch inside apply, accept and test,
 * and the same number selects a different branch in each method, so tag 3 as a mapper is not tag 3
 * as a consumer. Each branch either passes the function and input to a static helper, or
 * null-checks the function, invokes it and casts or unboxes the result.
 */
package com.facebook.login;

import androidx.activity.result.ActivityResult;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.module.api.ApiClient;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.home.RejectCallMonitor;
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceDialogFragment;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

import app.media2.AvatarLoader;

import app.match.MatchItemHolder;

import app.dialog.ReportDialogFragment;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.call.VideoChatFragment;
import app.account2.SessionManager;
import app.billing.PaymentOrderCache;
import friend.recommend.FriendRecommendManager;
import app.startup.GreetCache;
import app.remoteconfig.model.RemoteConfigData;

/**
 * Forwards to a wrapped Function1 as a result callback, consumer, mapper or predicate;
 * the int field selects which variant this instance stands for.
 */
public final class KotlinFunctionAdapter implements androidx.activity.result.ActivityResultCallback, Predicate, Function, Consumer {
    /**
     * Set by the caller at construction. A value with no case of its own, negatives included,
     * falls to each switch's default branch.
     */
    public final int tag;
    /**
     * The lambda every branch ends up calling, directly or through a helper. It is checked for
     * null only when a callback fires, never in the constructor.
     */
    public final Function1 function;

    public KotlinFunctionAdapter(Function1 function, int tag) {
        this.tag = tag;
        this.function = function;
    }

    
    /**
     * Ignores the tag. The argument is always cast to ActivityResult, so any other argument type
     * throws ClassCastException before the function runs.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Function1 tmp0 = this.function;
        // Throws if the function field is null, so a null lambda fails here rather than inside
        // invoke.
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(result);
    }

    @Override
    public Object apply(Object obj) {
        Function1 tmp0 = function;
        // Tags 0 to 2 hand the function and input to static helpers. From 3 on, the function is
        // invoked here and its result is cast to the type that branch returns, so a lambda
        // returning another type fails with ClassCastException at the cast, not inside the lambda.
        // Tags above 9 or below 0 take the default branch and must produce a User.
        switch (tag) {
            case 0:
                return ApiClient.applyGetApiUrlByNameToString(tmp0, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToObservable(tmp0, obj);
            case 2:
                return ApiProvider.userMapper(tmp0, obj);
            case 3:
                Lazy orderCache = PaymentOrderCache.instanceLazy;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Unit) tmp0.invoke(obj);
            case 4:
                Lazy orderCache2 = PaymentOrderCache.instanceLazy;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (ObservableSource) tmp0.invoke(obj);
            case 5:
                Lazy orderCache3 = PaymentOrderCache.instanceLazy;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Unit) tmp0.invoke(obj);
            case 6:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (RemoteConfigData) tmp0.invoke(obj);
            case 7:
                int reasonIndex = ReportDialogFragment.DEFAULT_REASON_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return tmp0.invoke(obj);
            case 8:
                Lazy greetCache = GreetCache.lazyInstance;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (VCProto.MsgAutoGreetInfo[]) tmp0.invoke(obj);
            case 9:
                int radius = AvatarLoader.cornerRadius;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (MatchItemHolder[]) tmp0.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (User) tmp0.invoke(obj);
        }
    }

    @Override
    public void accept(Object obj) {
        Function1 tmp0 = function;
        // Tags 0 to 3 pass the function and item to ApiHelper methods. Every other tag, including
        // the default for 21 and up, calls the function with the item unchanged, except tag 18.
        switch (tag) {
            case 0:
                ApiHelper.dispatchPhoneBindingNext(tmp0, obj);
                return;
            case 1:
                ApiHelper.dispatchAnchorListHotNext(tmp0, obj);
                return;
            case 2:
                ApiHelper.dispatchGreetReplyNext(tmp0, obj);
                return;
            case 3:
                ApiHelper.dispatchDeleteFriendsNext(tmp0, obj);
                return;
            case 4:
                Lazy orderCache = PaymentOrderCache.instanceLazy;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 6:
                int messageFlags = YooAbsMessageFragment.FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 7:
                int userFlags = YooMessageUserFragment.FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 10:
                int homeFlags = HomeActivity.FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 12:
                Object rejectCallMonitor = RejectCallMonitor.Companion;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 13:
                int callFlag = VideoChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 16:
                int maintenanceFlags = MaintenanceDialogFragment.FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 17:
                int historyFlags = YooMessageVideoHistoryFragment.FLAGS;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 18:
                // Error branch. The item must be a Throwable or this cast throws. The error itself
                // is then dropped and the function always receives -1, boxed to an Integer. For
                // example, new KotlinFunctionAdapter(f, 18).accept(new IOException()) calls
                // f.invoke(-1).
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(tmp0, "$onFailure");
                tmp0.invoke(-1);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            default:
                Lazy session = SessionManager.lazyInstance;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        Function1 tmp0 = function;
        // Both branches behave the same, so any tag, not only 1, returns the lambda's result
        // unboxed. A null result throws NullPointerException on unboxing, and a non-Boolean result
        // throws ClassCastException.
        switch (tag) {
            case 1:
                Lazy recommendManager = FriendRecommendManager.SINGLETON;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return ((Boolean) tmp0.invoke(obj)).booleanValue();
        }
    }
}
