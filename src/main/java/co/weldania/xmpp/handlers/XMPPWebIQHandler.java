/*
 * Implements AnchorService by turning each call into a lazy RxJava Observable or Completable whose
 * subscribe step hands its emitter to the matching XMPPIQManager.share() method, so no IQ is sent
 * until something subscribes and every new subscription sends it again. Shorter overloads fill in
 * defaults, such as an empty language or the mode strings "auto" and "manual", and pass through to
 * the longer forms. Following and unfollowing run in two stages: a first IQ may emit the name of a
 * pubsub node, and when it completes the handler subscribes or unsubscribes the user's bare JID on
 * that node through Smack's PubSubManager, using the connection and service name from
 * XMPPManager.shared().
 */
package co.weldania.xmpp.handlers;

import anchor.AnchorStatusResult;
import io.reactivex.CompletableEmitter;

import state.AppState;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;

import java.util.List;

import model.HideType;
import model.AnchorInfo;
import model.AnchorStatus;
import model.FollowerList;
import model.AnchorType;
import model.UserStatus;
import model.MatchResult;

import app.service.AnchorService;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.completable.CompletableCreate;

import io.reactivex.internal.operators.observable.ObservableCreate;

import org.jxmpp.jid.impl.JidCreate;

import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.AbstractError;
import org.jivesoftware.smackx.pubsub.PubSubManager;

/**
 * Holds no state of its own; every request reads the shared IQ manager or XMPP connection at the
 * moment of subscription, not when the Observable or Completable is built.
 */
public class XMPPWebIQHandler implements AnchorService {
    /**
     * Uses an empty language, so it behaves like the three-argument getAnchorList with language
     * "".
     */
    public Observable<List<AnchorInfo>> getAnchorList(AnchorType anchorType, String ip) {
        return getAnchorList(anchorType, ip, "");
    }

    /**
     * The short matchUsers form without media source or special-call flag; the boolean pFlag
     * travels as the string "1" or "0" because the IQ manager takes it as text.
     */
    public Observable<MatchResult> matchUsers(String lang, String matchType, String targetRegion, List<String> targetTags, int successfulCallCount, int averageCallDuration, int maximumCallDuration, int gems, boolean pFlag, int versionCode, int userGroup, String packageName, int paid) {
        return new ObservableCreate<>(new ObservableOnSubscribe<MatchResult>() {
            @Override
            public void subscribe(ObservableEmitter<MatchResult> emitter) throws Exception {
                XMPPIQManager.share().matchUsers(lang, matchType, targetRegion, targetTags, successfulCallCount, averageCallDuration, maximumCallDuration, gems, pFlag ? "1" : "0", versionCode, userGroup, packageName, paid, emitter);
            }
        });
    }

