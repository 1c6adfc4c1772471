package live;

/** A ranking notice: which ranking the user entered and for which period. */
public class RankingInfo {
    public Kind kind;
    public int period;

    public enum Kind {
        charming,
        giver,
    }
}
