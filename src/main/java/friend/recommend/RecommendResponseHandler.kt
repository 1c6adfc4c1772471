/*
 * Checks each recommend list response and, on status -3, records that status in the stored
 * recommend record before passing the response on.
 */
package friend.recommend

import app.prefs.AppPreferences
import app.recommend.RecommendDialogRecord
import com.google.gson.Gson
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

internal class RecommendResponseHandler(
    val source: RecommendFriendSource
) : (VCProto.RecommendFriendListResponse) -> VCProto.RecommendFriendListResponse {

    override fun invoke(response: VCProto.RecommendFriendListResponse): VCProto.RecommendFriendListResponse {
        if (response.status == -3) {
            // A missing or unparsable record throws here and is ignored, leaving preferences
            // untouched.
            try {
                val json = AppPreferences.getInstance().getString("friend_recommend_info")
                val recommendRecord = Gson().fromJson(json, RecommendDialogRecord::class.java)

                recommendRecord.status = -3
                AppPreferences.getInstance().putString("friend_recommend_info", Gson().toJson(recommendRecord))
            } catch (ignore: Exception) {
            }
        }

        // The response is returned unchanged for every status, so downstream code sees -3 as well.
        return response
    }
}
