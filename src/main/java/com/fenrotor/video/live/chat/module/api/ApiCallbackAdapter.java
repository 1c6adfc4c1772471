/*
 * Adapts a Kotlin Function1 to RxJava's Consumer and Function interfaces, with an int kind
 * choosing what each call does. accept and apply switch on the same kind independently. So kind 2
 * forwards to ApiHelper.dispatchGreetListNext in accept but to
 * ApiProvider.paymentChannelParamsMapper in apply. Most branches invoke the delegate directly, and
 * a few first read a static field of another class. In apply, the branches that invoke the
 * delegate cast its result to the type that kind is meant to produce.
 */
package com.fenrotor.video.live.chat.module.api;

import app.account2.SessionManager;
import app.billing.PaymentOrderCache;
import app.chat.unlock.FooterAnimatorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.error.PaymentChannelCache;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import app.gift.prefab.PrefabManager;
import io.reactivex.ObservableSource;

import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import java.util.List;

public final class ApiCallbackAdapter implements Function, Consumer {
    /**
     * Chooses the branch in both accept and apply; it is fixed at construction.
     */
    public final int kind;
    /**
     * The callback every branch either forwards to a helper or invokes itself.
     */
    public final Function1 delegate;

    public ApiCallbackAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            case 0:
                // The delegate is passed on without a null check, so ApiHelper decides how a null
                // one is handled.
                ApiHelper.dispatchFriendHandleNext(function, obj);
                return;
            case 1:
                ApiHelper.dispatchActivityNext(function, obj);
                return;
            case 2:
                ApiHelper.dispatchGreetListNext(function, obj);
                return;
            case 3:
                ApiHelper.dispatchFriendsListError(function, obj);
                return;
            case 4:
                // Kinds 4 to 6, 8 to 11, 13 and 15 to 17 read no other class and match the default
                // branch.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7: {
                int ignored = FooterAnimatorListener.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12: {
                int ignored = HomeActivity.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14: {
                // Reading a Lazy field does not compute its value, so this step loads
                // CallEventDispatcher without creating what the Lazy holds.
                Lazy ignored = CallEventDispatcher.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18: {
                Lazy ignored = SessionManager.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Any kind above 18 or below 0 ends here with a plain null-checked invoke.
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            case 0:
                return ApiClient.applyGetApiUrlByNameSyncToApiGroup(function, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToObservable(function, obj);
            case 2:
                return ApiProvider.paymentChannelParamsMapper(function, obj);
            case 3: {
                Lazy ignored = PaymentOrderCache.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kind 3 expects the delegate to produce an ObservableSource; any other non-null
                // type throws here.
                return (ObservableSource) function.invoke(obj);
            }
            case 4: {
                Lazy ignored = PaymentChannelCache.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (VCProto.InstalledAppInfo[]) function.invoke(obj);
            }
            case 5: {
                int ignored = YooAbsMessageFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 5 and 6 both cast to the dao Thread type by its full name, which keeps it
                // apart from java.lang.Thread.
                return (co.weldania.core.dao.Thread) function.invoke(obj);
            }
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (co.weldania.core.dao.Thread) function.invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 8: {
                Lazy ignored = SessionManager.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (UserProfile) function.invoke(obj);
            }
            default: {
                // Every kind above 8 or below 0 loads PrefabManager first and expects a Boolean,
                // which is returned boxed and never unboxed here.
                Lazy ignored = PrefabManager.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
        }
    }
}
