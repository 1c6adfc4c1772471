/*
 * Holds a display copy of a chat user's profile. convert copies a User's fields, keeps the user's
 * non-null album entries as strings and only the first video, and sets the roster type from a
 * friend check made at that moment. The Parcel constructor and writeToParcel must read and write
 * the same fields in the same order, with the birthday carried as its "yyyy-MM-dd" text through
 * Birthday's parse and format pair.
 */
package com.fenrotor.video.live.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

/**
 * A user as the screens show it: name, avatar, birthday, country, gender, album and first video,
 * taken from the chat user (convert). It travels in intents as a Parcelable and is bound to the
 * call layouts as an observable.
 */
public class UserProfile extends BaseObservable implements Parcelable {

    /** Roster types: a friend of the current user, or not. */
    public static final int ROSTER_NONE = 0;
    /**
     * rosterType holds one of these two values; isFriend only matches ROSTER_FRIEND, so any other
     * value counts as not a friend.
     */
    public static final int ROSTER_FRIEND = 1;

    private String jId;
    private String name;
    /**
     * convert fills name and nickName from the same getName call, so the two are equal for
     * converted profiles.
     */
    private String nickName;
    private String remarkName;
    private String avatarUrl;
    private String goddessCoverUrl;
    private Birthday birthday;
    private String countryCode;
    private int gender;
    private String about;
    private List<String> albums = new ArrayList<>();
    private AnchorVideoInfo video;
    private int rosterType;

    public UserProfile() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added to one side
     * must be added at the same spot on the other, or every later value lands in the wrong field.
     */
    protected UserProfile(Parcel in) {
        jId = in.readString();
        name = in.readString();
        nickName = in.readString();
        remarkName = in.readString();
        avatarUrl = in.readString();
        goddessCoverUrl = in.readString();
        // A null birthday was written as a null string, which the isEmpty check in
        // parseFormatedString turns back into null.
        birthday = Birthday.parseFormatedString(in.readString());
        countryCode = in.readString();
        gender = in.readInt();
        about = in.readString();
        albums = in.createStringArrayList();
        video = in.readParcelable(AnchorVideoInfo.class.getClassLoader());
        rosterType = in.readInt();
    }

    /** The profile of a chat user; its first video, if any, is the profile's video. */
    @SuppressWarnings("unchecked")
    public static UserProfile convert(User user) {
        // A null user gives a null profile, so callers must check the result.
        if (user == null) {
            return null;
        }
        UserProfile profile = new UserProfile();
        profile.jId = user.getEntityID();
        profile.name = user.getName();
        profile.nickName = user.getName();
        profile.remarkName = user.getRemarkName();
        profile.avatarUrl = user.getAvatarURL();
        profile.goddessCoverUrl = user.getGoddnessUrl();
        profile.birthday = Birthday.parseFormatedString(user.getDateOfBirth());
        profile.countryCode = user.getCountryCode();
        profile.gender = user.getGender();
        profile.about = user.getAboutMe();
        // The list is raw, so its entries may be of any type: each non-null entry is stored as its
        // toString and nulls are dropped, e.g. [a, null, b] gives two albums.
        List albums = user.getAlbums();
        if (albums != null) {
            for (Object album : albums) {
                if (album != null) {
                    profile.albums.add(album.toString());
                }
            }
        }
        List<AnchorVideoInfo> videos = user.getVideos();
        // A null or empty list leaves video null; only the first of several videos is kept.
        if (videos != null && !videos.isEmpty()) {
            profile.video = videos.get(0);
        }
        // The friend check runs only here, so a roster change after conversion does not reach this
        // profile.
        profile.rosterType = UIHelper.isFriend(profile.jId) ? ROSTER_FRIEND : ROSTER_NONE;
        return profile;
    }

    public static boolean isFriend(int rosterType) {
        return rosterType == ROSTER_FRIEND;
    }

    public String getJId() {
        return jId;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGoddessCoverUrl() {
        return goddessCoverUrl;
    }

    public Birthday getBirthday() {
        return birthday;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getGender() {
        return gender;
    }

    public String getAbout() {
        return about;
    }

    public List<String> getAlbums() {
        return albums;
    }

    public AnchorVideoInfo getVideo() {
        return video;
    }

    public int getRosterType() {
        return rosterType;
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jId);
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeString(remarkName);
        dest.writeString(avatarUrl);
        dest.writeString(goddessCoverUrl);
        // Written as text, e.g. Birthday(1995, 3, 7) goes out as "1995-03-07" and is parsed back
        // by the Parcel constructor.
        dest.writeString(birthday != null ? birthday.toFormatedString() : null);
        dest.writeString(countryCode);
        dest.writeInt(gender);
        dest.writeString(about);
        dest.writeStringList(albums);
        dest.writeParcelable(video, flags);
        dest.writeInt(rosterType);
    }

    /** A birthday as the server writes it, "yyyy-MM-dd"; month runs 1 to 12. */
    public static class Birthday {
        public final int year;
        public final int month;
        public final int day;

        public Birthday(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        /** Null for an empty or unreadable text. */
        public static Birthday parseFormatedString(String text) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // The text is trimmed before the split, so " 1995-03-07 " still reads. "1995-03" has
            // two parts and gives null. parseInt accepts unpadded numbers, so "1995-3-7" also
            // reads. Nothing checks ranges, so "2000-13-40" gives month 13 and day 40.
            String[] parts = text.trim().split("-");
            if (parts.length != 3) {
                return null;
            }
            try {
                return new Birthday(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public String toFormatedString() {
            // Zero padding keeps the three-part form, e.g. Birthday(987, 3, 7) gives "0987-03-07";
            // Locale.US keeps ASCII digits whatever the device locale, so parseFormatedString can
            // read the text back.
            return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        }
    }
}
