package app.garrimex

import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.utility.LocaleSetter
import net.garrimex.init.GarriMexSupport

/**
 * The app's entry to the support SDK: who the user is and where the help request comes from.
 */
object GarriMexManager {
    const val apiKey = ""
    const val domainName = ""
    const val appId = ""

    /** Hands the support SDK the app's language whenever the user picks another one. */
    @JvmField
    val preferenceListener = AppPreferences.PreferenceChangeCallback { change ->
        if (change.key == "user_locale") {
            GarriMexSupport.updateSDKLanguage((LocaleSetter.loadUserLocale() ?: LocaleSetter.getInstance().currentLocale).language)
        }
    }

    /** The user is named by the jid's local part; the source names the screen that asked. */
    @JvmStatic
    fun updateUserInfo(jid: String?, source: String?) {
        GarriMexSupport.updateUserInfo(localPart(jid), source)
    }

    /** Opens support from the given screen; event and type tell the agent what the user was doing. */
    @JvmStatic
    fun openChatWithEntrance(jid: String?, event: String?, type: String?) {
        updateUserInfo(jid, type)
        val data = HashMap<String, Any>()
        data["event"] = event ?: ""
        data["type"] = type ?: ""
        GarriMexSupport.setCustomData(data)
        GarriMexSupport.showConversation()
    }

    /** Opens support about one payment: the payment's log goes along, the uuid names the order. */
    @JvmStatic
    fun openRechargeChat(customLog: Map<String, Any?>?, uuid: String?) {
        val data = HashMap<String, Any>()
        customLog?.forEach { (key, value) -> if (value != null) data[key] = value }
        data["uuid"] = uuid ?: ""
        GarriMexSupport.setCustomData(data)
        GarriMexSupport.showConversation()
    }

    private fun localPart(jid: String?): String? {
        if (jid == null) return null
        val at = jid.indexOf('@')
        return if (at >= 0) jid.substring(0, at) else jid
    }
}
