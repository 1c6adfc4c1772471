/*
 * Builds an observable that refreshes superstar values on a list of AccountTarget objects. An
 * empty list returns its own observable at once. Otherwise a source made by CallbackAdapter from
 * the targets is mapped by UserMappingFunction, then by AccountSyncFunction type 0, and bound to
 * the given lifecycle transformer and schedulers.
 */
package chat.sync;

import app.dispatch.CallbackAdapter;
import io.reactivex.ObservableEmitter;

import com.google.android.exoplayer2.UserMappingFunction;

import java.util.ArrayList;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * User API 数据同步到用户对象
 */

public final class AccountSyncHelper {

    public static Observable sync(ArrayList targets, LifecycleTransformer messageType) {
        if (targets.isEmpty()) {
            // Empty input returns early, without the mapping chain, the lifecycle transformer or
            // the schedulers.
            return new ObservableCreate(new com.facebook.ChatItemLinker(27));
        }
        Observable accounts = new ObservableCreate(
                new CallbackAdapter(targets, 18))
                .map(new UserMappingFunction(6));
        ObservableMap synced = new ObservableMap(accounts, new AccountSyncFunction(targets, 0));
        // Subscription starts on the IO scheduler, and the TRUE or FALSE results reach subscribers
        // on the Android main thread.
        return synced.compose(messageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
