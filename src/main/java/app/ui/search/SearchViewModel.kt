/*
 * Keeps the search state: a local users cache, a loading flag and the latest anchor search result.
 * searchUser publishes null to searchResult when a cached user's id matches the filter. Otherwise
 * it sets loading and subscribes to the server search, with responses routed through the two
 * dispatch callbacks.
 */
package app.ui.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.DispatchingCallback
import app.dispatch.CallbackDispatcher2
import co.weldania.core.dao.User
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import media.cache.TextureUtil
import text.StringUtils

class SearchViewModel : ViewModel() {
    @JvmField
    val users = ArrayList<User>()
    val loading = MutableLiveData(false)
    val searchResult = MutableLiveData<VCProto.SearchAnchorResponse?>()

    /**
     * 本地已有匹配的用户时发布空结果，否则请求服务器搜索
     *
     * @param filter 搜索的关键字
     */
    fun searchUser(filter: String?) {
        var hasValidUser = false
        if (users.isNotEmpty()) {
            for (user in users) {
                // filter must be non-null whenever users is not empty, because !! throws here.
                if (StringUtils.isSameId(user.entityID, filter!!)) {
                    hasValidUser = true
                    break
                }
            }
        }
        if (hasValidUser) {
            searchResult.setValue(null)
        } else {
            loading.setValue(true)
            TextureUtil.subscribe(
                ApiProvider.searchUser(filter),
                DispatchingCallback(this, 15),
                CallbackDispatcher2(this, 17)
            )
        }
    }

}
