/*
 * Handles a maintenance status reply. It always clears the manager's pending flag first. A reply
 * with status 1 and a non-empty title and description then opens the prepare dialog when
 * maintananceStatus is 1, or the maintenance dialog when it is 2. A value of 0, or any other
 * value, opens nothing.
 */
package com.fenrotor.video.live.chat.module.maintanance

import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class MaintenanceStatusHandler(private val targetRef: MaintenanceManager) :
    (VCProto.MaintananceStatusResponse?) -> Unit {
    override fun invoke(response: VCProto.MaintananceStatusResponse?) {
        targetRef.statusRequestPending.set(false)
        // The flag was already cleared above, so a null or rejected reply still lets the next
        // check go out.
        if (response == null || response.status != 1) return

        response.toString()

        if (response.maintananceStatus == 0 ||
            TextUtils.isEmpty(response.description) ||
            TextUtils.isEmpty(response.title)
        ) return

        when {
            1 == response.maintananceStatus ->
                YooMaintenancePrepareDialogActivity.show(response.title, response.description)
            2 == response.maintananceStatus ->
                YooMaintenanceDialogActivity.show(response.title, response.description)
        }
    }
}
