/*
 * Gson-mapped root of the tab setup, listing LanguageInfo entries under "languageInfo". The list
 * starts empty, so addLanguageInfo can fill a config built in code.
 */
package com.fenrotor.video.live.chat.module.home.tab

import com.google.gson.annotations.SerializedName
import com.fenrotor.video.live.chat.utility.EscapeProguard

class TabConfig : EscapeProguard{
    @SerializedName("languageInfo")
    var languageInfo:MutableList<LanguageInfo> = mutableListOf()


    fun addLanguageInfo(languageInfo: LanguageInfo){
        this.languageInfo.add(languageInfo)
    }
}
