/*
 * Holds a single integer id constant named scale_with_alpha.
 */
package app.res;

public final class ScaleIds {
    public static final int scale_with_alpha = 2130837539;
}
