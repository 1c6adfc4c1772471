/*
 * Sends app IQ requests over the shared connection held by XMPPManager, through the single
 * instance that share() returns, and turns each reply into calls on an RxJava emitter. Most
 * request methods follow one path: check that the connection is up and logged in, fill the from
 * address through initFullJId and the cached fullFromJid, set the target service and IQ type, send
 * with sendIqWithResponseCallback, then map the reply's class to onNext and onComplete. In most
 * methods, send failures and response failures go to the onError overloads, which fail the emitter
 * and force a reconnect. Call and RTC signalling IQs are sent without the connection check, and
 * their failures end the call through XMPPCallManager when shouldCallEnd allows it. A private
 * helper also adds a locally built friend message to a chat thread and posts events for it.
 */
package co.weldania.xmpp;

import anchor.AnchorStatusResult;

import state.AppState;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorVideoIQ;
import co.weldania.xmpp.iq.CallbackReplyIQ;
import co.weldania.xmpp.iq.EnablePushIQ;
import co.weldania.xmpp.iq.FollowCountIQ;
import co.weldania.xmpp.iq.FollowIQ;
import co.weldania.xmpp.iq.FollowQueryIQ;
import co.weldania.xmpp.iq.FollowStatusIQ;
import co.weldania.xmpp.iq.GiftIQ;
import co.weldania.xmpp.iq.MatchExIQ;
import co.weldania.xmpp.iq.MatchIQ;
import co.weldania.xmpp.iq.OnlineNumIQ;
import co.weldania.xmpp.iq.QueryReportMonitorIQ;
import co.weldania.xmpp.iq.ReportIQ;
import co.weldania.xmpp.iq.ReportMonitorIQ;
import co.weldania.xmpp.iq.UnFollowIQ;
import co.weldania.xmpp.iq.UserIQ;
import co.weldania.xmpp.iq.WorkReportIQ;
import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import model.AnchorInfo;
import model.HideType;
import model.AnchorStatus;
import model.FollowerList;
import model.AnchorType;
import model.PageContract;
import model.PaymentListener;
import model.UserStatus;
import model.MatchResult;

import app.config.ChatDaoHelper;

import app.event.Event;

import app.prefs.AppPreferences;

import session.SessionManager;

import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.completable.CompletableCreate;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import org.joda.time.DateTime;

import io.reactivex.internal.operators.observable.ObservableCreate;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.stringprep.XmppStringprepException;

import io.reactivex.internal.functions.Functions;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ExceptionCallback;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.EmptyResultIQ;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.push_notifications.element.DisablePushNotificationsIQ;
import org.jivesoftware.smackx.rsm.packet.RSMSet;
import org.json.JSONException;
import org.json.JSONObject;

public class XMPPIQManager {
    /**
     * Full sender address: the current user's entity id, then "/", then the connection resource.
     * It stays null until initFullJId runs. Once set, it is kept for the life of the instance, so
     * a later change of account or resource does not alter it. Request methods copy it into each
     * IQ's from field.
     */
    public String fullFromJid;

    /**
     * Private, so instances come only from the static instance field or share().
     */
    private XMPPIQManager() {
    }

    /**
     * Both checks are needed because a connection can be open before login finishes. In that
     * window this returns false, and the request methods fail with "connection is null" even
     * though a connection object exists. A missing connection also yields false rather than an
     * exception.
     */
    private boolean isConnected() {
        boolean connected = false;

        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();

        if (connection != null) {
            connected = connection.isConnected() && connection.isAuthenticated();
        }

        return connected;
    }

    /**
     * Builds a new chat message authored by the current user for a friend request. Each call
     * stamps the current time and a fresh random UUID as the entity id, so two calls never share
     * an id. The type argument is stored unchanged, and the status and delivered fields get fixed
     * values.
     */
    private Message newFriendsMessage(User user, int type) {
        Message message = new Message();

        DaoCore.createEntity(message);
        message.setSender(SessionManager.getCurrentUser());
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(type);

        return message;
    }

