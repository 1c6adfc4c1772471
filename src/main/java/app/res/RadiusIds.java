/*
 * Holds a single integer id constant named white_radius.
 */
package app.res;

public final class RadiusIds {
    public static final int white_radius = 2131233730;
}
