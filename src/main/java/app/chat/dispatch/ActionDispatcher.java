/*
 * Adapts a single Kotlin Function1 to RxJava's Consumer and Predicate interfaces, with an integer
 * kind chosen at construction deciding how accept hands the value on. In accept, kinds 1 to 4 pass
 * both the function and the value to static ApiHelper methods. Every other kind, including any
 * value outside 0 to 20, invokes the function directly with the value. In test, every kind invokes
 * the function and unboxes its result as a boolean, and since both fields are final one instance
 * always routes the same way.
 */
package app.chat.dispatch;

import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.module.api.ApiHelper;
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;
import com.fenrotor.video.live.chat.module.messages.converstions.YooConversationListFragment;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

import app.billing.PaymentOrderCache;

import app.chat.unlock.FooterAnimatorListener;

import app.startup.GreetCache;

import app.account2.SessionManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

/**
 * 按 kind 把 Consumer / Predicate 调用分派给对应的回调。
 */
public final class ActionDispatcher implements Consumer, Predicate {

    /**
     * Selects the branch in accept; test also switches on it, but all its branches behave the
     * same.
     */
    public final int kind;

    public final Function1 function;

    /**
     * Note the argument order: the function comes first and the kind second, the reverse of the
     * field order.
     */
    public ActionDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public void accept(Object value) {
        int i = this.kind;
        Function1 target = this.function;
        // Each case returns right after its single call, so exactly one route runs per value; an
        // exception thrown by the function or an ApiHelper method propagates to the Rx caller.
        switch (i) {
            case 0:
                {
                    YooApp app = YooApp.instance;
                    target.invoke(value);
                    return;
                }
            case 1:
                // For kinds 1 to 4 the function is handed over rather than invoked here, so
                // whether and when it runs is decided inside the ApiHelper method.
                ApiHelper.dispatchFriendHandleError(target, value);
                return;
            case 2:
                ApiHelper.dispatchActivityResponse(target, value);
                return;
            case 3:
                ApiHelper.dispatchGreetListError(target, value);
                return;
            case 4:
                ApiHelper.dispatchFriendRelativeNext(target, value);
                return;
            case 5:
                {
                    Lazy appConfig = PaymentOrderCache.instanceLazy;
                    target.invoke(value);
                    return;
                }
            case 6:
                {
                    Lazy appConfig = PaymentOrderCache.instanceLazy;
                    target.invoke(value);
                    return;
                }
            case 7:
                {
                    target.invoke(value);
                    return;
                }
            case 8:
                {
                    int noneValue = FooterAnimatorListener.NONE;
                    target.invoke(value);
                    return;
                }
            case 9:
                {
                    target.invoke(value);
                    return;
                }
            case 10:
                {
                    target.invoke(value);
                    return;
                }
            case 11:
                {
                    target.invoke(value);
                    return;
                }
            case 12:
                {
                    target.invoke(value);
                    return;
                }
            case 13:
                {
                    Lazy appConfig = GreetCache.lazyInstance;
                    target.invoke(value);
                    return;
                }
            case 14:
                {
                    target.invoke(value);
                    return;
                }
            case 15:
                {
                    Lazy appConfig = CallEventDispatcher.lazyInstance;
                    target.invoke(value);
                    return;
                }
            case 16:
                {
                    target.invoke(value);
                    return;
                }
            case 17:
                {
                    target.invoke(value);
                    return;
                }
            case 18:
                {
                    int pageId = YooConversationListFragment.pageId;
                    target.invoke(value);
                    return;
                }
            case 19:
                {
                    int historyId = YooMessageVideoHistoryFragment.historyId;
                    target.invoke(value);
                    return;
                }
            case 20:
                {
                    target.invoke(value);
                    return;
                }
            // Negative kinds and kinds above 20 land here and behave like the direct-invoke cases.
            default:
                {
                    Lazy appConfig = SessionManager.lazyInstance;
                    target.invoke(value);
                    return;
                }
        }
    }

    @Override
    public boolean test(Object value) {
        int i = this.kind;
        Function1 target = this.function;
        // The three branches are identical, so kind has no effect on the result.
        switch (i) {
            case 0:
                // The cast unboxes the function's result: a null result throws
                // NullPointerException and a non-Boolean one throws ClassCastException.
                return (Boolean) target.invoke(value);
            case 1:
                return (Boolean) target.invoke(value);
            default:
                return (Boolean) target.invoke(value);
        }
    }
}
