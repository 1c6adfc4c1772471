/*
 * Holds the inputs of the fill-user-info page and builds its URL from the server page config plus
 * session, locale, device and channel values. buildUrl gives null until a pageConfig with a
 * non-empty url is set.
 */
package app.billing.userinfo

import app.account2.SessionManager
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.LocaleSetter

/**
 * ViewModel for the fill-user-info page in the payment flow.
 * Builds the page URL from the server-provided config.
 */
class FillUserInfoViewModel : ViewModel() {
    @JvmField
    var extras: Bundle? = null
    @JvmField
    var pendingUrl: String? = null

    @JvmField
    val resultLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    @JvmField
    var pageConfig: VCProto.FillUserInfoPageConfig? = null

    var sku: String? = null
    var channelName: String? = null
    var channelType: String? = null
    /**
     * Kept as a separate flag from isMandatory(), which reads the page config instead.
     */
    @JvmField
    var mandatory: Boolean = false
    /** The page's own result: ClearFuipcTask stores onResult's success in [mandatory]. */
    val isSuccess: Boolean get() = mandatory

    /**
     * False when no config is set, so the URL then carries isMandatory=false.
     */
    fun isMandatory(): Boolean {
        if (pageConfig != null && pageConfig!!.isMandatory) {
            return true
        }
        return false
    }

    @Throws(Exception::class)
    fun buildUrl(): String? {
        val config = pageConfig
        if (config != null) {
            val sku = this.sku
            val channelName = this.channelName
            val channelType = this.channelType
            val url = config.url
            if (!TextUtils.isEmpty(url)) {
                // Values are appended as they are, so a null sku or channel becomes the text
                // "null". For url U the result starts U?plat=android&jid=, then lang, country,
                // fixed package fields, sku, channelName, channelType and isMandatory.
                return StringBuilder().append(url).append("?plat=android&jid=")
                    .append(SessionManager.currentJid())
                    .append("&lang=").append(LocaleSetter.getInstance().locale.language)
                    .append("&country=").append(DeviceInfo.getCountryCode())
                    .append("&packageName=com.fenrotor.video.live.chat&versionCode=5&sku=").append(sku)
                    .append("&channelName=").append(channelName)
                    .append("&channelType=").append(channelType)
                    .append("&isMandatory=").append(isMandatory())
                    .toString()
            }
        }
        // Reached when pageConfig is null or its url is empty.
        return null
    }
}
