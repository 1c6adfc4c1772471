/*
 * Base chain link that stores the linked node as its next link and returns it, so calls can be
 * chained as a.link(b).link(c).
 */
package app.chain

abstract class ChainNode<T> : ChainLink<T> {
    var nextLink: ChainLink<T>? = null

    final override fun next(): ChainLink<T>? = nextLink

    final override fun link(node: ChainNode<T>): ChainLink<T> {
        val next: ChainLink<T> = node
        nextLink = next
        return next
    }
}
