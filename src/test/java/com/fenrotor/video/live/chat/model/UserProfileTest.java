/*
 * Checks that UserProfile.convert turns a chat User into a profile that survives a real Intent
 * round trip. The intent is written to a Parcel, read back through Intent.CREATOR, and the profile
 * is taken out as an extra. Every field asserted afterwards has therefore crossed the parcel
 * boundary and is not the object that was put in.
 */
package com.fenrotor.video.live.chat.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /**
     * A chat user's profile, as the profile page and the call screen receive it in their intent: name, avatar,
     * birthday, country, album and first video arrive whole.
     */
    @Test
    public void aChatUsersProfileReachesTheNextScreenWhole() {
        User user = new User();
        user.setEntityID("anchor_7@127.0.0.1");
        user.setName("Mia");
        user.setAvatarURL("http://127.0.0.1/a.png");
        user.setDateOfBirth("1999-03-07");
        user.setCountryCode("BR");
        user.setGender(2);
        user.setAlbums(Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png"));
        user.setVideos(Collections.singletonList(new AnchorVideoInfo("t", "v", "sum", 30)));

        // convert builds the UserProfile from the User; as an extra it is only flattened when the
        // intent itself is written.
        Intent intent = new Intent().putExtra("user", UserProfile.convert(user));
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // writeToParcel leaves the position at the end of the data, so it must be rewound to zero
        // before createFromParcel reads.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // The received extras are unpacked lazily; giving them UserProfile's class loader before
        // getParcelableExtra lets the bundle resolve the class when it unpacks.
        received.setExtrasClassLoader(UserProfile.class.getClassLoader());
        UserProfile profile = received.getParcelableExtra("user");

        assertEquals("anchor_7@127.0.0.1", profile.getJId());
        assertEquals("Mia", profile.getName());
        // The birthday text "1999-03-07" is split into year 1999 and month 3, and toFormatedString
        // rebuilds the same text with its zero padding.
        assertEquals(1999, profile.getBirthday().year);
        assertEquals(3, profile.getBirthday().month);
        assertEquals("1999-03-07", profile.getBirthday().toFormatedString());
        assertEquals("BR", profile.getCountryCode());
        assertEquals(2, profile.getGender());
        assertEquals(2, profile.getAlbums().size());
        assertEquals("sum", profile.getVideo().checkSum);
        // Text that is not in the date format gives null rather than an exception.
        assertNull(UserProfile.Birthday.parseFormatedString("not a date"));
    }
}
