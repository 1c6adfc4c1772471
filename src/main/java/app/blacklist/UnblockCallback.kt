/*
 * Handles the outcome of an unblock request for one id. Both paths log the result with that id and
 * show a short toast. Success also reloads the block list and sends a local broadcast so that
 * other screens can refresh.
 */
package app.blacklist

import android.content.Intent
import android.widget.Toast
import app.analytics.AnalyticsEvents
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity

class UnblockCallback(
    @JvmField val activity: MineBlackListActivity,
    @JvmField val blockIdToRemove: String?
) : ApiCallback<Void?> {

    override fun onSuccess(result: Void?) {
        // A successful call carries no payload, so result is not read.
        AnalyticsEvents.logClickUnblockResult(blockIdToRemove, true)
        Toast
            .makeText(YooApp.getInstance(), R.string.unblocked, Toast.LENGTH_SHORT)
            .show()
        refreshListAndDiscovery()
    }

    override fun onFail(reason: String) {
        AnalyticsEvents.logClickUnblockResult(blockIdToRemove, false)
        Toast
            .makeText(YooApp.getInstance(), R.string.unblock_fail, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Reloads the activity's list through its recycler view, then sends the refresh action through
     * LocalBroadcastManager, which reaches only receivers registered inside this app process.
     */
    private fun refreshListAndDiscovery() {
        val binding = activity.binding
        binding?.let {
            it.recyclerView?.onRefresh()
        }
        val intent = Intent("com.fenrotor.video.live.chat.ACTION_REFRESH_DISCOVERY")
        val broadcast = LocalBroadcastManager.getInstance(activity)
        broadcast.sendBroadcast(intent)
    }
}
