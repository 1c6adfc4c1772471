/*
 * Adapts a Kotlin Function1 to RxJava's Function so it can serve as a mapping step, with an int
 * kind choosing the branch. Kinds 0 to 7 hand the delegate and the value to ApiClient, ApiHelper
 * or ApiProvider mapper methods and return their results. Higher kinds invoke the delegate
 * themselves and cast the result to the expected type. Only the kind and the delegate are stored,
 * both fixed at construction.
 */
package com.fenrotor.video.live.chat.module.api;

import call.BaseCallFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import app.gift.prefab.PrefabManager;
import io.reactivex.ObservableSource;
import app.profile.CountryNames;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

public final class ApiFunctionAdapter implements Function {
    /**
     * Branch selector for apply; any value above 15 or below 0 uses the default branch.
     */
    public final int kind;
    public final Function1 delegate;

    public ApiFunctionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            case 0:
                // Kinds 0 to 7 pass the delegate on unchecked, so null handling is left to each
                // helper.
                return ApiClient.applyGetApiUrlByNameSyncToString(function, obj);
            case 1:
                return ApiClient.applyGetApiUrlByNameToApiGroup(function, obj);
            case 2:
                return ApiHelper.mapAnchorListHot(function, obj);
            case 3:
                return ApiHelper.mapUser(function, obj);
            case 4:
                return ApiHelper.mapUserResult(function, obj);
            case 5:
                return ApiHelper.mapQueryUser(function, obj);
            case 6:
                return ApiHelper.mapFriendsListResponse(function, obj);
            case 7:
                return ApiProvider.paymentChannelObservableMapper(function, obj);
            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Kinds 8 and 10 run the same steps and both expect a RecommendFriendListResponse.
                return (VCProto.RecommendFriendListResponse) function.invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (Pair) function.invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (VCProto.RecommendFriendListResponse) function.invoke(obj);
            case 11: {
                int ignored = BaseCallFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (User) function.invoke(obj);
            }
            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (VCProto.LoginResponse) function.invoke(obj);
            case 14: {
                // Unlike the other loading steps, this one calls a method, getCountries on
                // CountryNames.INSTANCE, and drops the returned list before invoking the delegate.
                List<String> ignored = CountryNames.INSTANCE.getCountries();
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (String) function.invoke(obj);
            }
            case 15:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (User) function.invoke(obj);
            default: {
                Lazy ignored = PrefabManager.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ObservableSource) function.invoke(obj);
            }
        }
    }
}
