/*
 * Gson-mapped language entry that pairs a language value with the tabs read from the JSON key
 * "tabs"; addTabInfo appends to that list.
 */
package com.fenrotor.video.live.chat.module.home.tab

import com.google.gson.annotations.SerializedName
import com.fenrotor.video.live.chat.utility.EscapeProguard

class LanguageInfo: EscapeProguard{
    @SerializedName("language")
    var language:String?=null

    @SerializedName("tabs")
    var tabInfo:MutableList<TabInfo> = mutableListOf()


    fun addTabInfo(tabInfo: TabInfo){
        this.tabInfo.add(tabInfo)
    }
}
