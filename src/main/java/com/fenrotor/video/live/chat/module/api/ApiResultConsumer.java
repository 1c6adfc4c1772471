/*
 * Consumes the results and errors of several API calls, with caseId choosing the branch and first
 * and second holding the context that each branch casts to its own types. Id 0 forwards a failure
 * to ApiProvider.requestFailureHandler, and 2 reports a failed payment verification through a
 * PaymentPendingDialog. Id 3 publishes a friends JID page through a FriendsJidLoader, and 4 runs a
 * success or failure callback for a personal-info update. Every other id passes a delete-account
 * response to RNControllerModule.
 */
package com.fenrotor.video.live.chat.module.api;

import android.os.Handler;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.fenrotor.video.live.chat.rn.RNControllerModule;
import com.fenrotor.video.live.chat.utility.UIHelper;
import com.fenrotor.video.live.chat.utility.ResponseCallback;

import java.util.Arrays;
import java.util.List;

import friends.FriendsJidLoader;

import app.attribution.AttributionManager;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.Lazy;

import app.resource.Resource;

import kotlin.jvm.functions.Function0;

import app.billing.payment.PaymentPendingDialog;


import app.analytics.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultConsumer
implements Consumer {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ApiResultConsumer(int n, Object object, Object object2) {
        this.caseId = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void accept(Object object) throws Exception {
        switch (this.caseId) {
            default: {
                ((RNControllerModule)this.first).handleDeleteAccountResponse((Callback)this.second, (VCProto.ApplyDeleteAccountResponse)object);
                return;
            }
            case 4: {
                Function0 onFailure = (Function0)this.first;
                Function0 onSuccess = (Function0)this.second;
                VCProto.UpdateManualPersonalInfoV2Response response = (VCProto.UpdateManualPersonalInfoV2Response)object;
                Intrinsics.checkNotNullParameter(onFailure, "$onFailure");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Unit result = null;
                // Exactly one callback runs. A non-null response with status 1 calls onSuccess and
                // sets result, which skips onFailure; a null response or status 0 leaves result
                // null and calls onFailure.
                if (response != null && (response.status == 1 ? response : null) != null) {
                    onSuccess.invoke();
                    result = Unit.INSTANCE;
                }
                if (result == null) {
                    onFailure.invoke();
                }
                return;
            }
            case 3: {
                FriendsJidLoader friendsJidLoader = (FriendsJidLoader)this.first;
                List list = (List)this.second;
                VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse)object;
                FriendsJidLoader loaderInstance = FriendsJidLoader.instance;
                friendsJidLoader.getClass();
                // The friends list goes to UIHelper only when the status is not -1 and the loader
                // has no next-page JID. The success resource below is posted in every case, built
                // from the response's JID array.
                if (response.status != -1 && TextUtils.isEmpty(friendsJidLoader.nextPageJid)) {
                    friendsJidLoader.loading.set(true);
                    UIHelper.setFriends((String[])list.toArray(new String[list.size()]));
                    list.size();
                }
                List jids = Arrays.asList(response.jids);
                friendsJidLoader.post(new Resource(Resource.Status.SUCCESS, jids, null));
                return;
            }
            case 2: {
                PaymentPendingDialog paymentPendingDialog = (PaymentPendingDialog)this.second;
                String from = (String)this.first;
                Throwable throwable = (Throwable)object;
                int stage = PaymentPendingDialog.INITIAL_STAGE;
                Intrinsics.checkNotNullParameter(paymentPendingDialog, "this$0");
                Intrinsics.checkNotNullParameter(from, "$from");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // from is stored in extras before logging, so the failure event carries it.
                paymentPendingDialog.getExtras().putString("from", from);
                String message = throwable.getMessage();
                AnalyticsEvents.logOtherPaymentPurchaseVerify("failed", "verify failed", paymentPendingDialog.getExtras(), message);
                // The dialog is told the result only after the failure event has been logged with
                // the throwable's message.
                paymentPendingDialog.onPaymentResult("failed", "exception");
                return;
            }
            case 0: 
        }
        ApiProvider.requestFailureHandler((String)this.first, (ApiCallback)this.second, (Throwable)object);
    }

    /**
     * Argument order differs from the other constructor: the String becomes first and the object
     * second. This matches id 0's use of first as a name and second as an ApiCallback.
     */
    public ApiResultConsumer(Object object, String string2, int n) {
        this.caseId = n;
        this.second = object;
        this.first = string2;
    }
}
