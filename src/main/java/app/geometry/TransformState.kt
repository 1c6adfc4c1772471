/*
 * Holds a mutable offset, x and y scale, and an enabled flag, starting at zero offset and unit
 * scale.
 */
package app.geometry

/**
 * 表示变换的状态
 */
class TransformState {

    var x: Float = 0.0f
    var y: Float = 0.0f

    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f

    var enabled: Boolean = false
}
