/*
 * Keeps a singly linked chain of config fetchers and adds each new node after the current last
 * link.
 */
package app.config.callback

import app.chain.ChainLink
import app.chain.ChainNode
import app.remoteconfig.model.RemoteConfigData

class CallbackChain {
    var head: ChainLink<RemoteConfigData>? = null

    fun append(link: ChainNode<RemoteConfigData>) {
        var current = head
        if (current == null) {
            head = link
        } else {
            // Walks next() until it reaches the tail; the first node ever appended becomes head.
            while (current?.next() != null) {
                current = current.next()
            }
            current?.link(link)
        }
    }
}
