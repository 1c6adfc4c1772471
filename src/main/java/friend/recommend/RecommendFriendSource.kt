/*
 * Loads the recommend friend list after stamping the current time into a JSON record kept in app
 * preferences; the response then passes through RecommendResponseHandler.
 */
package friend.recommend

import app.prefs.AppPreferences
import app.recommend.RecommendDialogRecord
import com.google.gson.Gson
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableHide as ObservableSubscriber

class RecommendFriendSource {

    /** Stores the request time and loads the recommend friend list from the network. */
    fun loadRecommendFriends(): Observable<VCProto.RecommendFriendListResponse> {
        // Any failure here, including a missing stored record that Gson parses to null, is
        // swallowed so the network request still goes out.
        try {
            val json = AppPreferences.getInstance().getString("friend_recommend_info")
            val record = Gson().fromJson(json, RecommendDialogRecord::class.java)
            record.lastRequestTime = System.currentTimeMillis()
            AppPreferences.getInstance().putString("friend_recommend_info", Gson().toJson(record))
        } catch (ignore: Exception) {
        }

        return ObservableSubscriber(ApiProvider.requestRecommendFriendList())
            .map(RecommendResponseHandler(this))
    }
}
