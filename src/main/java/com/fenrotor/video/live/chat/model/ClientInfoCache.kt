/*
 * Lazily builds and caches one CachedInfo record about the app build and install: package name,
 * fixed channel and version values, bucket id, APK file MD5, signature MD5 and installer package.
 * The singleton is reached through get(). Every property getter goes through the synchronized
 * getCachedInfo, which builds the record on first use, or again when isNeedUpdate is set, and then
 * clears the flag. The APK MD5 is also kept in DeviceInfo.cachedText, so rebuilds reuse it instead
 * of hashing the file again.
 */
package com.fenrotor.video.live.chat.model

import android.content.Context
import android.text.TextUtils

import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.utility.DeviceInfo

import app.util.ReactUtils as HashUtils

import java.io.File

class ClientInfoCache private constructor() {
    private var cachedInfo: CachedInfo? = null

    /**
     * Setting this to true makes the next getter call rebuild the record; getCachedInfo then
     * resets it to false.
     */
    var isNeedUpdate: Boolean = false


    companion object {
        /**
         * Created on the first get() call. The default lazy mode is synchronized, so only one
         * instance is made.
         */
        private val instance: ClientInfoCache by lazy { ClientInfoCache() }

        @JvmStatic
        fun get(): ClientInfoCache {
            return instance
        }
    }

    /**
     * A failure while reading package info or hashing leaves fileMD5 null, since the catch only
     * prints the trace. The fields set after the try are still filled.
     */
    private fun buildCachedInfo(context: Context): CachedInfo {
        val result = CachedInfo()

        result.userGroupId = DeviceInfo.getBucketId(context)
        // Channel and version values are fixed constants here, not read from the package info.
        result.channel = "B1"

        result.pkgName = "com.fenrotor.video.live.chat"

        result.versionCode = 5
        result.versionName = "1.0.919"


        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // MD5 APK кэшируется, чтобы не считать его повторно
            val md5 = if (!TextUtils.isEmpty(DeviceInfo.cachedText)) {
                DeviceInfo.cachedText
            } else {
                val md5Hex = HashUtils.md5Hex(File(packageInfo.applicationInfo!!.sourceDir)).also {
                    DeviceInfo.cachedText = it
                }
                md5Hex
            }
            result.fileMD5 = checkNull(md5)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A null signature becomes an empty string here, which getSignatureMD5 later treats as
        // invalid.
        result.signatureMD5 = checkNull(DeviceInfo.getSignatureMd5(YooApp.getInstance()))

        // Looks up the installer of the fixed package name rather than context.packageName; a null
        // result becomes an empty string.
        result.installerPackageName = checkNull(packageManager.getInstallerPackageName("com.fenrotor.video.live.chat"))
        result.isDebug = false

        return result
    }



    /**
     * Maps null to an empty string, so fields set through it are never null.
     */
    private fun checkNull(s: String?): String {
        return s ?: ""
    }

    val channel: String?
        get() {
            return this.getCachedInfo()!!.channel
        }

    val fileMD5: String?
        get() {
            return this.getCachedInfo()!!.fileMD5
        }

    val installerPackageName: String?
        get() {
            return this.getCachedInfo()!!.installerPackageName
        }

    val pkgName: String?
        get() {
            return this.getCachedInfo()!!.pkgName
        }

    val signatureMD5: String?
        get() {
            return this.getCachedInfo()!!.signatureMD5
        }

    val userGroupId: Int
        get() {
            return this.getCachedInfo()!!.userGroupId
        }

    val versionCode: Int
        get() {
            return this.getCachedInfo()!!.versionCode
        }

    val versionName: String?
        get() {
            return this.getCachedInfo()!!.versionName
        }

    val isDebug: Boolean
        get() {
            return this.getCachedInfo()!!.isDebug
        }

    @Synchronized
    private fun getCachedInfo(): CachedInfo? {
        // Example: the first call finds cachedInfo null and builds it. If isNeedUpdate is later
        // set to true, the next call rebuilds and resets the flag, and calls after that reuse the
        // new record.
        if (this.cachedInfo == null || this.isNeedUpdate) {
            this.cachedInfo = buildCachedInfo(YooApp.getInstance())
            this.isNeedUpdate = false
        }
        return cachedInfo
    }


    /**
     * Rebuilds at once regardless of isNeedUpdate and leaves that flag unchanged.
     */
    fun refresh() {
        this.cachedInfo = buildCachedInfo(YooApp.getInstance())
    }

    /**
     * Returns the cached signature. When it is empty and xRefresh is true, the signature is
     * recomputed, written back into the cached record and returned. With xRefresh false, an empty
     * value is returned as it is.
     */
    fun getSignatureMD5(xRefresh: Boolean): String? {
        val cachedInfo = getCachedInfo()!!
        var s = cachedInfo.signatureMD5
        if (invalid(s) && xRefresh) {
            s = checkNull(DeviceInfo.getSignatureMd5(YooApp.getInstance()))
            getCachedInfo()!!.signatureMD5 = s
        }
        return s
    }

    /**
     * True for null or empty text.
     */
    private fun invalid(s: String?): Boolean {
        return TextUtils.isEmpty(s) || TextUtils.equals(s, "")
    }

    /**
     * Plain mutable record filled by buildCachedInfo. As an inner class, each instance holds a
     * reference to the enclosing cache.
     */
    inner class CachedInfo {
        var channel: String? = null
        var fileMD5: String? = null
        var pkgName: String? = null
        var signatureMD5: String? = null
        var versionCode: Int = 0
        var userGroupId: Int = 0
        var versionName: String? = null

        var installerPackageName: String? = null
        var isDebug: Boolean = false

        /**
         * Every string field prints in single quotes except installerPackageName.
         */
        override fun toString(): String {
            return "CachedInfo{" +
                    ", channel='" + channel + '\''.toString() +
                    ", fileMD5='" + fileMD5 + '\''.toString() +
                    ", pkgName='" + pkgName + '\''.toString() +
                    ", signatureMD5='" + signatureMD5 + '\''.toString() +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\''.toString() +
                    ", installerPackageName=" + installerPackageName +
                    ", userGroupId=" + userGroupId +
                    ", debug=" + isDebug +
                    '}'.toString()
        }
    }
}
