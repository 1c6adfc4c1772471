package com.soundcloud.android.crop;

/** android-crop's R.attr: the attribute ids of its crop view. */
public final class CropAttr {
    /**
     * Assigned in the static block, so unlike the other fields it is not a compile-time constant
     * and is read at run time rather than inlined.
     */
    public static final int cropImageStyle;
    public static final int highlightColor = 2130969263;
    public static final int showCircle = 2130969915;
    public static final int showHandles = 2130969921;
    public static final int showThirds = 2130969926;

    static {
        cropImageStyle = 2130969050;
    }
}
