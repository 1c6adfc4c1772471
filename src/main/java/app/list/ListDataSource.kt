package app.list

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blacklist.BlockListCallback
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.api.ApiHelper
import com.fenrotor.video.live.chat.module.setting.MineBlackListActivity

/**
 * Pull-to-refresh sources of the app's lists, chosen by [kind]. Kind 27: the block list page asks
 * the server for the blocked users again and shows them through BlockListCallback.
 */
class ListDataSource(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            27 -> {
                val activity = target as MineBlackListActivity
                @Suppress("UNCHECKED_CAST")
                ApiHelper.requestBlockList(null, BlockListCallback(activity) as ApiCallback<List<User>>)
            }
        }
    }
}