    /**
     * Adds a friend message of the given type to the chat thread keyed by jid and tells the event
     * bus. When no thread exists, one is created first and the message is added once that
     * finishes. When a thread exists, the message is added at once on the caller's thread.
     */
    private void requestFriends(String jid, int type) {
        co.weldania.core.dao.Thread thread = ChatDaoHelper.fetchThreadByEntityId(jid);
        User friendUser = ChatDaoHelper.fetchUser(jid);

        // With no locally stored user for the jid, nothing happens: no thread is created and no
        // message or event is produced.
        if (friendUser != null) {
            ArrayList<User> users = new ArrayList<>();
            users.add(friendUser);

            if (thread == null) {
                // The new thread is keyed by the friend's entity id and holds a one-element user
                // list containing only the friend.
                Single<co.weldania.core.dao.Thread> threadSingle = SessionManager.getThreadManager().createThread(friendUser.getEntityID(), users);

                // The success consumer runs only after the thread Single succeeds, and it skips a
                // null thread. Nothing runs until the chain is subscribed at the end of the next
                // statement with empty consumers. So the outcome is never returned to the caller,
                // and the subscription handle is not kept.
                SingleDoOnSuccess withMessage = new SingleDoOnSuccess<>(threadSingle, new Consumer<co.weldania.core.dao.Thread>() {
                    @Override
                    public void accept(co.weldania.core.dao.Thread thread) throws Exception {
                        if (thread != null) {
                            Message message = newFriendsMessage(friendUser, type);
                            thread.addMessage(message);

                            // The MessageAdded event is posted before the thread-level event on
                            // both paths.
                            Event event = Event.createMessageAdded(message.getThread(), message);
                            SessionManager.getEventBus().source().onNext(event);

                            // PrivateThreadAdded is posted only on this new-thread path. The
                            // existing-thread path posts ThreadDetailsUpdated instead.
                            SessionManager.getEventBus().source().onNext(Event.createPrivateThreadAdded(thread));
                        }
                    }
                });

                // Errors from creating the thread are ignored.
                new SingleDoOnError<>(withMessage, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }).subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
            } else {
                // Existing thread: the message is added synchronously, so the MessageAdded event
                // has already been posted by the time requestFriends returns.
                Message message = newFriendsMessage(friendUser, type);
                thread.addMessage(message);

                Event event = Event.createMessageAdded(message.getThread(), message);
                SessionManager.getEventBus().source().onNext(event);

                SessionManager.getEventBus().source().onNext(Event.createThreadDetailsUpdated(thread));
            }
        }
    }

    /**
     * Created eagerly when the class loads. The field is public and not final, so it can be
     * replaced or cleared from outside; share() handles the cleared case.
     */
    public static XMPPIQManager instance = new XMPPIQManager();

    /**
     * Returns the shared instance and builds a new one only if the field has been set to null.
     */
    public static XMPPIQManager share() {
        if (instance == null) {
            instance = new XMPPIQManager();
        }

        return instance;
    }

    // IQ sent for call.
    public void sendCallIqEx(final BaseRtcInfo iq) {
        // Sends a call signalling IQ and reacts to its reply through XMPPCallManager. The send is
        // tried even when isConnected reports false. If getConnection() returns null, the
        // resulting exception lands in the last catch block, which applies the same shouldCallEnd
        // rule as the other failure paths.
        if (iq != null) {
            iq.toXML().toString();
        }

        isConnected();

        try {
            // The listener branches on the reply's action. A SessionRequest reply is matched to
            // its call by stanza id, because the call has no server sid until this reply supplies
            // one. Every other action is matched by sid.
            XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                    if (packet != null) {
                        String detail = packet.toXML() + "\t" + (packet instanceof BaseRtcInfo);
                    }

                    if (packet != null) {
                        if (packet instanceof BaseRtcInfo) {
                            BaseRtcInfo result = (BaseRtcInfo) packet;

                            result.toXML().toString();

                            // Error type: the call ends with reason call_type_err and no detail
                            // text. It is keyed by stanza id for a SessionRequest and by sid
                            // otherwise.
                            if (result.getType() == IQ.Type.error) {
                                if (result.getAction().equals("SessionRequest")) {
                                    XMPPCallManager.shared().handleCallEnd(result.getStanzaId(), "call_type_err", null);
                                } else {
                                    XMPPCallManager.shared().handleCallEnd(result.getSid(), "call_type_err", null);
                                }
                            } else {
                                if (result.getAction().equals("SessionRequest")) {
                                    // The call may already be gone, for example if it was ended
                                    // locally while the request was in flight. In that case the
                                    // sid is not stored, but handleCallResponse is still called
                                    // with the reply's sid.
                                    Call call = XMPPCallManager.shared().getCallById(result.getStanzaId());

                                    if (call != null) {
                                        // Storing the server sid on the Call lets later lookups by
                                        // sid find this call, such as the lookup in sendRtcIq.
                                        call.setSid(result.getSid());
                                    }
                                    XMPPCallManager.shared().handleCallResponse(result.getSid());
                                } else if (result.getAction().equals("CallAccept")) {
                                    // CallAccept hands the sid on for ICE server handling.
                                    // CallCheck is acted on only for a result-type reply. Replies
                                    // with any other action are ignored.
                                    XMPPCallManager.shared().handleIceServer(result.getSid());
                                } else if (result.getAction().equals("CallCheck") && result.getType() == IQ.Type.result) {
                                    XMPPCallManager.shared().handleCallIn(result.getSid());
                                }
                            }
                        } else if (((IQ) packet).getType() == IQ.Type.error) {
                            // A reply that is not parsed as BaseRtcInfo carries no action or sid
                            // of its own, so the sent request's sid is used to end the call.
                            XMPPCallManager.shared().handleCallEnd(iq.getSid(), "call_type_err", null);
                        }
                    }
                }
            }, new ExceptionCallback() {
                @Override
                public void processException(Exception exception) {
                    iq.getAction();
                    Log.getStackTraceString(exception);
                    iq.getSid();

                    // A failed send or an exception from the callback ends the call only for
                    // actions that shouldCallEnd treats as fatal. The reason "call_exception" and
                    // the exception text tell this path apart from an error reply, which uses
                    // "call_type_err".
                    // Smack hands the error reply here, not to the listener above. A SessionRequest has no
                    // sid yet: its call is known by the stanza id.
                    boolean errorReply = exception instanceof org.jivesoftware.smack.XMPPException.XMPPErrorException;
                    // Example: a failed "SessionHeartbeat" keeps the call alive, because
                    // shouldCallEnd returns false for it. A failed "CallAccept" whose request has
                    // no sid yet ends the call found by its stanza id. An XMPPErrorException
                    // passes no detail text; any other exception passes its toString().
                    if (shouldCallEnd(iq.getAction())) {
                        XMPPCallManager.shared().handleCallEnd(iq.getSid() != null ? iq.getSid() : iq.getStanzaId(),
                                errorReply ? "call_type_err" : "call_exception", errorReply ? null : exception.toString());
                    }
                }
            });
        } catch (SmackException.NotConnectedException e) {
            // The stanza was never sent, so no callback will run, and this block alone decides
            // whether the call ends. The id falls back from sid to stanza id, as in the exception
            // callback.
            Log.getStackTraceString(e);

            if (iq != null) {
                String detail = iq.getSid() + "\t" + iq.getAction();
            }

            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid() != null ? iq.getSid() : iq.getStanzaId(), "call_exception", e.toString());
            }
        } catch (InterruptedException e) {
            // An interrupted send is handled like a lost connection: the same reason
            // call_exception, the same id fallback and the same shouldCallEnd filter.
            Log.getStackTraceString(e);

            if (iq != null) {
                String detail = iq.getSid() + "\t" + iq.getAction();
            }

            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid() != null ? iq.getSid() : iq.getStanzaId(), "call_exception", e.toString());
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException raised while sending gets the same handling.
            Log.getStackTraceString(e);

            if (iq != null) {
                String detail = iq.getSid() + "\t" + iq.getAction();
            }

            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid() != null ? iq.getSid() : iq.getStanzaId(), "call_exception", e.toString());
            }
        } catch (Exception e) {
            // Catches any other failure, including a NullPointerException when there is no
            // connection object at all, with the same end-of-call rule.
            Log.getStackTraceString(e);

            if (iq != null) {
                String detail = iq.getSid() + "\t" + iq.getAction();
            }

            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid() != null ? iq.getSid() : iq.getStanzaId(), "call_exception", e.toString());
            }
        }
    }

    /**
     * Decides whether a failed call IQ should end the call. A null or empty action counts as
     * fatal. Four actions are not fatal: Recognition, Blur, BlurCancel and SessionHeartbeat. The
     * match is case sensitive, so "Blur" returns false and "blur" returns true. Any other action,
     * such as "CallAccept", returns true.
     */
    private boolean shouldCallEnd(String action) {
        if (TextUtils.isEmpty(action)) {
            return true;
        }

        boolean result = true;

        switch (action) {
            case "Recognition":
            case "Blur":
            case "BlurCancel":
            case "SessionHeartbeat":
                result = false;
                break;
        }

        return result;
    }

    /**
     * Sends an RTC message IQ tied to an existing call. Unlike sendCallIqEx, there is no dispatch
     * on the reply's action, and a non-error reply is ignored. Every failure is keyed by the
     * request's sid, with no stanza id fallback. The reasons rtc_type_err and rtc_exception set
     * these paths apart from the call IQ paths.
     */
    public void sendRtcIq(final BaseRtcInfo iq) {
        try {
            iq.getmRtcMsgNo();
            iq.getSid();
            iq.getStanzaId();
            iq.getmRtcMsg();

            XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                @Override
                public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                    if (packet != null) {
                        // A reply to an IQ request is itself an IQ, so this cast holds for
                        // anything this callback receives.
                        IQ result = (IQ) packet;
                        if (result.getType() == IQ.Type.error) {
                            // The call is looked up again and checked with isCallEnded, so an
                            // error reply that arrives after the call has ended does not end it a
                            // second time.
                            Call call = XMPPCallManager.shared().getCallById(iq.getSid());
                            if (call != null && !call.isCallEnded()) {
                                XMPPCallManager.shared().handleCallEnd(call.getSid(), "rtc_type_err", null);
                            }
                        }
                    }
                }
            }, new ExceptionCallback() {
                @Override
                public void processException(Exception exception) {
                    iq.getAction();
                    Log.getStackTraceString(exception);
                    // This path passes the request's sid straight to handleCallEnd after the
                    // shouldCallEnd filter. It does no Call lookup and no isCallEnded check.
                    if (shouldCallEnd(iq.getAction())) {
                        XMPPCallManager.shared().handleCallEnd(iq.getSid(), "rtc_exception", exception.toString());
                    }
                }
            });
        } catch (SmackException.NotConnectedException e) {
            // The send failed before any reply. The call ends with reason rtc_exception unless
            // shouldCallEnd marks the action as not fatal.
            iq.getAction();
            Log.getStackTraceString(e);
            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid(), "rtc_exception", e.toString());
            }
        } catch (InterruptedException e) {
            // An interrupted send is handled exactly like a lost connection.
            iq.getAction();
            Log.getStackTraceString(e);
            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid(), "rtc_exception", e.toString());
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException while sending follows the same rule.
            iq.getAction();
            Log.getStackTraceString(e);
            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid(), "rtc_exception", e.toString());
            }
        } catch (Exception e) {
            // Any other failure, including a missing connection object, uses the same rule.
            iq.getAction();
            Log.getStackTraceString(e);
            if (shouldCallEnd(iq.getAction())) {
                XMPPCallManager.shared().handleCallEnd(iq.getSid(), "rtc_exception", e.toString());
            }
        }
    }

    /**
     * Starts a match request and reports the outcome as one MatchResult, followed by onComplete.
     * The request is a MatchExIQ addressed to the match service. It is built from the current
     * user's gender, country code, tags, like count and added count, plus the filter arguments. A
     * disconnected state, a send failure or a failure reported to the response callback goes to
     * onError instead, which also forces a reconnect.
     */
    public void matchUsers(final String myLang, final String matchType, String loveLang, List<String> jids, int minAge, int maxAge, int maxDistance, int offset, final String path, int flags, int voiceType, String model, int extraFlags, final ObservableEmitter<MatchResult> emitter) {
        if (isConnected()) {
            User user = SessionManager.getCurrentUser();
            // Gender code 2 maps to "female"; every other value, such as 0 or 1, maps to "male".
            String userGender = user.getGender() == 2 ? "female" : "male";
            String nationality = user.getCountryCode();
            List<String> encounterLanguages = user.getTags();

            final MatchExIQ iq = new MatchExIQ(userGender, nationality, encounterLanguages, loveLang, jids, minAge, maxAge, maxDistance, user.getLikeCount(), user.getAddedCount(), offset, path, flags, voiceType, model, extraFlags);
            // Must run before setFrom. On the first request, fullFromJid is still null until
            // initFullJId fills it.
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());
            iq.setMatchType(matchType);
            iq.setMyLang(myLang);

            String matchIq = iq.toXML().toString();

            String stanzaId = iq.getStanzaId();

            try {
                // A fresh MatchResult is built for each reply. A MatchIQ reply with an error type
                // sets paymentRequired, subscriptionExpired or unknownType. With no error type,
                // resultType keeps the value MatchResult starts with. A MatchExIQ reply is handled
                // in the separate check below.
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        MatchResult matchResult = new MatchResult();
                        if (packet instanceof MatchIQ) {
                            MatchIQ replyIq = (MatchIQ) packet;
                            String errorType = replyIq.getErrorType();

                            if (errorType != null) {
                                // Error types are compared exactly with TextUtils.equals, so
                                // "PaymentRequired" with a capital letter falls through to
                                // unknownType.
                                if (TextUtils.equals(errorType, "paymentRequired")) {
                                    matchResult.resultType = MatchResult.ResultType.paymentRequired;

                                    if (replyIq.getAction() != null) {
                                        try {
                                            // valueOf needs the exact name of a MatchResult.Action
                                            // constant. An unknown or differently cased name
                                            // throws, the catch leaves action null, and the result
                                            // is still emitted.
                                            matchResult.action = MatchResult.Action.valueOf(replyIq.getAction());
                                        } catch (Exception e) {
                                            matchResult.action = null;
                                        }
                                    }

                                    String productId = replyIq.getProductId();

                                } else if (TextUtils.equals(errorType, "subscriptionExpired")) {
                                    // Action parsing is the same as in the paymentRequired branch;
                                    // only the result type differs.
                                    matchResult.resultType = MatchResult.ResultType.subscriptionExpired;

                                    if (replyIq.getAction() != null) {
                                        try {
                                            matchResult.action = MatchResult.Action.valueOf(replyIq.getAction());
                                        } catch (Exception e) {
                                            matchResult.action = null;
                                        }
                                    }

                                    String productId = replyIq.getProductId();

                                } else {
                                    matchResult.resultType = MatchResult.ResultType.unknownType;
                                }
                            }
                        }

                        // This check runs independently of the MatchIQ branch, so a reply of both
                        // types would have the error type above overwritten by success.
                        if (packet instanceof MatchExIQ) {
                            MatchExIQ replyExIq = (MatchExIQ) packet;
                            matchResult.resultType = MatchResult.ResultType.success;
                            List<PageContract> userExtraList = replyExIq.getExtraUsers();
                            // The list is created when absent and cleared before copying, so the
                            // result holds exactly the reply's extra users.
                            if (matchResult.extraUsers == null) {
                                matchResult.extraUsers = new ArrayList<>();
                            }
                            matchResult.extraUsers.clear();
                            matchResult.extraUsers.addAll(userExtraList);

                            // Robot users are copied the same way into their own list on the
                            // result.
                            List<PaymentListener> robotUsers = replyExIq.getRobotUsers();
                            if (matchResult.robotUsers == null) {
                                matchResult.robotUsers = new ArrayList<>();
                            }

                            matchResult.robotUsers.clear();
                            matchResult.robotUsers.addAll(robotUsers);
                        }

                        ((ObservableEmitter) emitter).onNext(matchResult);
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Request and reply handling match the overload above. The only difference is that extraIndex
     * and silent are passed on to the MatchExIQ constructor. A change to reply handling has to be
     * made in both overloads.
     */
    public void matchUsers(final String myLang, final String matchType, String loveLang, List<String> jids, int minAge, int maxAge, int maxDistance, int offset, final String path, int flags, int voiceType, String model, int extraFlags, final ObservableEmitter<MatchResult> emitter, String extraIndex, boolean silent) {
        if (isConnected()) {
            User user = SessionManager.getCurrentUser();
            String userGender = user.getGender() == 2 ? "female" : "male";
            String nationality = user.getCountryCode();
            List<String> encounterLanguages = user.getTags();

            // The two extra arguments come last in the constructor call; the arguments before them
            // match the other overload.
            final MatchExIQ iq = new MatchExIQ(userGender, nationality, encounterLanguages, loveLang, jids, minAge, maxAge, maxDistance, user.getLikeCount(), user.getAddedCount(), offset, path, flags, voiceType, model, extraFlags, extraIndex, silent);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());
            iq.setMatchType(matchType);
            iq.setMyLang(myLang);

            String matchIq = iq.toXML().toString();

            String stanzaId = iq.getStanzaId();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        MatchResult matchResult = new MatchResult();
                        if (packet instanceof MatchIQ) {
                            MatchIQ replyIq = (MatchIQ) packet;
                            String errorType = replyIq.getErrorType();

                            if (errorType != null) {
                                // Reply mapping is the same as in the first overload: the error
                                // type sets resultType, and the action is parsed by its enum name.
                                if (TextUtils.equals(errorType, "paymentRequired")) {
                                    matchResult.resultType = MatchResult.ResultType.paymentRequired;

                                    if (replyIq.getAction() != null) {
                                        try {
                                            matchResult.action = MatchResult.Action.valueOf(replyIq.getAction());
                                        } catch (Exception e) {
                                            matchResult.action = null;
                                        }
                                    }

                                    String productId = replyIq.getProductId();

                                } else if (TextUtils.equals(errorType, "subscriptionExpired")) {
                                    matchResult.resultType = MatchResult.ResultType.subscriptionExpired;

                                    if (replyIq.getAction() != null) {
                                        try {
                                            matchResult.action = MatchResult.Action.valueOf(replyIq.getAction());
                                        } catch (Exception e) {
                                            matchResult.action = null;
                                        }
                                    }

                                    String productId = replyIq.getProductId();

                                } else {
                                    matchResult.resultType = MatchResult.ResultType.unknownType;
                                }
                            }
                        }

                        if (packet instanceof MatchExIQ) {
                            MatchExIQ replyExIq = (MatchExIQ) packet;
                            // A MatchExIQ reply sets success and copies the extra and robot user
                            // lists, as in the first overload.
                            matchResult.resultType = MatchResult.ResultType.success;
                            List<PageContract> userExtraList = replyExIq.getExtraUsers();
                            if (matchResult.extraUsers == null) {
                                matchResult.extraUsers = new ArrayList<>();
                            }
                            matchResult.extraUsers.clear();
                            matchResult.extraUsers.addAll(userExtraList);

                            List<PaymentListener> robotUsers = replyExIq.getRobotUsers();
                            if (matchResult.robotUsers == null) {
                                matchResult.robotUsers = new ArrayList<>();
                            }

                            matchResult.robotUsers.clear();
                            matchResult.robotUsers.addAll(robotUsers);
                        }

                        ((ObservableEmitter) emitter).onNext(matchResult);
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Asks the match service for the online count with an empty-string MatchIQ. The count is
     * passed on as an Integer only for an OnlineNumIQ reply. Any other reply completes with no
     * value.
     */
    public void getOnlineNum(final ObservableEmitter emitter) {
        if (isConnected()) {
            final MatchIQ iq = new MatchIQ("");
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof OnlineNumIQ) {
                            // The number arrives as text and must be a plain decimal integer.
                            // "1234" becomes 1234, but null or text such as "1.2k" makes
                            // Integer.valueOf throw inside the listener, before onNext or
                            // onComplete is reached.
                            String num = ((OnlineNumIQ) packet).getNum();
                            emitter.onNext(Integer.valueOf(num));
                        }
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Fetches the report monitor settings with a get IQ to the report service and stores them in
     * app preferences. The emitter completes for every reply that reaches the listener, whatever
     * its class. So completion does not mean new settings were saved.
     */
    public void queryReportMonitor(final CompletableEmitter emitter) {
        if (isConnected()) {
            QueryReportMonitorIQ iq = new QueryReportMonitorIQ("query", "vshow:report:monitor");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getReportServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String xmlStr = packet.toXML().toString();

                        if (packet instanceof QueryReportMonitorIQ) {
                            QueryReportMonitorIQ reportMonitorIQ = (QueryReportMonitorIQ) packet;

                            // The four monitor settings are saved together with apply(), which
                            // writes asynchronously. A failure while reading or storing them is
                            // only printed, so onComplete() is still reached.
                            try {
                                SharedPreferences.Editor editor = AppPreferences.getInstance().edit();

                                // Each setting is stored as a string under its own key, exactly as
                                // the reply gives it.
                                editor.putString("report_monitor_status", reportMonitorIQ.getStatus());

                                editor.putString("report_monitor_interval", reportMonitorIQ.getInterval());
                                editor.putString("report_monitor_quality", reportMonitorIQ.getQuality());
                                editor.putString("report_monitor_firstframe", reportMonitorIQ.getFirstFrame());

                                editor.apply();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Sends a monitor report as a set IQ to the report service: jid as peer, target as ip,
     * description as text, plus a JSON extra. The os argument is stored under "pkgName", while the
     * "os" key always holds the literal "android". Any reply completes the emitter.
     */
    public void reportMonitor(String jid, String target, String description, final CompletableEmitter emitter, String os, int version, String videoType, String callerMatchType, String matchId, String sid, String md5) {
        if (isConnected()) {
            ReportMonitorIQ iq = new ReportMonitorIQ("report", "vshow:report:monitor");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getReportServiceName());
            iq.setType(IQ.Type.set);
            iq.setPeer(jid);
            iq.setIp(target);
            iq.setText(description);
            try {
                // Example: videoType "v", matchId "m1" and version 3 give an extra that holds
                // those values, the fixed os "android" and the remaining fields. With org.json,
                // putting a null value leaves the key out. If building the JSON throws, the report
                // is still sent, only without an extra.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("videoType", videoType);
                jsonObject.put("callerMatchType", callerMatchType);
                jsonObject.put("matchId", matchId);
                jsonObject.put("sid", sid);
                jsonObject.put("os", "android");
                jsonObject.put("pkgName", os);
                jsonObject.put("version", version);
                jsonObject.put("md5", md5);

                iq.setExtra(jsonObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            String xmlStr = iq.toXML().toString();


            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String xmlStr = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Uploads the given video list with a VideoUrlUpload set IQ to the anchor video service. Any
     * reply that reaches the listener completes the emitter, and its content is not read.
     */
    public void updateAnchorVideo(List<AnchorVideoInfo> infos, final CompletableEmitter emitter) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlUpload");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.set);
            iq.setVideoInfos(infos);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String xmlStr = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Downloads one anchor's video list with a VideoUrlDownload get IQ. The list is passed to
     * onNext only for an AnchorVideoIQ reply, and onComplete follows every reply.
     */
    public void getAnchorVideo(String anchorJid, final ObservableEmitter<List<AnchorVideoInfo>> emitter) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoUrlDownload");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.get);
            iq.setAnchor(anchorJid);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String xmlStr = packet.toXML().toString();

                        if (packet instanceof AnchorVideoIQ) {
                            List<AnchorVideoInfo> infos = ((AnchorVideoIQ) packet).getVideoInfos();
                            ((ObservableEmitter) emitter).onNext(infos);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * The video id travels in the checksum field of a "VideoOrder" request. The reply's video
     * string is handed to onNext only for an AnchorVideoIQ reply.
     */
    public void purchaseVideo(String jid, String videoId, final ObservableEmitter<String> emitter) {
        if (isConnected()) {
            AnchorVideoIQ iq = new AnchorVideoIQ("VideoOrder");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorVideoServiceName());
            iq.setType(IQ.Type.set);
            iq.setJid(jid);
            iq.setCheckSum(videoId);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String xmlStr = packet.toXML().toString();

                        if (packet instanceof AnchorVideoIQ) {
                            String video = ((AnchorVideoIQ) packet).getVideo();
                            ((ObservableEmitter) emitter).onNext(video);
                        }

                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Cancels a pending match with a MatchIQ built through its boolean constructor and sent to the
     * match service. Any reply completes the emitter.
     */
    public void matchCancel(final CompletableEmitter emitter) {
        if (isConnected()) {
            final MatchIQ iq = new MatchIQ(true);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getMatchServiceName());

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * The path goes out through setIp. The extra anchor list is handed to onNext only for an
     * AnchorIQ reply.
     */
    public void getExtraAnchors(String path, final ObservableEmitter<List<AnchorInfo>> emitter) {
        if (isConnected()) {
            // The two nulls fill the status and anchor type slots of the constructor.
            // setAnchorStatusWithSync and getAnchorList fill those slots for their own actions.
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ExtraAnchorFetch, null, null);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(path);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            List<AnchorInfo> anchors = ((AnchorIQ) packet).getAnchorResultInfoList();
                            ((ObservableEmitter) emitter).onNext(anchors);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * The paid users for the session are listed from a UserIQ reply. Any other reply reaches
     * onComplete() with no value.
     */
    public void getPaidUsers(String sessionId, final ObservableEmitter<List<UserStatus>> emitter) {
        if (isConnected()) {
            // A PaidUsersFetch get IQ to the user list service, carrying the session id and no jid
            // list.
            final UserIQ iq = new UserIQ(UserIQ.UserActionType.PaidUsersFetch, sessionId);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getUserListServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();
            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof UserIQ) {
                            List<UserStatus> userStatusList = ((UserIQ) packet).getUserResultInfos();
                            ((ObservableEmitter) emitter).onNext(userStatusList);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Asks the user list service for the status of each listed jid within the session. The list is
     * passed to onNext only for a UserIQ reply, and onComplete follows every reply.
     */
    public void getUserStatus(List<String> jids, String sessionId, final ObservableEmitter<List<UserStatus>> emitter) {
        if (isConnected()) {
            final UserIQ iq = new UserIQ(UserIQ.UserActionType.UserStatus, jids, sessionId);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getUserListServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();
            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof UserIQ) {
                            List<UserStatus> userStatusList = ((UserIQ) packet).getUserResultInfos();
                            ((ObservableEmitter) emitter).onNext(userStatusList);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Unfollows jid with a set IQ to the follow service. The first constructor argument is left
     * null, as in follow.
     */
    public void unFollow(String jid, final ObservableEmitter<String> emitter) {
        if (isConnected()) {
            UnFollowIQ iq = new UnFollowIQ(null, jid);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.set);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof UnFollowIQ) {
                            // The node is handed to onNext only when the reply carries one, but
                            // onComplete() is reached for every reply.
                            String node = ((UnFollowIQ) packet).getNode();
                            if (node != null) {
                                ((ObservableEmitter) emitter).onNext(node);
                            }
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Follows jid with a set IQ to the follow service; reply handling mirrors unFollow.
     */
    public void follow(String jid, final ObservableEmitter<String> emitter) {
        if (isConnected()) {
            FollowIQ iq = new FollowIQ(null, jid);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.set);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof FollowIQ) {
                            // The node is handed to onNext only when present, and onComplete()
                            // follows for every reply.
                            String node = ((FollowIQ) packet).getNode();
                            if (node != null) {
                                ((ObservableEmitter) emitter).onNext(node);
                            }
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Asks the follow service, with a get IQ, whether the current user follows jid. A send failure
     * or a failure reported to the response callback goes to onError instead of emitting a value.
     */
    public void getFollowStatus(String jid, final ObservableEmitter<Boolean> emitter) {
        if (isConnected()) {
            FollowStatusIQ iq = new FollowStatusIQ(jid);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        // A reply of any other class is reported as not following, so onNext is
                        // always called with a value before onComplete().
                        if (packet instanceof FollowStatusIQ) {
                            Boolean isFollowing = ((FollowStatusIQ) packet).isFollowing();

                            ((ObservableEmitter) emitter).onNext(isFollowing);
                        } else {
                            ((ObservableEmitter) emitter).onNext(Boolean.FALSE);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    public void getFollowingList(int offset, int max, final ObservableEmitter<FollowerList> emitter) {
        if (isConnected()) {
            // Requests one page of followed jids. The "following" argument selects the list;
            // getFollowerList sends "follower" and is otherwise the same.
            FollowQueryIQ iq = new FollowQueryIQ("following");
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            // The page size and start position come from max and offset through a Smack RSM set;
            // the other RSM fields are left empty.
            iq.setRsmSet(new RSMSet(null, null, max, offset, null, -1, null, 0));

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof FollowQueryIQ) {
                            FollowerList followerList = new FollowerList();
                            FollowQueryIQ followerIq = (FollowQueryIQ) packet;
                            // Without an RSM set in the reply, an empty FollowerList is still
                            // handed to onNext, with its jids left unset.
                            if (followerIq.getRsmSet() != null) {
                                // The jid list is taken from the reply only when the reply carries
                                // an RSM set.
                                List<String> jids = followerIq.getJids();
                                followerList.jids = jids;

                                String last = followerIq.getRsmSet().getLast();
                                int total = followerIq.getRsmSet().getCount();
                                boolean hasMore = followerIq.isHasMore();

                                if (last != null) {
                                    int newOffset = Integer.valueOf(last) + 1;
                                }
                            }

                            ((ObservableEmitter) emitter).onNext(followerList);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Works the same as getFollowingList but asks for the "follower" list.
     */
    public void getFollowerList(int offset, int max, final ObservableEmitter<FollowerList> emitter) {
        if (isConnected()) {
            FollowQueryIQ iq = new FollowQueryIQ("follower");
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);
            iq.setRsmSet(new RSMSet(null, null, max, offset, null, -1, null, 0));

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof FollowQueryIQ) {
                            FollowerList followerList = new FollowerList();
                            FollowQueryIQ followerIq = (FollowQueryIQ) packet;
                            if (followerIq.getRsmSet() != null) {
                                List<String> jids = followerIq.getJids();
                                followerList.jids = jids;

                                String last = followerIq.getRsmSet().getLast();
                                int total = followerIq.getRsmSet().getCount();
                                boolean hasMore = followerIq.isHasMore();

                                if (last != null) {
                                    int newOffset = Integer.valueOf(last) + 1;
                                }
                            }

                            ((ObservableEmitter) emitter).onNext(followerList);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Answers a callback request with a set IQ to the video service. The target is sessionId and
     * roomId joined by "/", so "s1" and "r9" give "s1/r9". A confirm of true sends reply 1, and
     * false sends 0. Any reply completes the emitter.
     */
    public void sendCallbackReply(final String sessionId, String roomId, boolean confirm, String reason, final CompletableEmitter emitter) {
        if (isConnected()) {
            CallbackReplyIQ iq = new CallbackReplyIQ("vhub", "vshow:vhub");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getVideoServiceName());
            iq.setTarget(sessionId + "/" + roomId);
            // The jid is the current user's entity id alone, without the resource that the from
            // address carries.
            iq.setJid(SessionManager.getAccount().getCurrentUserEntityID());
            iq.setReply(confirm ? 1 : 0);
            iq.setReason(reason);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Queries follow counts with a get IQ to the follow service. A new AppState is passed to
     * onNext only for a FollowCountIQ reply, and onComplete follows every reply.
     */
    public void getFollowCount(final ObservableEmitter<AppState> emitter) {
        if (isConnected()) {
            FollowCountIQ iq = new FollowCountIQ();
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getFollowServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof FollowCountIQ) {
                            FollowCountIQ followCountIQ = (FollowCountIQ) packet;
                            followCountIQ.getFollowings();
                            followCountIQ.getFollowers();

                            AppState appState = new AppState();
                            ((ObservableEmitter) emitter).onNext(appState);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Delegates with an empty anchor language.
     */
    public void getAnchorList(AnchorType anchorType, String path, final ObservableEmitter<List<AnchorInfo>> emitter) {
        getAnchorList(anchorType, path, "", emitter);
    }

    /**
     * The path is sent through setIp. The anchor list is handed to onNext only for an AnchorIQ
     * reply.
     */
    public void getAnchorList(AnchorType anchorType, String path, String anchorLanguage, final ObservableEmitter<List<AnchorInfo>> emitter) {
        if (isConnected()) {
            // ListFetch fills only the anchor type slot of the constructor. The empty language
            // from the short overload is still set on the IQ.
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.ListFetch, null, anchorType);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(path);
            iq.setAnchorLanguage(anchorLanguage);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            List<AnchorInfo> anchors = ((AnchorIQ) packet).getAnchorResultInfoList();
                            ((ObservableEmitter) emitter).onNext(anchors);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * The hide types are read from an AnchorIQ reply. Any other reply reaches onComplete() with
     * no value.
     */
    public void getAnchorHideType(String path, final ObservableEmitter<List<HideType>> emitter) {
        if (isConnected()) {
            // HideGet needs neither a status nor an anchor type, hence the two nulls; only the
            // path is added.
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideGet, null, null);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setIp(path);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            ((ObservableEmitter) emitter).onNext(((AnchorIQ) packet).getHideTypes());
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Fetches the current status of the listed anchors with a GoddessStatusFetch get IQ that
     * carries the jids. The anchor list is passed to onNext only for an AnchorIQ reply.
     */
    public void getAnchorStatus(List<String> jids, final ObservableEmitter<List<AnchorInfo>> emitter) {
        if (isConnected()) {
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.GoddessStatusFetch, null, null);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.get);
            iq.setJids(jids);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof AnchorIQ) {
                            ((ObservableEmitter) emitter).onNext(((AnchorIQ) packet).getAnchorResultInfoList());
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Stores hide types with a HideSet set IQ carrying the types and the path. Any reply completes
     * the emitter.
     */
    public void setAnchorHideType(String path, List<HideType> hideTypes, final CompletableEmitter emitter) {
        if (isConnected()) {
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.HideSet, null, null);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.set);
            iq.setHideTypes(hideTypes);
            iq.setIp(path);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Delegates with an empty anchor language.
     */
    public void setAnchorStatus(AnchorStatus anchorStatus, String path, String sync, final CompletableEmitter emitter) {
        setAnchorStatus(anchorStatus, path, sync, "", emitter);
    }

    public void setAnchorStatus(final AnchorStatus anchorStatus, String path, String sync, String anchorLanguage, final CompletableEmitter emitter) {
        isConnected();
    }

    /**
     * Delegates with an empty anchor language.
     */
    public void setAnchorStatusWithSync(AnchorStatus anchorStatus, String path, String sync, final ObservableEmitter<AnchorStatusResult> emitter) {
        setAnchorStatusWithSync(anchorStatus, path, sync, "", emitter);
    }

    /**
     * Changes the anchor's status with a StatusChange set IQ carrying the status, sync value, path
     * and language, and reports the lists the server returns. The heartbeat switch and the result
     * are handled only when a reply reaches the listener. A failed request leaves the heartbeat as
     * it was.
     */
    public void setAnchorStatusWithSync(final AnchorStatus anchorStatus, String path, String sync, String anchorLanguage, final ObservableEmitter<AnchorStatusResult> emitter) {
        if (isConnected()) {
            final AnchorIQ iq = new AnchorIQ(AnchorIQ.ActionType.StatusChange, anchorStatus, null);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getAnchorListServiceName());
            iq.setType(IQ.Type.set);
            iq.setSync(sync);
            iq.setIp(path);
            iq.setAnchorLanguage(anchorLanguage);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();

                        //handle heart beat
                        switch (anchorStatus) {
                            // Example: idle or busy turns the online heartbeat on, offline turns
                            // it off, and any other status leaves it unchanged. This runs before
                            // the reply's class is checked, so it happens for every reply that
                            // reaches the listener.
                            case idle:
                            case busy:
                                AnchorOnlineHeartBeat.share().enableBeat(true);
                                break;
                            case offline:
                                AnchorOnlineHeartBeat.share().enableBeat(false);
                                break;
                            default:
                                break;
                        }

                        // Only an AnchorIQ reply yields a result, built with the featured and
                        // newest lists. For any other reply, onComplete() is reached without
                        // onNext being called.
                        if (packet instanceof AnchorIQ) {
                            AnchorStatusResult anchorStatusResult = new AnchorStatusResult(1);
                            anchorStatusResult.featuredAnchorList = ((AnchorIQ) packet).getFeaturedAnchorList();
                            anchorStatusResult.newestAnchorList = ((AnchorIQ) packet).getNewestAnchorList();
                            ((ObservableEmitter) emitter).onNext(anchorStatusResult);
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Fetches work reports from the help service, with path and language passed to the
     * WorkReportIQ constructor. The list is passed to onNext only for a WorkReportIQ reply.
     */
    public void getWorkReport(String path, String anchorLanguage, final ObservableEmitter<List<WorkReport>> emitter) {
        if (isConnected()) {
            final WorkReportIQ iq = new WorkReportIQ(path, anchorLanguage);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getHelpServiceName());
            iq.setType(IQ.Type.get);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        if (packet instanceof WorkReportIQ) {
                            ((ObservableEmitter) emitter).onNext(((WorkReportIQ) packet).getWorkReportList());
                        }
                        ((ObservableEmitter) emitter).onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * The text argument goes into the text field and content into the content field. Any reply
     * counts as success.
     */
    public void reportYou(String jid, int id, String text, String content, final CompletableEmitter emitter) {
        if (isConnected()) {
            // Sent as a set IQ to the report service, the same service that reportMonitor and
            // queryReportMonitor use.
            ReportIQ iq = new ReportIQ("report", "vshow:report");
            initFullJId();
            iq.setFrom(fullFromJid);
            iq.setTo(XMPPManager.shared().getReportServiceName());
            iq.setType(IQ.Type.set);
            iq.setJid(jid);
            iq.setId(id);
            iq.setText(text);
            iq.setContent(content);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Registers a push token with the push service. The map takes the token from pushId, the
     * language from caller and the package name from os, and holds version as a decimal string, so
     * 57 becomes "57". The os-type, push-service and os entries are fixed values. JidCreate.from
     * throws XmppStringprepException for a service name it cannot parse, and that exception
     * reaches the caller rather than onError.
     */
    public void enablePush(String pushId, String caller, String os, int version, final CompletableEmitter emitter) throws XmppStringprepException {
        if (isConnected()) {
            HashMap<String, String> extension = new HashMap<String, String>();
            extension.put("os-type", "Android");
            extension.put("push-service", "FCM");
            extension.put("lang", caller);
            extension.put("token", pushId);
            extension.put("os", "android");
            extension.put("pkgName", os);
            extension.put("version", String.valueOf(version));

            // Runs before the IQ is built, so fullFromJid is ready for setFrom below.
            initFullJId();
            // The service JID string is parsed with JidCreate.from before the IQ is built. The from
            // address is set afterwards, because the constructor does not take it.
            EnablePushIQ enablePushNotificationsIQ = new EnablePushIQ(JidCreate.from(XMPPManager.shared().getPushServiceName()), "PushNotifications", extension);
            enablePushNotificationsIQ.setFrom(fullFromJid);
            String xmlStr = enablePushNotificationsIQ.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(enablePushNotificationsIQ, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * A failure reported by the response callback calls onComplete() here instead of onError. So a
     * failed unregister does not fail the caller and does not force a reconnect. Failures while
     * sending still go through onError. Unlike the other requests, no from address is set.
     */
    public void disEnablePush(final CompletableEmitter emitter) throws XmppStringprepException {
        if (isConnected()) {
            // Uses the same service JID and the same "PushNotifications" node name as enablePush.
            // As there, a service name that cannot be parsed throws to the caller before anything
            // is sent.
            DisablePushNotificationsIQ disablePush = new DisablePushNotificationsIQ(JidCreate.from(XMPPManager.shared().getPushServiceName()), "PushNotifications");

            String xmlStr = disablePush.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(disablePush, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();
                        emitter.onComplete();
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        emitter.onComplete();
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    /**
     * Buys a gift for jid with a GiftBuy set IQ to the gift service, tagged with the source and
     * session id. giftType is stored through setGiftPrice. Only a GiftIQ reply that is not of
     * error type completes the emitter. Any other reply fails with "Can not send gift", and
     * because that goes through onError it also forces a reconnect.
     */
    public void sendAnchorGift(String jid, String giftId, String giftType, String giftSource, String sessionId, final CompletableEmitter emitter) {
        if (isConnected()) {
            final GiftIQ iq = new GiftIQ(GiftIQ.ActionType.GiftBuy);
            initFullJId();
            iq.setFrom(this.fullFromJid);
            iq.setTo(XMPPManager.shared().getGiftServiceName());
            iq.setGiftTo(jid);
            iq.setGiftId(giftId);
            iq.setGiftPrice(giftType);
            iq.setType(IQ.Type.set);
            iq.setGiftSource(giftSource);
            iq.setSid(sessionId);

            String xmlStr = iq.toXML().toString();

            try {
                XMPPManager.shared().getConnection().sendIqWithResponseCallback(iq, new StanzaListener() {
                    @Override
                    public void processStanza(Stanza packet) throws SmackException.NotConnectedException, InterruptedException {
                        String result = packet.toXML().toString();

                        if (packet instanceof GiftIQ) {
                            // An error-type GiftIQ is treated the same as a reply of another
                            // class.
                            if (((GiftIQ) packet).getType() == IQ.Type.error) {
                                onError(new Throwable("Can not send gift"), emitter);
                            } else {
                                emitter.onComplete();
                            }
                        } else {
                            onError(new Throwable("Can not send gift"), emitter);
                        }
                    }
                }, new ExceptionCallback() {
                    @Override
                    public void processException(Exception exception) {
                        onError(exception, emitter);
                    }
                });
            } catch (SmackException.NotConnectedException e) {
                onError(e, emitter);
            } catch (InterruptedException e) {
                onError(e, emitter);
            }
        } else {
            onError(new Throwable("connection is null"), emitter);
        }
    }

    // Answers the given stanza id with an empty result IQ.
    public void sendToServiceEmptyResult(String to, String stanzaId) {
        // Nothing is sent when the connection is not up, and the caller is not told. The request's
        // stanza id is reused, so the service can pair this result with its request.
        if (isConnected()) {
            XMPPConnection xmppConnection = XMPPManager.shared().getConnection();

            EmptyResultIQ emptyResult = new EmptyResultIQ();

            emptyResult.setStanzaId(stanzaId);
            emptyResult.setTo(to);
            try {
                // Send failures are only printed. There is no emitter to fail and no reconnect,
                // unlike the request methods.
                xmppConnection.sendStanza(emptyResult);
            } catch (SmackException.NotConnectedException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds fullFromJid only while it is still null. Example: entity id "u1" and resource "r"
     * give "u1/r". Plain string concatenation is used, so a null id or resource appears as the
     * text "null".
     */
    public void initFullJId() {
        if (fullFromJid == null) {
            fullFromJid = SessionManager.getAccount().getCurrentUserEntityID() + "/" + XMPPManager.shared().resource;
        }
    }

    /**
     * Every failure path goes through here, including send exceptions and the response exception
     * callback. So each failure also forces a reconnect, not just a real disconnect. The emitter
     * must be an ObservableEmitter; any other implementation fails the cast with a
     * ClassCastException.
     */
    public void onError(Throwable e, ObservableEmitter emitter) {
        e.toString();
        e.printStackTrace();
        ObservableEmitter createEmitter = emitter;
        // Calling onError on a disposed RxJava emitter routes the error to RxJavaPlugins.onError.
        // This check passes it to the subscriber only while one is still listening.
        if (!createEmitter.isDisposed()) {
            createEmitter.onError(e);
        }

        // The reconnect is forced even when the emitter was already disposed and the error reached
        // no subscriber.
        XMPPReconnectionManager.share().forceDoReconnect();
    }

    /**
     * This is the same handling for the CompletableEmitter emitters. The emitter must be an
     * CompletableEmitter, and a reconnect is forced after every failure here too.
     */
    public void onError(Throwable e, CompletableEmitter emitter) {
        e.toString();
        e.printStackTrace();
        CompletableEmitter createEmitter = emitter;
        // Same disposal check as in the ObservableEmitter overload.
        if (!createEmitter.isDisposed()) {
            createEmitter.onError(e);
        }

        // The reconnect is forced here too, whatever state the emitter is in.
        XMPPReconnectionManager.share().forceDoReconnect();
    }
}
