package model;

/** A robot user the match service adds to a match result. */
public class PaymentListener {
    public String jid;

    public PaymentListener() {
    }

    public PaymentListener(String jid) {
        this.jid = jid;
    }
}
