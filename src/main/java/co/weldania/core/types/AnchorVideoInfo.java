package co.weldania.core.types;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of an anchor's videos: its thumbnail, the video URL (empty while the video is locked),
 * the checksum that identifies it and its unlock price in coins.
 */
public class AnchorVideoInfo implements Parcelable {

    public String thumbUrl;
    public String videoUrl;
    public String checkSum;
    public int price;

    public AnchorVideoInfo() {
    }

    public AnchorVideoInfo(String thumbUrl, String videoUrl, String checkSum, int price) {
        this.thumbUrl = thumbUrl;
        this.videoUrl = videoUrl;
        this.checkSum = checkSum;
        this.price = price;
    }

    protected AnchorVideoInfo(Parcel in) {
        thumbUrl = in.readString();
        videoUrl = in.readString();
        checkSum = in.readString();
        price = in.readInt();
    }

    public static final Creator<AnchorVideoInfo> CREATOR = new Creator<AnchorVideoInfo>() {
        @Override
        public AnchorVideoInfo createFromParcel(Parcel in) {
            return new AnchorVideoInfo(in);
        }

        @Override
        public AnchorVideoInfo[] newArray(int size) {
            return new AnchorVideoInfo[size];
        }
    };

    /** One of the anchor's public videos: it has no unlock price. */
    public boolean isStar() {
        return price <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbUrl);
        dest.writeString(videoUrl);
        dest.writeString(checkSum);
        dest.writeInt(price);
    }
}
