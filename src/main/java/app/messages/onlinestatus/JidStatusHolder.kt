/*
 * Contract for anything that carries a jid whose online status can be read and replaced.
 */
package app.messages.onlinestatus

interface JidStatusHolder {
    val jid: String?

    var onlineStatus: OnlineStatus?
}
