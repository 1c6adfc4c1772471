package anchor;

import java.util.List;

import model.AnchorInfo;

/** The anchor lists the anchor service returns after a status change. */
public class AnchorStatusResult {
    public int code;
    public List<AnchorInfo> featuredAnchorList;
    public List<AnchorInfo> newestAnchorList;

    public AnchorStatusResult(int code) {
        this.code = code;
    }
}
