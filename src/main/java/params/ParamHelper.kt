package params

import app.account2.SessionManager

/**
 * Puts the current user's jid and a peer's jid into event params under the two keys given.
 */
object ParamHelper {
    @JvmStatic
    fun putJidPair(params: MutableMap<String, Any?>, selfKey: String, peerKey: String, peerJid: String?) {
        params.put(selfKey, SessionManager.SessionHelper.getCurrentJid())
        params.put(peerKey, peerJid)
    }
}
