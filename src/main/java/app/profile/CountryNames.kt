/*
 * Resolves a country name from a code: countryNameMap, keyed by upper-case code, is tried first,
 * then TextHelper.
 */
package app.profile

import android.text.TextUtils
import com.fenrotor.video.live.chat.support.mvvm.utility.TextHelper

object CountryNames {
    var countries: List<String>? = null
    val countryNameMap: HashMap<String, String> = HashMap()

    @JvmStatic
    fun getCountryName(code: String?): String? {
        var codeName: String? = null
        if (!TextUtils.isEmpty(code)) {
            codeName = countryNameMap[code?.toUpperCase()]
        }
        // A null or empty code also reaches this point, skipping the map entirely.
        if (TextUtils.isEmpty(codeName)) {
            codeName = TextHelper.getCountryName(code)
        }
        return codeName
    }
}
