/*
 * Contract for one link in a singly linked chain that accepts a retrying callback.
 */
package app.chain

import app.config.callback.RetryingCallback

interface ChainLink<T> {
    fun next(): ChainLink<T>?
    fun source(): String?
    fun link(node: ChainNode<T>): ChainLink<T>
    fun accept(callback: RetryingCallback)
}
