package model;

/** A matched user offered by the match service. */
public class PageContract {
    public String jid;

    public PageContract() {
    }

    public PageContract(String jid) {
        this.jid = jid;
    }
}
