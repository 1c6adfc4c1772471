/*
 * Loads a batch of anchors matching a fixed filter and posts it to observers as a Resource. Each
 * load requests the list, runs it through MatchAnchorFilter, wraps it in a Result and handles it
 * on the Android main thread. All subscriptions go into one shared CompositeDisposable, which
 * onInactive clears to cancel pending requests. Loads start when the loader becomes active and on
 * loadMore.
 */
package app.match2;

import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.RequestParams;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.Arrays;
import java.util.List;

import app.resource.Resource;
import app.resource.ResourceLoader;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.internal.functions.Functions;

public final class MatchAnchorListLoader extends ResourceLoader<List<VCProto.MatchAnchorItem>> {
    public static MatchAnchorListLoader instance;
    public CompositeDisposable subscriptionHolder;
    /**
     * Fixed values copied into each request's FilterInfo: language "all", ages 18 to 30, video
     * type "all".
     */
    public final String[] languages = {"all"};
    public final int startAge = 18;
    public final int endAge = 30;
    public final String videoType = "all";
    // requests made so far; a deck that has loaded once asks for more instead of observing anew
    public int loadedCount;

    public static MatchAnchorListLoader getInstance() {
        if (instance == null) {
            synchronized (MatchAnchorListLoader.class) {
                if (instance == null) {
                    instance = new MatchAnchorListLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The first observer starts the first load.
     */
    @Override
    protected void onActive() {
        super.onActive();
        load();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // clear disposes pending subscriptions but keeps the container usable, so later loads can
        // add to it again.
        if (subscriptionHolder != null) {
            subscriptionHolder.clear();
        }
    }

    @Override
    public final void load(final int requestId) {
        // Counted before the request is built, so a call that returns early still counts.
        loadedCount++;
        RequestParams requestParams = new RequestParams();
        VCProto.FilterInfo filterInfo = new VCProto.FilterInfo();
        filterInfo.endAge = endAge;
        filterInfo.startAge = startAge;
        filterInfo.language = languages;
        filterInfo.videoType = videoType;
        filterInfo.gender = "female";
        requestParams.put("filter", filterInfo);
        // Asks for 20 anchors per request.
        requestParams.put("size", 20);
        Observable<VCProto.MatchAnchorListResponse> observable = ApiProvider.INSTANCE.requestMatchAnchorList(requestParams);
        // Without an observable, this call posts no result at all.
        if (observable == null) {
            return;
        }
        // subscribeOn puts the subscription to the request and the filter on the io scheduler.
        // observeOn then moves result handling to the main thread before postResult.
        io.reactivex.disposables.Disposable disposable = observable.flatMap(new MatchAnchorFilter()).subscribeOn(Schedulers.io()).flatMap(new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                VCProto.MatchAnchorListResponse matchAnchorListResponse = (VCProto.MatchAnchorListResponse) obj;
                Result result = new Result();
                result.status = matchAnchorListResponse.status;
                result.anchors = Arrays.asList(matchAnchorListResponse.anchorInfo);
                return Observable.just(result);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                Result result = (Result) o;
                // Status -1 is an error even if anchors came back. Any other status with anchors
                // is a success. For example, status 0 with three anchors posts those three
                // unfiltered, because MatchAnchorFilter only filters status 1.
                if (result.status == -1) {
                    MatchAnchorListLoader.this.postResult(Resource.error("server status is " + String.valueOf(result.status)));
                } else {
                    List<VCProto.MatchAnchorItem> list = result.anchors;
                    // An empty list, such as one where every anchor was blocked, is also posted as
                    // an error, with the status in the message.
                    if (list == null || list.size() <= 0) {
                        MatchAnchorListLoader.this.postResult(Resource.error("data is null, server status is " + String.valueOf(result.status)));
                    } else {
                        MatchAnchorListLoader.this.postResult(new Resource(Resource.Status.SUCCESS, result.anchors, null));
                    }
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                Throwable th = (Throwable) o;
                th.toString();
                // If this request is still the latest, the plain error is posted. Otherwise the
                // message is marked expired, but it is posted either way.
                if (!(MatchAnchorListLoader.this.latestRequestId.get() != requestId)) {
                    MatchAnchorListLoader.this.postResult(Resource.error(th.toString()));
                    return;
                }
                MatchAnchorListLoader.this.postResult(Resource.error("request is expired and throwable is " + th.toString()));
            }
        }, Functions.EMPTY_ACTION);
        // Created on the first load and reused after onInactive clears it.
        if (subscriptionHolder == null) {
            subscriptionHolder = new CompositeDisposable();
        }
        CompositeDisposable holder = subscriptionHolder;
        Intrinsics.checkNotNull(holder);
        holder.add(disposable);
    }

    /** The next batch of anchors; observers get it as the new value. */
    public final void loadMore() {
        load();
    }

    /**
     * Carries the status and anchor list from the mapping step to the main-thread consumer.
     */
    public final class Result {
        public int status;
        public List<VCProto.MatchAnchorItem> anchors;

        public Result() {
        }
    }
}
