package app.geometry

/**
 * 双精度值的点
 */
class DoublePoint(val x: Double, val y: Double) {
}
