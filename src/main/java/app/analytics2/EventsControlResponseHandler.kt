/*
 * Applies a server events-control response to a BiEventSettings owner. It acts only on a non-null
 * response whose status is 1. It sets the enabled flag and the set of accepted event names, then
 * writes both to the owner's preferences.
 */
package app.analytics2

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import java.util.Collections

internal class EventsControlResponseHandler(private val owner: BiEventSettings) :
    (VCProto.EventsControlResponse?) -> Unit {
    override fun invoke(res: VCProto.EventsControlResponse?) {
        if (res != null && res.status == 1) {
            if (res.enable) {
                // When enabled, an empty event list leaves the set null, while the disabled case
                // stores an empty set.
                if (res.events == null || res.events.size == 0) {
                    owner.biAcceptEvents = null
                } else {
                    if (owner.biAcceptEvents == null) {
                        owner.biAcceptEvents = HashSet()
                    }
                    // The existing set is reused, so names from an earlier response are cleared
                    // first.
                    owner.biAcceptEvents!!.clear()
                    Collections.addAll<String>(
                        owner.biAcceptEvents, *res.events)
                }
            } else {
                owner.biAcceptEvents = HashSet()
            }
            owner.biEnabled = res.enable
            owner.store.getPrefs().edit()
                .putBoolean(owner.enableBiEventsKey, owner.biEnabled).apply()
            // With SharedPreferences, putting a null set removes the stored key.
            owner.store.getPrefs().edit()
                .putStringSet(owner.biAcceptEventsKey, owner.biAcceptEvents).apply()
        }
    }
}
