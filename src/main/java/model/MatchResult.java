package model;

import java.util.List;

/** The outcome of a match request. */
public class MatchResult {

    public enum ResultType {
        none,
        success,
        paymentRequired,
        subscriptionExpired,
        unknownType,
    }

    /** What the user is asked to do when the match needs a payment or a subscription. */
    public enum Action {
        purchase,
        subscribe,
    }

    public ResultType resultType = ResultType.none;
    public Action action;
    public List<PageContract> extraUsers;
    public List<PaymentListener> robotUsers;
}
