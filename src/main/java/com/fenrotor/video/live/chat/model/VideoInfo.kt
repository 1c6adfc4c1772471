/*
 * Carries a thumbnail URL, a video URL and an integer video type, and can be passed between
 * Android components through a Parcel.
 */
package com.fenrotor.video.live.chat.model

import android.os.Parcel
import android.os.Parcelable

class VideoInfo(var thumbUrl: String?, var videoUrl: String?, var videoType: Int) : Parcelable {


    override fun describeContents(): Int = 0


    /**
     * The write order must match the read order in createFromParcel: two strings, then the int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbUrl)
        dest.writeString(videoUrl)
        dest.writeInt(videoType)
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel) = VideoInfo(
                parcel.readString(),

                parcel.readString(),
                parcel.readInt())

        override fun newArray(size: Int): Array<out VideoInfo?>  = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, and JvmField
         * exposes this property as that field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }

}
