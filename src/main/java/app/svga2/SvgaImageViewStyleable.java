package app.svga2;

/**
 * Holds a six-entry styleable attribute array together with the position of each named attribute
 * within it. A reader looks up an attribute by index. For example, SVGAImageView_fillMode is 3,
 * which selects attrs[3].
 */
public final class SvgaImageViewStyleable {
    public static final int SVGAImageView_antiAlias;
    public static final int SVGAImageView_autoPlay;
    public static final int SVGAImageView_clearsAfterStop;
    public static final int SVGAImageView_fillMode;
    public static final int SVGAImageView_loopCount;
    public static final int SVGAImageView_source;
    public static final int[] SVGAImageView;

    static {
        int[] attrs = new int[6];
        attrs[0] = 2130968700;
        attrs[1] = 2130968714;
        attrs[2] = 2130968909;
        attrs[3] = 2130969186;
        attrs[4] = 2130969517;
        attrs[5] = 2130969962;
        SVGAImageView = attrs;
        // Each index must match its entry's position in the array above, so reordering the array
        // means updating these constants too.
        SVGAImageView_antiAlias = 0;
        SVGAImageView_autoPlay = 1;
        SVGAImageView_clearsAfterStop = 2;
        SVGAImageView_fillMode = 3;
        SVGAImageView_loopCount = 4;
        SVGAImageView_source = 5;
    }
}
