/*
 * Holds nine attribute ids in the CircleIndicator array, plus named index constants from 0 to 8
 * that point into it.
 */
package app.res;

public final class CircleIndicatorIds {
    public static final int CircleIndicator_ci_animator = 0;
    public static final int CircleIndicator_ci_animator_reverse = 1;
    public static final int CircleIndicator_ci_drawable = 2;
    public static final int CircleIndicator_ci_drawable_unselected = 3;
    public static final int CircleIndicator_ci_gravity = 4;
    public static final int CircleIndicator_ci_height = 5;
    public static final int CircleIndicator_ci_margin = 6;
    public static final int CircleIndicator_ci_orientation = 7;
    public static final int CircleIndicator_ci_width = 8;
    /**
     * Order must match the index constants: CircleIndicator[CircleIndicator_ci_gravity] reads
     * element 4, the fifth id.
     */
    public static final int[] CircleIndicator = {2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890,
            2130968891, 2130968892};
}
