package com.fenrotor.video.live.chat.module.api;

import app.account2.SessionManager;
import app.billing.PaymentOrderCache;
import app.call.CallEventDispatcherHolder;
import app.chat.unlock.FooterAnimatorListener;
import app.collections.FlagUtils;
import app.config.AppConfig;
import app.error.PaymentChannelCache;
import app.function.Func1;
import app.functional.Consumer;
import app.functional.ValueMapper;
import app.gift.prefab.PrefabManager;
import app.listener.PositionClickListener;

import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;
import com.fenrotor.video.live.chat.module.home.HomeActivity;

import java.util.List;

/**
 * One adapter per callback site. The delegate and kind are fixed at construction, and each
 * interface method switches on kind separately. The numbering is independent per method, so kind 3
 * in accept and kind 3 in apply select unrelated branches. A caller must choose the kind for the
 * method the adapter is actually handed to.
 */
public final class ApiCallbackAdapter implements ValueMapper, Consumer {
    public final int kind;
    public final Func1 delegate;

    public ApiCallbackAdapter(Func1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Func1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            // Kinds 0 to 3 hand the unchecked delegate and the value to ApiHelper, which does the
            // call. Every other branch checks the delegate here before invoking it.
            case 0:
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
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 5:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 7: {
                int ignored = FooterAnimatorListener.flags;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 9:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 10:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 11:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 12: {
                int ignored = HomeActivity.flags;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 14: {
                AppConfig ignored = CallEventDispatcher.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 16:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 18: {
                AppConfig ignored = SessionManager.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Any kind not listed, including negative values or values above 18, lands here and
            // forwards to the delegate. A mistyped kind is therefore not reported and just runs
            // the plain call.
            default:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Func1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            // Kinds 0 to 2 return whatever ApiClient or ApiProvider produce, without the cast
            // applied in the later branches.
            case 0:
                return ApiClient.applyGetApiUrlByNameSyncToApiGroup(function, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToObservable(function, obj);
            case 2:
                return ApiProvider.paymentChannelParamsMapper(function, obj);
            case 3: {
                AppConfig ignored = PaymentOrderCache.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                // The cast fixes the declared result type. A non-null result of another type
                // throws ClassCastException here, and a null result passes through as null.
                return (PositionClickListener) function.invoke(obj);
            }
            case 4: {
                AppConfig ignored = PaymentChannelCache.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (VCProto.InstalledAppInfo[]) function.invoke(obj);
            }
            case 5: {
                int ignored = YooAbsMessageFragment.flags;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (co.weldania.core.dao.Thread) function.invoke(obj);
            }
            case 6:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (co.weldania.core.dao.Thread) function.invoke(obj);
            case 7:
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 8: {
                AppConfig ignored = SessionManager.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (UserProfile) function.invoke(obj);
            }
            // Every kind from 9 upward, and any negative kind, ends here and expects a Boolean. A
            // delegate written for another branch fails at this cast unless it returns null.
            default: {
                AppConfig ignored = PrefabManager.config;
                FlagUtils.checkNotNullParameter(function, "$tmp0");
                return (Boolean) function.invoke(obj);
            }
        }
    }
}
