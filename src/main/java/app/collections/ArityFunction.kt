package app.collections

import kotlin.Function

/**
 * A Function that also reports its arity as an Int.
 */
public interface ArityFunction<R> : Function<R> {
    val arity: Int
}
