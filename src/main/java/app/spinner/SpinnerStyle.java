package app.spinner;

/**
 * 刷新组件的 Spinner 样式
 */
public enum SpinnerStyle {
    /**
     * Declaration order fixes each constant's ordinal value.
     */
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout;

    SpinnerStyle() {
    }
}
