/*
 * Wraps a Java Class; two references are equal, and hash alike, exactly when they hold the same
 * Class.
 */
package app.collections

public class ClassReference(override val jClass: Class<*>) : ClassProvider {
    public override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    public override fun hashCode(): Int =
        jClass.hashCode()

    public override fun toString(): String =
        jClass.toString() + " (Kotlin reflection is not available)"
}
