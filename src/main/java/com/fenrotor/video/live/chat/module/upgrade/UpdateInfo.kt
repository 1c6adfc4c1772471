/*
 * Holds update-check data and converts it to and from JSON and Parcel form. UpdateInfoParser reads
 * the outer object (notify flag, download id and type, migrate flag) and passes the nested
 * "serverInfo" object to ServerInfoJson.fromJson. ServerInfo also travels through a Parcel;
 * writeToParcel and the Parcel constructor handle its fields in the same order. The companion
 * holds the JSON key names.
 */
package com.fenrotor.video.live.chat.module.upgrade

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class UpdateInfo {
    /**
     * Read from the "downloadId" key as a long.
     */
    var downloadId: Long = 0
    var notifyUpdate: Boolean = false
    var downloadType: Int = 0

    /**
     * Stays null when "serverInfo" is absent or any of its keys fails to parse.
     */
    var serverInfo: ServerInfo? = null
    var isMigrate: Boolean = false

    /**
     * serverInfo is appended through its own toString, which ServerInfo does not override.
     */
    override fun toString(): String {
        return "[downloadId:" + downloadId + " notifyUpdate:" + notifyUpdate + " downloadType:" + downloadType + "] " +
            "serverInfo-->" + serverInfo
    }


    class ServerInfo : Parcelable {
        var versionCode: Int = 0               // 服务器版本号
        var versionName: String? = null           // 服务器显示版本信息
        var downloadUrl: String? = null           // apk下载链接
        var downloadSize: Int = 0               // apk大小
        var title: String? = null
        var description: String? = null     // 更新描述
        var isForceUpgrade: Boolean = false    // 是否强制更新
        var displayType: Int = 0               // 显示类型，默认0

        constructor()

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field must be done in both places, or later values shift.
         */
        constructor(`in`: Parcel) {
            this.versionCode = `in`.readInt()
            this.versionName = `in`.readString()
            this.downloadUrl = `in`.readString()
            this.downloadSize = `in`.readInt()
            this.title = `in`.readString()
            this.description = `in`.readString()
            // The boolean travels as an int; any non-zero value means true.
            this.isForceUpgrade = `in`.readInt() != 0
            this.displayType = `in`.readInt()
            this.migrateDescription = `in`.readString()
            this.migrateDownUrl = `in`.readString()
            this.pkgName = `in`.readString()
            this.appName = `in`.readString()
            this.scheme = `in`.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(versionCode)
            dest.writeString(versionName)
            dest.writeString(downloadUrl)
            dest.writeInt(downloadSize)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeInt(if (isForceUpgrade) 1 else 0)
            dest.writeInt(displayType)
            dest.writeString(migrateDescription)
            dest.writeString(migrateDownUrl)
            dest.writeString(pkgName)
            dest.writeString(appName)
            dest.writeString(scheme)
        }

        /**
         * Declared below the Parcel code but written and read as the last five values, from
         * migrateDescription to scheme.
         */
        var migrateDescription: String? = null    // 更新描述
        var migrateDownUrl: String? = null
        var pkgName: String? = null
        var appName: String? = null
        var scheme: String? = null

        object ServerInfoJson {
            /**
             * All thirteen keys are required. getInt, getString and getBoolean throw on a missing
             * or wrongly typed key, and the catch then returns null rather than a partly filled
             * object. For example, JSON lacking "jk_scheme" gives null even though the version
             * fields were read.
             */
            fun fromJson(json: JSONObject): ServerInfo? {
                var result: ServerInfo? = null
                try {
                    val serverInfo = ServerInfo()
                    serverInfo.versionCode = json.getInt("versionCode")
                    serverInfo.versionName = json.getString("versionName")
                    serverInfo.downloadUrl = json.getString("downloadUrl")
                    serverInfo.downloadSize = json.getInt("downloadSize")
                    serverInfo.title = json.getString("title")
                    serverInfo.description = json.getString("description")
                    serverInfo.isForceUpgrade = json.getBoolean("isForceUpgrade")
                    serverInfo.displayType = json.getInt("displayType")

                    serverInfo.migrateDownUrl = json.getString(UpdateInfo.JK_MIGRATE_DOWNURL)
                    serverInfo.migrateDescription = json.getString(UpdateInfo.JK_MIGRATE_DESCRIPTION)
                    serverInfo.scheme = json.getString(UpdateInfo.JK_SCHEME)
                    serverInfo.pkgName = json.getString(UpdateInfo.JK_PKGNAME)
                    serverInfo.appName = json.getString(UpdateInfo.JK_APPNAME)
                    result = serverInfo
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return result
            }

            /**
             * Writes the keys fromJson reads, under the same names; any exception is logged and
             * the object built so far is returned.
             */
            fun toJson(serverInfo: ServerInfo): JSONObject {
                val json = JSONObject()
                try {
                    json.put("versionCode", serverInfo.versionCode)
                    json.put("versionName", serverInfo.versionName)
                    json.put("downloadUrl", serverInfo.downloadUrl)
                    json.put("downloadSize", serverInfo.downloadSize)
                    json.put("title", serverInfo.title)
                    json.put("description", serverInfo.description)
                    json.put("isForceUpgrade", serverInfo.isForceUpgrade)
                    json.put("displayType", serverInfo.displayType)

                    json.put(UpdateInfo.JK_MIGRATE_DESCRIPTION, serverInfo.migrateDescription)
                    json.put(UpdateInfo.JK_MIGRATE_DOWNURL, serverInfo.migrateDownUrl)
                    json.put(UpdateInfo.JK_APPNAME, serverInfo.appName)
                    json.put(UpdateInfo.JK_SCHEME, serverInfo.scheme)
                    json.put(UpdateInfo.JK_PKGNAME, serverInfo.pkgName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return json
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ServerInfo> = object : Parcelable.Creator<ServerInfo> {
                override fun createFromParcel(source: Parcel): ServerInfo {
                    return ServerInfo(source)
                }

                override fun newArray(size: Int): Array<ServerInfo?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object UpdateInfoParser {
        /**
         * Returns null for null or empty input and for JSON missing any of "notifyUpdate",
         * "downloadId", "downloadType" or "jk_ismigrate"; the nested "serverInfo" is optional.
         * Because updateInfo is created only after those four reads, a bad outer key never yields
         * a half-filled object.
         */
        fun parse(data: String?): UpdateInfo? {
            if (TextUtils.isEmpty(data)) {
                return null
            }

            var updateInfo: UpdateInfo? = null
            try {
                val json = JSONObject(data!!)
                val notifyUpdate = json.getBoolean(NOTIFY_UPDATE)
                val downloadId = json.getLong(DOWNLOAD_ID)
                val downloadType = json.getInt("downloadType")
                val isMigrate = json.getBoolean("jk_ismigrate")

                updateInfo = UpdateInfo()
                updateInfo.notifyUpdate = notifyUpdate
                updateInfo.downloadId = downloadId
                updateInfo.downloadType = downloadType
                updateInfo.isMigrate = isMigrate

                // optJSONObject returns null when the key is missing or is not an object, which
                // leaves serverInfo null.
                val serverInfoJson = json.optJSONObject(SERVER_INFO)
                if (serverInfoJson != null) {
                    val serverInfo = ServerInfo.ServerInfoJson.fromJson(serverInfoJson)
                    updateInfo.serverInfo = serverInfo
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return updateInfo
        }
    }

    companion object {
        const val NOTIFY_UPDATE: String = "notifyUpdate"
        const val DOWNLOAD_ID: String = "downloadId"
        const val SERVER_INFO: String = "serverInfo"

        /**
         * Keys for the migrate fields inside the "serverInfo" object; only JK_PKGNAME is public.
         */
        private const val JK_MIGRATE_DESCRIPTION = "jk_migrate_description"
        private const val JK_MIGRATE_DOWNURL = "jk_migrate_downUrl"
        const val JK_PKGNAME: String = "jk_pkgname"
        private const val JK_APPNAME = "jk_app_name"
        private const val JK_SCHEME = "jk_scheme"
    }
}
