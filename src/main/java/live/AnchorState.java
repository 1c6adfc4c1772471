package live;

/** The state an anchor-status notice reports. */
public enum AnchorState {
    online,
}
