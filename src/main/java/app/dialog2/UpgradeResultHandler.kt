package app.dialog2

import android.content.Context
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer

/**
 * The update check's answer (MiUpgradeIntentService). The answer here carries only its status: status 1 says the
 * installed version needs no update, so a stored update notice (pref self_update_info, which UpdateMessageHandler
 * shows when home starts) is dropped; any other answer leaves the notice as it is.
 */
class UpgradeResultHandler(private val context: Context) : Consumer<VCProto.UpdateResponse> {

    override fun accept(response: VCProto.UpdateResponse) {
        if (response.status == 1) {
            AppPreferences.getInstance().edit().remove("self_update_info").apply()
        }
    }
}
