/*
 * Holds the recommendation state that FriendRecommendDialog stores as JSON, with Gson keys
 * matching the field names.
 */
package app.recommend

import com.google.gson.annotations.SerializedName

class RecommendDialogRecord {
    @SerializedName("lastRequestTime")
    @JvmField
    var lastRequestTime: Long = 0
    //弹窗展示次数
    @SerializedName("dialogShowCount")
    @JvmField
    var dialogShowCount: Int = 0
    @SerializedName("status")
    @JvmField
    var status: Int = 0

}
