/*
 * Fetches the complete list of friend jids page by page, sending one request per round while a
 * page cursor remains. The jids are collected into a single list that is shared by the request
 * stage and the result stage. The cursor nextPageJid is read by the request builder and by the
 * stop condition, and FriendsJidMapper writes it from each response. Requests run on an io thread,
 * results reach ApiResultConsumer on the main thread, and errors go to DeleteAccountErrorHandler.
 */
package friends;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableRepeatUntil;
import io.reactivex.internal.operators.observable.ObservableHide;
import app.billing.DeleteAccountErrorHandler;
import app.resource.ResourceLoader;

import com.fenrotor.video.live.chat.module.api.ApiChainFunction;
import com.fenrotor.video.live.chat.module.api.ApiResultConsumer;
import com.fenrotor.video.live.chat.module.api.RequestParams;

import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class FriendsJidLoader extends ResourceLoader<List<String>> {

    public static FriendsJidLoader instance = null;

    /**
     * Empty before the first page of each load; set from each response that contains at least one
     * jid, and emptied by an empty page.
     */
    public String nextPageJid = "";

    public Disposable subscription;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    /** Jids asked for per request. */
    public static final int PAGE_SIZE = 100;


    final public static FriendsJidLoader getInstance() {
        if (instance == null) {
            synchronized (FriendsJidLoader.class) {
                if (instance == null) {
                    instance = new FriendsJidLoader();
                }
            }
        }
        return instance;
    }


    @Override
    final public void load(int count) {
        // Disposing the previous chain stops it from sending more requests or changing the shared
        // cursor once a new load starts.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        // Each load starts from the first page, wherever a cancelled or failed load left the cursor.
        nextPageJid = "";


        // A new list is created for each load, so jids from a cancelled load never mix into this
        // one; the same list is passed to both the request stage and the result consumer.
        final List<String> contacts = new ArrayList<>();

        // ObservableRepeatUntil subscribes again after each round completes and checks the stop
        // condition only at that point. Because just emits a single item, each round sends one
        // request. For example, a first page that returns cursor "x" starts a second round asking
        // for pageJid "x", and a page with no jids empties the cursor, which ends the loop.
        subscription = new ObservableHide<>(
                new ObservableRepeatUntil<>(
                        new ObservableHide<>(
                                new ObservableMap<>(
                                        Observable.just(new Object()),
                                        // Each round asks for the page after the cursor.
                                        (Function<Object, RequestParams>) o -> RequestParams.create().put("pageJid", nextPageJid).put("pageSize", PAGE_SIZE)
                                ).flatMap(
                                        new ApiChainFunction(1, FriendsJidLoader.this, contacts)
                                )
                        ),
                        // The last page leaves no cursor.
                        (BooleanSupplier) () -> TextUtils.isEmpty(nextPageJid)
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiResultConsumer(3, FriendsJidLoader.this, contacts),
                        new DeleteAccountErrorHandler(FriendsJidLoader.this, 11),
                        Functions.EMPTY_ACTION
                );
    }
}
