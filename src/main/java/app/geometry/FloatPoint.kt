package app.geometry

/**
 * 浮点值的点
 */
class FloatPoint(val x: Float, val y: Float) {
}
