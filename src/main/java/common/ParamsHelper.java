package common;

import java.util.Map;

import app.account2.SessionManager;

/** Fills the parameters shared by the card deck's events. */
public final class ParamsHelper {
    private ParamsHelper() {
    }

    /** Puts the signed-in user's jid under jidKey and value under key. */
    public static void putJidAndValue(Map<String, Object> params, String jidKey, String key, Object value) {
        params.put(jidKey, SessionManager.getCurrentJid());
        params.put(key, value);
    }
}
