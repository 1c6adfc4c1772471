/*
 * Exposes the Java Class that an implementing type wraps.
 */
package app.collections

public interface ClassProvider {
    val jClass: Class<*>
}
