package app.collections

import app.functions.BaseFunction

/**
 * A BaseFunction that also reports its arity as an Int.
 */
public interface ArityFunction<R> : BaseFunction<R> {
    val arity: Int
}
