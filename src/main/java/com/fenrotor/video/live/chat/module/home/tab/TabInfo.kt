/*
 * Gson-mapped tab entry with a key and a title; each stays null when the JSON leaves it out.
 */
package com.fenrotor.video.live.chat.module.home.tab

import com.google.gson.annotations.SerializedName
import com.fenrotor.video.live.chat.utility.EscapeProguard

class TabInfo :EscapeProguard{
    @SerializedName("key")
    var key:String?= null

    @SerializedName("title")
    var title:String?= null
}