    /**
     * Completes or fails only through the emitter passed to the manager, so the result depends on
     * how that manager answers the cancel request.
     */
    public Completable matchCancel() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().matchCancel(emitter);
            }
        });
    }

    /**
     * Forwards with an empty language to the three-argument form, which sends the mode string
     * "manual".
     */
    public Observable<AnchorStatusResult> setAnchorStatusWithSync(AnchorStatus status, String ip) {
        return setAnchorStatusWithSync(status, ip, "");
    }

    /**
     * Unlike the sync variant, sends the mode string "auto" and gives only completion, not a
     * result object; it carries no language argument.
     */
    public Completable setAnchorStatus(AnchorStatus status, String ip) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", emitter);
            }
        });
    }

    /**
     * Emits whatever list of user states the manager pushes into the emitter for the given IP.
     */
    public Observable<List<UserStatus>> getPaidUsers(String ip) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<UserStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatus>> emitter) throws Exception {
                XMPPIQManager.share().getPaidUsers(ip, emitter);
            }
        });
    }

    /**
     * index and count are passed unchanged, so any paging rules (start offset, page size,
     * behaviour past the end) belong to the manager.
     */
    public Observable<FollowerList> getFollowingList(int index, int count) {
        return new ObservableCreate<>(new ObservableOnSubscribe<FollowerList>() {
            @Override
            public void subscribe(ObservableEmitter<FollowerList> emitter) throws Exception {
                XMPPIQManager.share().getFollowingList(index, count, emitter);
            }
        });
    }

    /**
     * Mirror of getFollowingList for the opposite direction; same paging arguments, same
     * FollowerList result type.
     */
    public Observable<FollowerList> getFollowerList(int index, int count) {
        return new ObservableCreate<>(new ObservableOnSubscribe<FollowerList>() {
            @Override
            public void subscribe(ObservableEmitter<FollowerList> emitter) throws Exception {
                XMPPIQManager.share().getFollowerList(index, count, emitter);
            }
        });
    }

    /**
     * The returned Completable finishes only after both stages: the unfollow IQ completes, and
     * then either no node was named or the pubsub unsubscribe has returned.
     */
    public Completable unFollowSomeone(String jid) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // The unfollow IQ may name a pubsub node that has to be unsubscribed as well
                XMPPWebIQHandler.this.unFollow(jid).subscribe(new Observer<String>() {
                    // Stays null unless onNext fires; if the IQ emits several values, only the
                    // last one is kept and used.
                    String node;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String value) {
                        this.node = value;
                    }

                    @Override
                    public void onComplete() {
                        // A null node means the unfollow IQ named no pubsub node, so there is
                        // nothing to unsubscribe and the outer Completable ends at once.
                        if (this.node != null) {
                            // Runs on whatever thread delivered onComplete; pubUnSubscribe itself
                            // completes or fails the outer emitter.
                            XMPPWebIQHandler.this.pubUnSubscribe(this.node, emitter);
                        } else {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The cast assumes Completable.create passes a CompletableEmitter;
                        // any other emitter type throws ClassCastException here.
                        if (!emitter.isDisposed()) {
                            // An error from the unfollow IQ skips the pubsub stage entirely, even
                            // if a node name had already arrived.
                            emitter.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Emits AppState values built by the manager; this class adds no filtering or mapping.
     */
    public Observable<AppState> getFollowCount() {
        return new ObservableCreate<>(new ObservableOnSubscribe<AppState>() {
            @Override
            public void subscribe(ObservableEmitter<AppState> emitter) throws Exception {
                XMPPIQManager.share().getFollowCount(emitter);
            }
        });
    }

    public Observable<List<AnchorInfo>> getExtraAnchors(String ip) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getExtraAnchors(ip, emitter);
            }
        });
    }

    /**
     * Sends the whole JID list in one request; the manager decides how an empty list is treated.
     */
    public Observable<List<AnchorInfo>> getAnchorStatus(List<String> jids) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorStatus(jids, emitter);
            }
        });
    }

    /**
     * The full sync form: the mode string is fixed to "manual" here, while both setAnchorStatus
     * forms use "auto".
     */
    public Observable<AnchorStatusResult> setAnchorStatusWithSync(AnchorStatus status, String ip, String language) {
        return new ObservableCreate<>(new ObservableOnSubscribe<AnchorStatusResult>() {
            @Override
            public void subscribe(ObservableEmitter<AnchorStatusResult> emitter) throws Exception {
                XMPPIQManager.share().setAnchorStatusWithSync(status, ip, "manual", language, emitter);
            }
        });
    }

    /**
     * Language-aware version of the two-argument setAnchorStatus, still with mode "auto".
     */
    public Completable setAnchorStatus(AnchorStatus status, String ip, String language) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().setAnchorStatus(status, ip, "auto", language, emitter);
            }
        });
    }

    /**
     * Emits the online count as produced by the manager through the emitter.
     */
    public Observable<Integer> getOnlineNum() {
        return new ObservableCreate<>(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                XMPPIQManager.share().getOnlineNum(emitter);
            }
        });
    }

    /**
     * Delegates to the manager's getFollowStatus; the Boolean emitted is whatever that request
     * reports for the given JID.
     */
    public Observable<Boolean> isFollowing(String jid) {
        return new ObservableCreate<>(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                XMPPIQManager.share().getFollowStatus(jid, emitter);
            }
        });
    }

    /**
     * Country and language are passed straight through to select the reports.
     */
    public Observable<List<WorkReport>> getWorkReport(String country, String language) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<WorkReport>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WorkReport>> emitter) throws Exception {
                XMPPIQManager.share().getWorkReport(country, language, emitter);
            }
        });
    }

    public Observable<List<HideType>> getAnchorHideType(String ip) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<HideType>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HideType>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorHideType(ip, emitter);
            }
        });
    }

    /**
     * Replaces the hide settings for the given IP with the list given; only completion or failure
     * comes back.
     */
    @Override
    public Completable setAnchorHideType(String ip, List<HideType> hideType) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().setAnchorHideType(ip, hideType, emitter);
            }
        });
    }

    /**
     * Registers the push token together with language, package name and version in a single
     * request.
     */
    @Override
    public Completable enablePush(String token, String language, String packageName, int version) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().enablePush(token, language, packageName, version, emitter);
            }
        });
    }

    /**
     * Takes no token; which registration is removed is decided by the manager and the current
     * session.
     */
    @Override
    public Completable disEnablePush() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().disEnablePush(emitter);
            }
        });
    }

    /**
     * reply is passed as a boolean together with a free-text reason; resource selects which of the
     * peer's resources the answer targets.
     */
    @Override
    public Completable sendCallbackReply(String jid, String resource, boolean reply, String reason) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().sendCallbackReply(jid, resource, reply, reason, emitter);
            }
        });
    }

    /**
     * All gift fields, price included, are sent as strings exactly as given, with no parsing or
     * checking here.
     */
    @Override
    public Completable sendAnchorGift(String anchorJid, String giftId, String giftPrice, String source, String sid) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().sendAnchorGift(anchorJid, giftId, giftPrice, source, sid, emitter);
            }
        });
    }

    /**
     * The form every shorter getAnchorList delegates to.
     */
    public Observable<List<AnchorInfo>> getAnchorList(AnchorType type, String ip, String language) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<AnchorInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorList(type, ip, language, emitter);
            }
        });
    }

    /**
     * Longer matchUsers form; note the emitter comes before mediaSource and isSpecialCall in the
     * manager call, matching that manager overload's argument order.
     */
    public Observable<MatchResult> matchUsers(String lang, String matchType, String targetRegion, List<String> targetTags, int successfulCallCount, int averageCallDuration, int maximumCallDuration, int gems, boolean pFlag, int versionCode, int userGroup, String packageName, int paid, String mediaSource, boolean isSpecialCall) {
        return new ObservableCreate<>(new ObservableOnSubscribe<MatchResult>() {
            @Override
            public void subscribe(ObservableEmitter<MatchResult> emitter) throws Exception {
                XMPPIQManager.share().matchUsers(lang, matchType, targetRegion, targetTags, successfulCallCount, averageCallDuration, maximumCallDuration, gems, pFlag ? "1" : "0", versionCode, userGroup, packageName, paid, emitter, mediaSource, isSpecialCall);
            }
        });
    }

    /**
     * Sends a report against a JID with a numeric reason id plus a short text and longer content.
     */
    @Override
    public Completable reportYou(String jid, int id, String text, String content) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().reportYou(jid, id, text, content, emitter);
            }
        });
    }

    /**
     * The emitter is passed as the fourth argument, between text and packageName, as the manager's
     * reportMonitor signature expects.
     */
    @Override
    public Completable reportMonitor(String peer, String ip, String text, String packageName, int version, String videoType, String matchType, String matchId, String sid, String md5) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().reportMonitor(peer, ip, text, emitter, packageName, version, videoType, matchType, matchId, sid, md5);
            }
        });
    }

    /**
     * Despite the getter-style name it returns a Completable, so a caller learns only whether the
     * query succeeded; it calls queryReportMonitor.
     */
    @Override
    public Completable getQueryReportMonitorIQ() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().queryReportMonitor(emitter);
            }
        });
    }

    /**
     * Same two-stage shape as unFollowSomeone: the follow IQ may emit a node name, and the outer
     * Completable ends only after the pubsub subscribe has returned.
     */
    public Completable followSomeone(String jid) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(final CompletableEmitter emitter) throws Exception {
                // The follow IQ may name a pubsub node that has to be subscribed as well
                XMPPWebIQHandler.this.follow(jid).subscribe(new Observer<String>() {
                    // Null until the follow IQ emits a node name; with several emissions, the last
                    // value wins.
                    String node;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(String value) {
                        this.node = value;
                    }

                    @Override
                    public void onComplete() {
                        // No node name means there is no pubsub subscription to set up, so
                        // following is complete as soon as the IQ completes.
                        if (this.node != null) {
                            // An error from the follow IQ never reaches this point, so no pubsub
                            // call is made after a failed follow.
                            XMPPWebIQHandler.this.pubSubscribe(this.node, emitter);
                        } else {
                            emitter.onComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The cast assumes Completable.create passes a CompletableEmitter;
                        // any other emitter type throws ClassCastException here.
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    }
                });
            }
        });
    }

    /**
     * Subscribes the logged-in user's bare JID (without resource) to the named node on the pubsub
     * service configured in XMPPManager; any failure along the way, from building the service JID
     * to the subscribe call, lands in the catch and becomes an error on the emitter.
     */
    private void pubSubscribe(String node, CompletableEmitter emitter) {
        try {
            // Smack's node subscribe waits for the server's reply, so this blocks the thread that
            // delivered the follow IQ's completion until the pubsub round trip finishes.
            PubSubManager.getInstance(XMPPManager.shared().getConnection(),
                    JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName())).getNode(node)
                    .subscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            // Reached only if the lookup and the subscribe both returned without throwing.
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Checking isDisposed keeps an error that arrives after the subscriber has gone from
            // being raised through the emitter.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Counterpart of pubSubscribe that removes the bare-JID subscription, with one extra rule: a
     * server error saying the user was not subscribed is treated as success.
     */
    private void pubUnSubscribe(String node, CompletableEmitter emitter) {
        try {
            // Looks up the node and unsubscribes in one chain, so a missing node fails in the same
            // catch as a failed unsubscribe.
            PubSubManager.getInstance(XMPPManager.shared().getConnection(),
                    JidCreate.bareFrom(XMPPManager.shared().getPubSubServiceName())).getNode(node)
                    .unsubscribe(XMPPManager.shared().getConnection().getUser().asBareJid().toString());
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // Not being subscribed in the first place counts as success
            if (e instanceof XMPPException.XMPPErrorException) {
                AbstractError xMPPError = ((XMPPException.XMPPErrorException) e).getXMPPError();
                // Example: an error reply carrying a not-subscribed element in the pubsub#errors
                // namespace passes this test and ends the stream as complete; a null error, or one
                // without that element, falls through to onError.
                if (!(xMPPError == null || xMPPError.getExtension("not-subscribed", "http://jabber.org/protocol/pubsub#errors") == null)) {
                    emitter.onComplete();
                    // Returning here stops the generic error path from also signalling the same
                    // emitter.
                    return;
                }
            }
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Emits a string result from the purchase request for the given JID and checksum.
     */
    @Override
    public Observable<String> purchaseVideo(String jid, String checkSum) {
        return new ObservableCreate<>(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                XMPPIQManager.share().purchaseVideo(jid, checkSum, emitter);
            }
        });
    }

    /**
     * Used only by followSomeone; emits the pubsub node name, if any, that the follow reply
     * carries, and then completes or fails.
     */
    private Observable<String> follow(String jid) {
        return new ObservableCreate<>(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                XMPPIQManager.share().follow(jid, emitter);
            }
        });
    }

    /**
     * Used only by unFollowSomeone; same contract as follow, with the node name to unsubscribe
     * from.
     */
    private Observable<String> unFollow(String jid) {
        return new ObservableCreate<>(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                XMPPIQManager.share().unFollow(jid, emitter);
            }
        });
    }

    /**
     * Emits the video entries the manager returns for one anchor JID.
     */
    @Override
    public Observable<List<AnchorVideoInfo>> getAnchorVideo(String anchorJid) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<AnchorVideoInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AnchorVideoInfo>> emitter) throws Exception {
                XMPPIQManager.share().getAnchorVideo(anchorJid, emitter);
            }
        });
    }

    /**
     * Sends the whole list in one request; only success or failure comes back.
     */
    public Completable updateAnchorVideo(List<AnchorVideoInfo> videoInfos) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                XMPPIQManager.share().updateAnchorVideo(videoInfos, emitter);
            }
        });
    }

    /**
     * Combines a batch of JIDs with the caller's IP in one status query and emits the returned
     * list.
     */
    public Observable<List<UserStatus>> getUserStatus(List<String> jids, String ip) {
        return new ObservableCreate<>(new ObservableOnSubscribe<List<UserStatus>>() {
            @Override
            public void subscribe(ObservableEmitter<List<UserStatus>> emitter) throws Exception {
                XMPPIQManager.share().getUserStatus(jids, ip, emitter);
            }
        });
    }
}
