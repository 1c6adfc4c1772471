/*
 * Error callback that ignores the Throwable and sets the manager's statusRequestPending flag back
 * to false.
 */
package app.filter

import com.fenrotor.video.live.chat.module.maintanance.MaintenanceManager

class ResetMaintenanceFlag(private val maintenanceState: MaintenanceManager) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        maintenanceState.statusRequestPending.set(false)
    }
}
