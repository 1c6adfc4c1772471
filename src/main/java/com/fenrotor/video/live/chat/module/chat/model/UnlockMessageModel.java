/*
 * Holds the six immutable fields of an unlock message and carries them across Android component or
 * process boundaries as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order, and the platform uses CREATOR to rebuild instances.
 */
package com.fenrotor.video.live.chat.module.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnlockMessageModel implements Parcelable {
    public final int type;
    public final String title;
    public final String content;
    public final String buttonText;
    public final String jumpUrl;
    public final String tip;

    public UnlockMessageModel(int type, String title, String content, String buttonText, String jumpUrl, String tip) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
        this.jumpUrl = jumpUrl;
        this.tip = tip;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(buttonText);
        dest.writeString(jumpUrl);
        dest.writeString(tip);
    }

    public UnlockMessageModel(Parcel in) {
        type = in.readInt();
        title = in.readString();
        content = in.readString();
        buttonText = in.readString();
        jumpUrl = in.readString();
        tip = in.readString();
    }

    public static final Creator<UnlockMessageModel> CREATOR = new Creator<UnlockMessageModel>() {
        @Override
        public UnlockMessageModel createFromParcel(Parcel source) {
            return new UnlockMessageModel(source);
        }

        @Override
        public UnlockMessageModel[] newArray(int size) {
            return new UnlockMessageModel[size];
        }
    };
}
