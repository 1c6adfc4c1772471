/*
 * Fills the client, device and user sections that every request built by an IRequestBuilder
 * subclass carries, leaving the rest of the interface to subclasses. Client and device values are
 * copied from the ClientInfoCache and DeviceInfoCache singletons, and a few ad and analytics
 * identifiers are read from AppPreferences. Each call builds a new protobuf message, so callers
 * get a snapshot of the current cache and preference values.
 */
package com.fenrotor.video.live.chat.module.api

import com.fenrotor.video.live.chat.model.ClientInfoCache
import com.fenrotor.video.live.chat.model.DeviceInfoCache
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.prefs.AppPreferences
import app.account2.SessionManager

abstract class AbsRequestBuilder<P> : IRequestBuilder<P> {

    override fun buildClientInfo(): VCProto.ClientInfo {
        val cache = ClientInfoCache.get()
        return VCProto.ClientInfo().apply {
            channel = cache.channel
            pkgName = cache.pkgName
            // The true argument is passed through to the cache unchanged; what it selects is
            // decided inside ClientInfoCache.
            signatureMD5 = cache.getSignatureMD5(true)
            versionName = cache.versionName
            versionCode = cache.versionCode
            installerPackageName = cache.installerPackageName
            userGroupId = cache.userGroupId

            // network campaign ad_group
            channelNetwork = AppPreferences.getInstance().getString(
                    "ad_channel_net_work", "")
            // Like the other preference reads here, an absent key yields an empty string rather
            // than null, so the field is always set.
            channelCampaign = AppPreferences.getInstance().getString(
                    "ad_channel_campaign", "")
            channelAdGroup = AppPreferences.getInstance().getString(
                    "ad_channel_ad_group", "")

            // Sent as the constant 1 whatever the cache holds.
            rechargePrizeAble = 1
        }
    }

    override fun buildDeviceInfo(): VCProto.DeviceInfo {
        val cache = DeviceInfoCache.get()
        return VCProto.DeviceInfo().apply {
            // Hard-coded rather than read from the device cache.
            osName = "android"

            androidId = cache.getAndroidId(true)

            deviceCountry = cache.getDeviceCountry()
            networkCountry = cache.getNetworkCountry()
            configLanguage = cache.getConfigLanguage()

            deviceModel = cache.getModel()
            deviceVendor = cache.getVendor()
            fingerprint = cache.getFingerprint()

            localLanguage = cache.getLocalLanguage()
            sdkInt = cache.getSdkInt()

            imei = cache.getImei()

            timezoneId = cache.getTimezoneId()
            timezoneOffset = cache.getTimezoneOffset()
            gpCurrency = cache.getGpCurrency()

            density = cache.getDensity()
            screenHeight = cache.getScreenHeight()
            screenWidth = cache.getScreenWidth()

            // Empty until some other code has stored the advertising id under this key.
            gaid = AppPreferences.getInstance().getString(
                    "android_adid", "")
            appInstanceId = AppPreferences.getInstance().getString(
                    "fb_app_instance_id", "")
        }
    }

    override fun buildUserInfo(): VCProto.UserInfo {
        return VCProto.UserInfo().apply {
            val userInfo = SessionManager.getInstance().getUserInfo()
            // With no session user, jid and vcToken become empty strings and role becomes 0, so a
            // request can still be built before login.
            jid = if (userInfo == null) "" else userInfo.jid
            vcToken = if (userInfo != null) userInfo.vcToken else ""
            role = userInfo?.role ?: 0
        }
    }
}
