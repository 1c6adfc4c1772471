/*
 * Puts the result of a list request into the recycler view of the given MineBlackListActivity: the
 * returned list on success, null on failure, and nothing at all when the activity has no binding.
 */
package app.blacklist

import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity

class BlockListCallback(@JvmField val activity: MineBlackListActivity) :
    ApiCallback<List<*>?> {

    override fun onSuccess(result: List<*>?) {
        val data: List<*> = result as List<*>
        val bind2 = activity.binding
        bind2?.let {
            it.recyclerView?.setData(data)
        }
    }

    override fun onFail(reason: String) {
        val bind2 = activity.binding
        bind2?.let {
            it.recyclerView?.setData(null)
        }
    }
}
