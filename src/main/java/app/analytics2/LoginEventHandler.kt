/*
 * Keeps the analytics user identity in step with the signed-in user, driven by app events. On
 * FirstLogin it compares the session user's jid with the jid in the tracker's cached properties.
 * If they differ, or none is cached, it clears the cache and the saved "lastPropertyJSON", logs
 * the SDK in and sets the common properties again. It then reports identity, jid and phone. On
 * Logout it only clears the cache and the saved JSON. Other event types are ignored.
 */
package app.analytics2

import android.text.TextUtils
import app.account2.SessionManager
import app.event.Event
import app.event.EventType
import app.prefs.AppPreferences
import org.json.JSONException
import java.util.HashMap

internal class LoginEventHandler(private val tracker: ThinkingAnalyticsTracker) :
    (Event) -> Unit {
    override fun invoke(e: Event) {
        if (e.type === EventType.FirstLogin) {
            val userInfo = SessionManager.getLazyInstance().getUserInfo()
            if (userInfo != null) {
                var lastJid: String? = null
                try {
                    // The cached properties are loaded only on first use.
                    if (tracker.cachedProperties == null) {
                        tracker.cachedProperties = tracker.getCachedProperties()
                    }
                    if (tracker.cachedProperties!!.length() > 0 && tracker.cachedProperties!!.has("jid")) {
                        lastJid = tracker.cachedProperties!!.getString("jid")
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    lastJid = null
                }
                // A different (or no) cached user: drop the cached properties and log in the current one
                if (TextUtils.isEmpty(lastJid) || !TextUtils.equals(userInfo.jid, lastJid)) {
                    tracker.cachedProperties = null
                    AppPreferences.getInstance().putString2(
                        "lastPropertyJSON", null)
                    // With an empty jid the SDK login is skipped, but the properties below are
                    // still reported.
                    if (!TextUtils.isEmpty(userInfo.jid)) {
                        val jid = userInfo.jid
                        tracker.cachedProperties = tracker.getCachedProperties()
                        // This throws if the tracker's sdk has not been set.
                        tracker.sdk!!.login(jid)
                        tracker.setupCommonProperties()
                    }
                }
                val properties = HashMap<String, Any?>()
                var identity: String? = null
                // Roles 1, 2 and 3 map to star, user and visitor. Any other role leaves identity
                // null, and that null is still put into the map.
                when (userInfo.role) {
                    1 -> {
                        identity = "star"
                    }
                    2 -> {
                        identity = "user"
                    }
                    3 -> {
                        identity = "visitor"
                    }
                    else -> {
                    }
                }
                properties.put("identity", identity)
                properties.put("jid", userInfo.jid)
                properties.put("phone", userInfo.phone)
                tracker.reportProperties(properties)
            }
        } else if (e.type === EventType.Logout) {
            tracker.cachedProperties = null
            AppPreferences.getInstance().putString2(
                "lastPropertyJSON", null)
        }
    }
}
