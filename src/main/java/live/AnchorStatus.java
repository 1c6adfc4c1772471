package live;

/** An anchor's presence as the anchor-status notice reports it: its jid and its state. */
public class AnchorStatus {
    public String jid;
    public AnchorState state;
}
