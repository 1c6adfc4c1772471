/*
 * Wraps one Kotlin Function1 so RxJava can use it as a mapping Function, a Consumer or a
 * Predicate, with an integer kind choosing the branch inside each. accept, apply and test each
 * read the same kind on their own. So kind 0 means a null-checked invoke in accept but a call to
 * ApiClient.applyApisForceUpdateToApiGroup in apply. Both fields are final and set once in the
 * constructor, so an instance holds no changing state and can be called again and again.
 */
package com.fenrotor.video.live.chat.module.api;

import app.billing.PaymentOrderCache;
import app.call.VideoChatFragment;
import app.chat.session.NetworkStateMonitor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import app.startup.GreetCache;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.maintanance.MaintenanceDialogFragment;
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

public final class ApiActionAdapter implements Function, Consumer, Predicate {
    /**
     * Branch selector for all three methods; a value with no matching case falls to that method's
     * default branch.
     */
    public final int kind;
    /**
     * The wrapped callback; every branch either passes it to a helper or invokes it with the
     * incoming value.
     */
    public final Function1 delegate;

    /**
     * The function comes first and the kind second, the reverse of the field order; the types
     * differ, so swapping the arguments would not compile.
     */
    public ApiActionAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.delegate;
        // Some branches read a static field first so that its class is initialized.
        switch (kind) {
            case 0: {
                YooApp ignored = YooApp.instance;
                // checkNotNullParameter throws if the delegate is null, naming it $tmp0 in the
                // message, so a null delegate fails here rather than inside invoke.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 1:
                // Kind 1 is the only accept case that hands the delegate to an ApiHelper method
                // instead of invoking it here, so any null check or extra handling is left to that
                // helper.
                ApiHelper.dispatchFriendRelativeError(function, obj);
                return;
            case 2: {
                // Kinds 2, 3 and 4 run the same steps, each reading PaymentOrderCache.config
                // before invoking; changing one of them alone splits behaviour that is now
                // identical.
                Lazy ignored = PaymentOrderCache.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Lazy ignored = PaymentOrderCache.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Lazy ignored = PaymentOrderCache.config;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5:
                // Kinds 5, 8, 9, 10, 13 and 16 touch no other class and behave exactly like the
                // default branch.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 6: {
                int ignored = YooAbsMessageFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                int ignored = YooMessageUserFragment.flags;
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
            case 11: {
                // NetworkStateMonitor.Companion is held as a plain Object because only the read
                // matters, not its type.
                Object ignored = NetworkStateMonitor.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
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
                int ignored = VideoChatFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Lazy ignored = GreetCache.lazyInstance;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 17: {
                int ignored = MaintenanceDialogFragment.FLAGS;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                int ignored = YooConversationListFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                // Kinds 19 and 20 both read YooMessageVideoHistoryFragment.flags and then run the
                // same steps.
                int ignored = YooMessageVideoHistoryFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                int ignored = YooMessageVideoHistoryFragment.flags;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Any kind outside 0 to 20, including a negative one, lands here and only null-checks
            // and invokes the delegate.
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
        switch (kind) {
            case 0:
                return ApiClient.applyApisForceUpdateToApiGroup(function, obj);
            default:
                return ApiProvider.userMapper(function, obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        Function1 function = this.delegate;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
