package app.geometry

/**
 * 占位符
 */
class Placeholder
