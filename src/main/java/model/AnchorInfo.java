package model;

/** One entry of an anchor list: the anchor's jid and status. */
public class AnchorInfo {
    public String jid;
    public AnchorStatus status;

    public AnchorInfo() {
    }

    public AnchorInfo(String jid, AnchorStatus status) {
        this.jid = jid;
        this.status = status;
    }
}
