/*
 * Handles the side effects and mappings of many API and event streams from a single class. accept
 * mostly ends error paths by printing or discarding throwables, and logs callback errors for id 0.
 * For id 9 it turns a web-jump response into a text message sent through the help service. apply
 * builds ApiProvider requests from a String for ids 0 to 2, calls ApiHelper.updateUser for 3 and
 * wraps an event's thread in a new Contact for 4. For any other id it strips blocked users from a
 * video-history list.
 */
package com.fenrotor.video.live.chat.module.api;

import state.AppState;

import android.text.TextUtils;

import co.weldania.core.dao.VideoHistoryInfo;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;
import com.fenrotor.video.live.chat.module.home.CallEventDispatcher;
import com.fenrotor.video.live.chat.module.home.HomeActivity;
import com.fenrotor.video.live.chat.module.messages.MessageItem;
import com.fenrotor.video.live.chat.module.notify.NotificationHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.chat.bootstrap.MessageSenderFactory;
import app.chat.bootstrap.ChatManager;

import download.ResourceCache;

import app.model.contact.Contact;

import app.analytics.AnalyticsEvents;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;


import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.config.ServiceConfig;

import app.event.Event;

import app.chat.query.UnreadCountManager;

/**
 * One handler type whose behaviour is chosen by caseId. The same instance acts as consumer and
 * mapper, and each method switches on that id separately.
 */
public final class ApiTaskHandler
implements Consumer,
Function {
    public final int caseId;

    public ApiTaskHandler(int n) {
        this.caseId = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            default: {
                ((Throwable)object).printStackTrace();
                return;
            }
            case 16: {
                Throwable throwable = (Throwable)object;
                Objects.toString(throwable);
                // Null is accepted: Objects.toString above yields "null", and the branch returns
                // before printing.
                if (throwable == null) return;
                throwable.printStackTrace();
                return;
            }
            case 15: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 14: {
                Throwable throwable = (Throwable)object;
                NotificationHelper notificationHelper = NotificationHelper.instance;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 12: {
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter(throwable, "obj");
                throwable.printStackTrace();
                return;
            }
            case 11: {
                Throwable throwable = (Throwable)object;
                io.reactivex.Scheduler scheduler = UnreadCountManager.scheduler;
                return;
            }
            case 10: {
                Throwable throwable = (Throwable)object;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                throwable.getMessage();
                return;
            }
            case 9: {
                VCProto.WebJumpInfoResponse webJumpInfoResponse = (VCProto.WebJumpInfoResponse)object;
                // All three conditions are required: a non-null response, status 1 and non-null
                // info. Failing any of them, for example status 0, falls through to the failure
                // log below.
                if (webJumpInfoResponse != null && webJumpInfoResponse.status == 1) {
                    VCProto.MessageWebJumpInfo info = webJumpInfoResponse.info;
                    if (info != null) {
                        String webUrl = info.webUrl;
                        Intrinsics.checkNotNullExpressionValue(webUrl, "webJumpInfoResponse.info.webUrl");
                        // Success is logged with the web URL before the help service is checked,
                        // so an empty help service still records a successful load but sends
                        // nothing.
                        AnalyticsEvents.logWebMessageLoadResult(webUrl, "", true);
                        VCProto.MessageWebJumpInfo jumpInfo = webJumpInfoResponse.info;
                        String targetUrl = jumpInfo.webUrl;
                        String imageUrl = jumpInfo.imageUrl;
                        String messageTitle = jumpInfo.messageTitle;
                        String messageText = jumpInfo.messageText;
                        Intrinsics.checkNotNullExpressionValue(messageText, "webJumpInfoResponse.info.messageText");
                        String helpService = ServiceConfig.instance.getHelpService();
                        // TextUtils.isEmpty covers both null and an empty string, and either one
                        // stops here.
                        if (TextUtils.isEmpty(helpService)) return;
                        ChatManager.getInstance().getEventHelper().getClass();
                        // The loader for the help-service conversation is mapped with a
                        // MessageItem holding the text, target URL, image URL and title.
                        Observable source = MessageSenderFactory.createTextLoader(helpService);
                        MessageItem messageItem = new MessageItem(helpService, messageText, targetUrl, imageUrl, messageTitle);
                        // The work is subscribed on the io scheduler and its results are observed
                        // on the Android main thread.
                        Observable observable2 = new ObservableMap<>(source, messageItem).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        // Results are ignored. With ON_ERROR_MISSING, an error is passed to the
                        // RxJavaPlugins global handler instead of being handled here.
                        observable2.subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
                        return;
                    }
                }
                // The reason string names the three checks, so one log line covers every rejected
                // case.
                AnalyticsEvents.logWebMessageLoadResult("", "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null", false);
                return;
            }
            case 8: {
                Throwable throwable = (Throwable)object;
                Lazy appConfig = CallEventDispatcher.lazyInstance;
                return;
            }
            case 7: {
                Throwable throwable = (Throwable)object;
                int n = HomeActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                throwable.getMessage();
                return;
            }
            case 6: {
                Boolean bl = (Boolean)object;
                ResourceCache resourceCache = ResourceCache.instance;
                return;
            }
            case 5: {
                String string9 = (String)object;
                return;
            }
            case 4: {
                Throwable throwable = (Throwable)object;
                return;
            }
            case 3: {
                VeegoProto.SMSSyncResponse sMSSyncResponse = (VeegoProto.SMSSyncResponse)object;
                int n = YooMessageUserFragment.defaultIndex;
                return;
            }
            case 2: {
                // the count-down tick stream's error: ignored
                Throwable throwable = (Throwable)object;
                return;
            }
            case 1: {
                Throwable throwable = (Throwable)object;
                if (throwable == null) return;
                throwable.printStackTrace();
                return;
            }
            case 0: 
        }
        // Id 0 leaves the switch through its empty label and hands the throwable to
        // ApiHelper.logCallbackError.
        ApiHelper.logCallbackError((Throwable)object);
    }

    @Override
    public final Object apply(Object object) {
        switch (this.caseId) {
            default: {
                List list = (List)object;
                // Ids 5 and above, and negative ids, filter the list in place: each
                // VideoHistoryInfo whose JID ApiHelper.isBlocked reports is removed through the
                // iterator. For example, [a, b, c] with b blocked becomes [a, c]. The same list is
                // returned, so it must support Iterator.remove.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (ApiHelper.isBlocked(((VideoHistoryInfo)iterator.next()).getJId())) {
                        iterator.remove();
                    }
                }
                return list;
            }
            case 3: {
                return ApiHelper.updateUser();
            }
            case 2: {
                return ApiProvider.cardVideoRemainingRequest((String)object);
            }
            case 1: {
                return ApiProvider.updateRequest((String)object);
            }
            case 0: {
                return ApiProvider.languageRequest((String)object);
            }
            case 4: 
        }
        // Id 4 exits the switch through its empty label. A new Contact is created for each event
        // and filled by AppState.attachThread from the event's thread.
        Contact contact = new Contact();
        AppState.attachThread(((Event)object).thread, contact);
        return contact;
    }
}
