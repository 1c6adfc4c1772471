/*
 * Collects a snapshot of device, locale, network, screen and build values into one CachedInfo that
 * is built on first read and reused until it is cleared or rebuilt. Every getter goes through the
 * synchronized getCachedInfo, which builds the snapshot from the app-wide YooApp context when none
 * is held. Building throws on the main looper thread, so the first read after start-up or after
 * clean() must happen on a background thread. setConfigLanguage and getAndroidId write into the
 * shared snapshot, so their changes last only until the next refresh or clean. The single instance
 * is reached through get().
 */
package com.fenrotor.video.live.chat.model

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.prefs.AppPreferences
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo
import com.fenrotor.video.live.chat.utility.LocaleSetter
import java.net.NetworkInterface
import java.util.Calendar
import java.util.Collections
import java.util.Locale

class DeviceInfoCache private constructor() {
    
    /**
     * Null before the first read and after clean(); set by getCachedInfo or refresh.
     */
    private var cachedInfo: CachedInfo? = null

    /**
     * Reads each value fresh from telephony, connectivity, Build constants, locale, network
     * interfaces, preferences and display metrics. Most strings pass through checkNull, so absent
     * data is stored as an empty string rather than null.
     */
    private fun buildCachedInfo(context: Context): CachedInfo {
        if (isUiThread) {
            throw RuntimeException("buildCachedInfo must be run on a non-ui thread")
        }

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val info = CachedInfo()
        info.androidId = checkNull(DeviceInfo.getUniqueId(context))
        info.configLanguage = checkNull(LocaleSetter.getInstance().getLocale().toString())
        info.netCarrier = checkNull(tm.networkOperatorName)
        info.networkCountry = checkNull(tm.networkCountryIso)

        // Connectivity comes from the YooApp context, while telephony and display metrics come
        // from the passed context.
        val connectivityService = YooApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE)
        val networkInfo = if (connectivityService is ConnectivityManager) {
            connectivityService.activeNetworkInfo
        } else {
            null
        }
        // Holds the active network's type constant, or -1 when there is no active network or the
        // service is not a ConnectivityManager.
        info.networkType = networkInfo?.type ?: -1
        info.deviceCountry = checkNull(DeviceInfo.getCountryCode())
        info.fingerprint = Build.FINGERPRINT
        // The IMEI is always stored as an empty string.
        info.imei = ""
        info.localLanguage = checkNull(Locale.getDefault().language)
        // MAC address of the wlan0 interface, empty if unavailable
        var mac = ""
        try
        {
            // Only the interface named wlan0, in any letter case, is used. A null hardware address
            // ends the search, and any exception leaves mac empty.
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in all)
            {
                if (!intf.getName().equals("wlan0", ignoreCase = true)) continue

                val macBytes = intf.getHardwareAddress() ?: break

                val res1 = StringBuilder()
                // Each byte becomes two upper-case hex digits and a colon, and the trailing colon
                // is then removed, so the bytes 0x0A, 0x1B give "0A:1B".
                for (b in macBytes)
                {
                    res1.append(String.format("%02X:",b))
                }

                if (res1.length > 0)
                {
                    res1.deleteCharAt(res1.length - 1)
                }

                mac = res1.toString()
                break
            }
        }
        catch (ex: Exception)
        {
        }

        info.mac = checkNull(mac)
        info.model = Build.MODEL
        info.osVersion = Build.VERSION.RELEASE
        info.product = Build.PRODUCT
        info.sdkInt = Build.VERSION.SDK_INT
        info.vendor = Build.MANUFACTURER
        info.timezoneId = checkNull(Calendar.getInstance().timeZone.id)
        // rawOffset is in milliseconds from UTC and ignores daylight saving, so UTC+8 gives
        // 28800000.
        info.timezoneOffset = Calendar.getInstance().timeZone.rawOffset
        // Defaults to "" when the preference is absent; it is not passed through checkNull.
        info.gpCurrency = AppPreferences.getInstance().getString("gp_currency", "")
        val dm = context.resources.displayMetrics
        info.density = dm.densityDpi
        info.screenHeight = dm.heightPixels
        info.screenWidth = dm.widthPixels
        return info
    }

    /**
     * True when the calling thread's looper is the main looper.
     */
    private val isUiThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Turns both null and "" into "", so the result is never null.
     */
    private fun checkNull(str: String?): String {
        return if (TextUtils.isEmpty(str)) {
            ""
        } else str!!
    }
    /**
     * Synchronized so that concurrent first reads build the snapshot only once. A first read made
     * on the UI thread throws from buildCachedInfo.
     */
    @Synchronized
    private fun getCachedInfo(): CachedInfo {
        return cachedInfo ?: buildCachedInfo(YooApp.instance).also { cachedInfo = it }
    }


    /**
     * True for null or an empty string.
     */
    private fun invalid(value: String?): Boolean {
        return TextUtils.isEmpty(value)
                || TextUtils.equals(value, "")
    }

    /**
     * The next getter call rebuilds the snapshot from scratch.
     */
    fun clean() {
        if (cachedInfo != null) {
            cachedInfo = null
        }
    }

    /**
     * Rebuilds unconditionally, discarding edits made by setConfigLanguage or getAndroidId. It
     * throws on the UI thread and returns the new snapshot's toString.
     */
    fun refresh(): String {
        cachedInfo = buildCachedInfo(YooApp.instance)
        return cachedInfo.toString()
    }


    /**
     * When the cached id is empty and allowAsyncInit is true, the id is fetched again and written
     * back into the snapshot. Otherwise the cached value, possibly empty, is returned as it is.
     */
    fun getAndroidId(allowAsyncInit: Boolean): String? {
        val cachedInfo = getCachedInfo()
        var androidId = cachedInfo.androidId
        if (invalid(androidId) && allowAsyncInit) {
            androidId = checkNull(DeviceInfo.getUniqueId(YooApp.instance))
            getCachedInfo().androidId = androidId
        }
        return androidId
    }


    fun getConfigLanguage(): String? {
        return getCachedInfo().configLanguage
    }

    /**
     * Changes only the cached value, which is lost on the next refresh or clean.
     */
    fun setConfigLanguage(configLanguage: String?) {
        getCachedInfo().configLanguage = configLanguage
    }

    fun getDensity(): Int {
        return getCachedInfo().density
    }

    fun getDeviceCountry(): String? {
        return getCachedInfo().deviceCountry
    }

    fun getFingerprint(): String? {
        return getCachedInfo().fingerprint
    }

    fun getGpCurrency(): String? {
        return getCachedInfo().gpCurrency
    }

    fun getImei(): String? {
        return getCachedInfo().imei
    }

    fun getLocalLanguage(): String? {
        return getCachedInfo().localLanguage
    }

    fun getMac(): String? {
        return getCachedInfo().mac
    }

    fun getModel(): String? {
        return getCachedInfo().model
    }

    fun getNetCarrier(): String? {
        return getCachedInfo().netCarrier
    }

    fun getNetworkCountry(): String? {
        return getCachedInfo().networkCountry
    }

    fun getNetworkType(): Int {
        return getCachedInfo().networkType
    }

    fun getOsVersion(): String? {
        return getCachedInfo().osVersion
    }

    fun getProduct(): String? {
        return getCachedInfo().product
    }

    fun getScreenHeight(): Int {
        return getCachedInfo().screenHeight
    }

    fun getScreenWidth(): Int {
        return getCachedInfo().screenWidth
    }

    fun getSdkInt(): Int {
        return getCachedInfo().sdkInt
    }

    fun getTimezoneId(): String? {
        return getCachedInfo().timezoneId
    }

    fun getTimezoneOffset(): Int {
        return getCachedInfo().timezoneOffset
    }

    fun getVendor(): String? {
        return getCachedInfo().vendor
    }


    /**
     * Mutable holder for the snapshot values. Integers default to 0 and strings to null until
     * buildCachedInfo fills them in.
     */
    inner class CachedInfo {
        var configLanguage: String? = null
        var androidId: String? = null
        var deviceCountry: String? = null
        var fingerprint: String? = null
        var imei: String? = null
        var localLanguage: String? = null
        var mac: String? = null
        var model: String? = null
        var netCarrier: String? = null
        var networkCountry: String? = null
        var networkType = 0
        var osVersion: String? = null
        var product: String? = null
        var sdkInt = 0
        var vendor: String? = null
        var screenWidth = 0
        var screenHeight = 0
        var density = 0
        var timezoneId: String? = null
        var timezoneOffset = 0
        var gpCurrency: String? = null
    }

    companion object {
        /**
         * Uses the default synchronized lazy, so only one instance is created even under
         * concurrent first calls.
         */
        private val instance: DeviceInfoCache by lazy { DeviceInfoCache() }

        @JvmStatic
        fun get(): DeviceInfoCache {
            return instance
        }
    }
}
