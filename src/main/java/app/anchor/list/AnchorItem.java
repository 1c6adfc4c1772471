/*
 * Builds one display-ready list row from a presence state, a User and a jid. The constructor does
 * all the work, deriving each string field once from the user so views can read public fields
 * without further lookups. The type comes from the entity ID's prefix, the avatar prefers the
 * first album image over the avatar URL, the about text falls back to a default string resource,
 * and the age is measured against the server time held in the current session. Only the three
 * final fields are fixed; displayName and distanceText are never set by the constructor and are
 * left for later code to fill.
 */
package app.anchor.list;

import android.text.TextUtils;

import co.weldania.core.dao.User;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.utility.DateUtils;

import model.AnchorStatus;

import app.profile.CountryNames;

import app.account2.SessionManager;

import kotlin.Lazy;

/**
 * Immutable identity (presence, user, jid) plus mutable display fields; every display field is
 * computed in the constructor, so changing the user afterwards does not refresh them.
 */
public final class AnchorItem {

    /**
     * Presence passed in by the caller, for example idle, busy or offline as mapped by the list
     * builder.
     */
    public final AnchorStatus presence;

    /**
     * The source user; all display fields below are read from it once, during construction.
     */
    public final User user;

    /**
     * Kept separately from the user although the list builder also stores the same value as the
     * user's entity ID.
     */
    public final String jid;

    /**
     * 0 when the entity ID is empty or has neither known prefix, 1 for an "anchor" prefix and 2
     * for a "user" prefix.
     */
    public int type = 0;

    /**
     * Either the first album entry or the user's avatar URL; stays null when the user has neither.
     */
    public String avatarUrl;

    /**
     * Copied straight from the user's name, with no fallback for a missing name.
     */
    public String nickName;

    /**
     * Whole years as a decimal string, for example "27"; null when the birthday is missing, the
     * session has no main info, or the age calculation throws.
     */
    public String age;

    /**
     * Filled from CountryNames using the user's country code.
     */
    public String countryName;

    /**
     * Starts empty rather than null, so views can show it without a null check before later code
     * sets it.
     */
    public String displayName = "";

    /**
     * Never empty after construction, since an empty or null about text is replaced by the default
     * string resource.
     */
    public String aboutMe;

    /**
     * The distance to the anchor as the server words it; set by the discovery list's distance
     * request, null until then.
     */
    public String distanceText;

    /**
     * Field order matters: the finals are assigned first, and every later step reads the user
     * through this.user, which is the anchorUser argument. The constructor only reads from the
     * user and never writes back to it.
     */
    public AnchorItem(AnchorStatus anchorStatus, AnchorUser anchorUser, String str) {
        this.presence = anchorStatus;
        this.user = anchorUser;
        this.jid = str;
        // The raw country code is passed through as given, with no trimming or case change.
        this.countryName = CountryNames.getCountryName(anchorUser.getCountryCode());

        String countryCode = anchorUser.getCountryCode();
        // Empty and null codes both skip the lookup.
        if (!TextUtils.isEmpty(countryCode)) {
            // Matches the code against the known country codes; the result is not used
            String lowerCode = countryCode.toLowerCase();
            String knownCode;
            // A string switch runs as a hash lookup. Each case label is the String.hashCode of one
            // two-letter code; for example "ad" gives 97 * 31 + 100 = 3107, and the matching
            // branch stores that code in knownCode.
            switch (lowerCode.hashCode()) {
                case 3107:
                    knownCode = "ad";
                    break;
                case 3108:
                    knownCode = "ae";
                    break;
                case 3109:
                    knownCode = "af";
                    break;
                case 3110:
                    knownCode = "ag";
                    break;
                case 3112:
                    knownCode = "ai";
                    break;
                case 3115:
                    knownCode = "al";
                    break;
                case 3116:
                    knownCode = "am";
                    break;
                case 3118:
                    knownCode = "ao";
                    break;
                case 3120:
                    knownCode = "aq";
                    break;
                case 3121:
                    knownCode = "ar";
                    break;
                case 3123:
                    knownCode = "at";
                    break;
                case 3124:
                    knownCode = "au";
                    break;
                case 3126:
                    knownCode = "aw";
                    break;
                case 3129:
                    knownCode = "az";
                    break;
                case 3135:
                    knownCode = "ba";
                    break;
                case 3136:
                    knownCode = "bb";
                    break;
                case 3138:
                    knownCode = "bd";
                    break;
                case 3139:
                    knownCode = "be";
                    break;
                case 3140:
                    knownCode = "bf";
                    break;
                case 3141:
                    knownCode = "bg";
                    break;
                case 3142:
                    knownCode = "bh";
                    break;
                case 3143:
                    knownCode = "bi";
                    break;
                case 3144:
                    knownCode = "bj";
                    break;
                case 3146:
                    knownCode = "bl";
                    break;
                case 3147:
                    knownCode = "bm";
                    break;
                case 3148:
                    knownCode = "bn";
                    break;
                case 3149:
                    knownCode = "bo";
                    break;
                case 3152:
                    knownCode = "br";
                    break;
                case 3153:
                    knownCode = "bs";
                    break;
                case 3154:
                    knownCode = "bt";
                    break;
                case 3157:
                    knownCode = "bw";
                    break;
                case 3159:
                    knownCode = "by";
                    break;
                case 3160:
                    knownCode = "bz";
                    break;
                case 3166:
                    knownCode = "ca";
                    break;
                case 3168:
                    knownCode = "cc";
                    break;
                case 3169:
                    knownCode = "cd";
                    break;
                case 3171:
                    knownCode = "cf";
                    break;
                case 3172:
                    knownCode = "cg";
                    break;
                case 3173:
                    knownCode = "ch";
                    break;
                case 3174:
                    knownCode = "ci";
                    break;
                case 3176:
                    knownCode = "ck";
                    break;
                case 3177:
                    knownCode = "cl";
                    break;
                case 3178:
                    knownCode = "cm";
                    break;
                case 3179:
                    knownCode = "cn";
                    break;
                case 3180:
                    knownCode = "co";
                    break;
                case 3183:
                    knownCode = "cr";
                    break;
                case 3186:
                    knownCode = "cu";
                    break;
                case 3187:
                    knownCode = "cv";
                    break;
                case 3189:
                    knownCode = "cx";
                    break;
                case 3190:
                    knownCode = "cy";
                    break;
                case 3191:
                    knownCode = "cz";
                    break;
                case 3201:
                    knownCode = "de";
                    break;
                case 3206:
                    knownCode = "dj";
                    break;
                case 3207:
                    knownCode = "dk";
                    break;
                case 3209:
                    knownCode = "dm";
                    break;
                case 3211:
                    knownCode = "do";
                    break;
                case 3222:
                    knownCode = "dz";
                    break;
                case 3230:
                    knownCode = "ec";
                    break;
                case 3232:
                    knownCode = "ee";
                    break;
                case 3234:
                    knownCode = "eg";
                    break;
                case 3245:
                    knownCode = "er";
                    break;
                case 3246:
                    knownCode = "es";
                    break;
                case 3247:
                    knownCode = "et";
                    break;
                case 3267:
                    knownCode = "fi";
                    break;
                case 3268:
                    knownCode = "fj";
                    break;
                case 3269:
                    knownCode = "fk";
                    break;
                case 3271:
                    knownCode = "fm";
                    break;
                case 3273:
                    knownCode = "fo";
                    break;
                case 3276:
                    knownCode = "fr";
                    break;
                case 3290:
                    knownCode = "ga";
                    break;
                case 3291:
                    knownCode = "gb";
                    break;
                case 3293:
                    knownCode = "gd";
                    break;
                case 3294:
                    knownCode = "ge";
                    break;
                case 3295:
                    knownCode = "gf";
                    break;
                case 3297:
                    knownCode = "gh";
                    break;
                case 3298:
                    knownCode = "gi";
                    break;
                case 3301:
                    knownCode = "gl";
                    break;
                case 3302:
                    knownCode = "gm";
                    break;
                case 3303:
                    knownCode = "gn";
                    break;
                case 3306:
                    knownCode = "gq";
                    break;
                case 3307:
                    knownCode = "gr";
                    break;
                case 3309:
                    knownCode = "gt";
                    break;
                case 3312:
                    knownCode = "gw";
                    break;
                case 3314:
                    knownCode = "gy";
                    break;
                case 3331:
                    knownCode = "hk";
                    break;
                case 3334:
                    knownCode = "hn";
                    break;
                case 3338:
                    knownCode = "hr";
                    break;
                case 3340:
                    knownCode = "ht";
                    break;
                case 3341:
                    knownCode = "hu";
                    break;
                case 3355:
                    knownCode = "id";
                    break;
                case 3356:
                    knownCode = "ie";
                    break;
                case 3363:
                    knownCode = "il";
                    break;
                case 3364:
                    knownCode = "im";
                    break;
                case 3365:
                    knownCode = "in";
                    break;
                case 3368:
                    knownCode = "iq";
                    break;
                case 3369:
                    knownCode = "ir";
                    break;
                case 3370:
                    knownCode = "is";
                    break;
                case 3371:
                    knownCode = "it";
                    break;
                case 3395:
                    knownCode = "jm";
                    break;
                case 3397:
                    knownCode = "jo";
                    break;
                case 3398:
                    knownCode = "jp";
                    break;
                case 3418:
                    knownCode = "ke";
                    break;
                case 3420:
                    knownCode = "kg";
                    break;
                case 3421:
                    knownCode = "kh";
                    break;
                case 3422:
                    knownCode = "ki";
                    break;
                case 3426:
                    knownCode = "km";
                    break;
                case 3427:
                    knownCode = "kn";
                    break;
                case 3429:
                    knownCode = "kp";
                    break;
                case 3431:
                    knownCode = "kr";
                    break;
                case 3436:
                    knownCode = "kw";
                    break;
                case 3438:
                    knownCode = "ky";
                    break;
                case 3439:
                    knownCode = "kz";
                    break;
                case 3445:
                    knownCode = "la";
                    break;
                case 3446:
                    knownCode = "lb";
                    break;
                case 3447:
                    knownCode = "lc";
                    break;
                case 3453:
                    knownCode = "li";
                    break;
                case 3455:
                    knownCode = "lk";
                    break;
                case 3462:
                    knownCode = "lr";
                    break;
                case 3463:
                    knownCode = "ls";
                    break;
                case 3464:
                    knownCode = "lt";
                    break;
                case 3465:
                    knownCode = "lu";
                    break;
                case 3466:
                    knownCode = "lv";
                    break;
                case 3469:
                    knownCode = "ly";
                    break;
                case 3476:
                    knownCode = "ma";
                    break;
                case 3478:
                    knownCode = "mc";
                    break;
                case 3479:
                    knownCode = "md";
                    break;
                case 3480:
                    knownCode = "me";
                    break;
                case 3482:
                    knownCode = "mg";
                    break;
                case 3483:
                    knownCode = "mh";
                    break;
                case 3486:
                    knownCode = "mk";
                    break;
                case 3487:
                    knownCode = "ml";
                    break;
                case 3488:
                    knownCode = "mm";
                    break;
                case 3489:
                    knownCode = "mn";
                    break;
                case 3490:
                    knownCode = "mo";
                    break;
                case 3492:
                    knownCode = "mq";
                    break;
                case 3493:
                    knownCode = "mr";
                    break;
                case 3494:
                    knownCode = "ms";
                    break;
                case 3495:
                    knownCode = "mt";
                    break;
                case 3496:
                    knownCode = "mu";
                    break;
                case 3497:
                    knownCode = "mv";
                    break;
                case 3498:
                    knownCode = "mw";
                    break;
                case 3499:
                    knownCode = "mx";
                    break;
                case 3500:
                    knownCode = "my";
                    break;
                case 3501:
                    knownCode = "mz";
                    break;
                case 3507:
                    knownCode = "na";
                    break;
                case 3509:
                    knownCode = "nc";
                    break;
                case 3511:
                    knownCode = "ne";
                    break;
                case 3513:
                    knownCode = "ng";
                    break;
                case 3515:
                    knownCode = "ni";
                    break;
                case 3518:
                    knownCode = "nl";
                    break;
                case 3521:
                    knownCode = "no";
                    break;
                case 3522:
                    knownCode = "np";
                    break;
                case 3524:
                    knownCode = "nr";
                    break;
                case 3527:
                    knownCode = "nu";
                    break;
                case 3532:
                    knownCode = "nz";
                    break;
                case 3550:
                    knownCode = "om";
                    break;
                case 3569:
                    knownCode = "pa";
                    break;
                case 3573:
                    knownCode = "pe";
                    break;
                case 3574:
                    knownCode = "pf";
                    break;
                case 3575:
                    knownCode = "pg";
                    break;
                case 3576:
                    knownCode = "ph";
                    break;
                case 3579:
                    knownCode = "pk";
                    break;
                case 3580:
                    knownCode = "pl";
                    break;
                case 3581:
                    knownCode = "pm";
                    break;
                case 3582:
                    knownCode = "pn";
                    break;
                case 3586:
                    knownCode = "pr";
                    break;
                case 3587:
                    knownCode = "ps";
                    break;
                case 3588:
                    knownCode = "pt";
                    break;
                case 3591:
                    knownCode = "pw";
                    break;
                case 3593:
                    knownCode = "py";
                    break;
                case 3600:
                    knownCode = "qa";
                    break;
                case 3635:
                    knownCode = "re";
                    break;
                case 3645:
                    knownCode = "ro";
                    break;
                case 3649:
                    knownCode = "rs";
                    break;
                case 3651:
                    knownCode = "ru";
                    break;
                case 3653:
                    knownCode = "rw";
                    break;
                case 3662:
                    knownCode = "sa";
                    break;
                case 3663:
                    knownCode = "sb";
                    break;
                case 3664:
                    knownCode = "sc";
                    break;
                case 3665:
                    knownCode = "sd";
                    break;
                case 3666:
                    knownCode = "se";
                    break;
                case 3668:
                    knownCode = "sg";
                    break;
                case 3669:
                    knownCode = "sh";
                    break;
                case 3670:
                    knownCode = "si";
                    break;
                case 3672:
                    knownCode = "sk";
                    break;
                case 3673:
                    knownCode = "sl";
                    break;
                case 3674:
                    knownCode = "sm";
                    break;
                case 3675:
                    knownCode = "sn";
                    break;
                case 3676:
                    knownCode = "so";
                    break;
                case 3679:
                    knownCode = "sr";
                    break;
                case 3681:
                    knownCode = "st";
                    break;
                case 3683:
                    knownCode = "sv";
                    break;
                case 3685:
                    knownCode = "sx";
                    break;
                case 3686:
                    knownCode = "sy";
                    break;
                case 3687:
                    knownCode = "sz";
                    break;
                case 3695:
                    knownCode = "tc";
                    break;
                case 3696:
                    knownCode = "td";
                    break;
                case 3699:
                    knownCode = "tg";
                    break;
                case 3700:
                    knownCode = "th";
                    break;
                case 3702:
                    knownCode = "tj";
                    break;
                case 3703:
                    knownCode = "tk";
                    break;
                case 3704:
                    knownCode = "tl";
                    break;
                case 3705:
                    knownCode = "tm";
                    break;
                case 3706:
                    knownCode = "tn";
                    break;
                case 3707:
                    knownCode = "to";
                    break;
                case 3710:
                    knownCode = "tr";
                    break;
                case 3712:
                    knownCode = "tt";
                    break;
                case 3714:
                    knownCode = "tv";
                    break;
                case 3715:
                    knownCode = "tw";
                    break;
                case 3718:
                    knownCode = "tz";
                    break;
                case 3724:
                    knownCode = "ua";
                    break;
                case 3730:
                    knownCode = "ug";
                    break;
                case 3742:
                    knownCode = "us";
                    break;
                case 3748:
                    knownCode = "uy";
                    break;
                case 3749:
                    knownCode = "uz";
                    break;
                case 3755:
                    knownCode = "va";
                    break;
                case 3757:
                    knownCode = "vc";
                    break;
                case 3759:
                    knownCode = "ve";
                    break;
                case 3761:
                    knownCode = "vg";
                    break;
                case 3763:
                    knownCode = "vi";
                    break;
                case 3768:
                    knownCode = "vn";
                    break;
                case 3775:
                    knownCode = "vu";
                    break;
                case 3791:
                    knownCode = "wf";
                    break;
                case 3804:
                    knownCode = "ws";
                    break;
                case 3852:
                    knownCode = "ye";
                    break;
                case 3867:
                    knownCode = "yt";
                    break;
                case 3879:
                    knownCode = "za";
                    break;
                case 3891:
                    knownCode = "zm";
                    break;
                case 3901:
                    knownCode = "zw";
                    break;
                // Any code whose hash has no label lands here, including longer strings and codes
                // outside the table.
                default:
                    knownCode = null;
                    break;
            }
            // Two different strings can share a hash, so equals confirms the match. A colliding
            // string, or the null from the default branch, yields false.
            lowerCode.equals(knownCode);
        }
        // The type is derived from the entity ID prefix, and "user" is tested before "anchor". For
        // example "anchor_42" gives 1, "user_7" gives 2, and "guest_1" leaves the default 0.
        if (!TextUtils.isEmpty(this.user.getEntityID())) {
            if (this.user.getEntityID().startsWith("user")) {
                this.type = 2;
            } else if (this.user.getEntityID().startsWith("anchor")) {
                this.type = 1;
            }
        }
        // A non-empty album list wins: its first entry becomes the avatar even when an avatar URL
        // is set. The null check comes before isEmpty so that a user with no albums at all does
        // not throw.
        if (this.user.getAlbums() == null || this.user.getAlbums().isEmpty()) {
            // Without this guard an earlier value would not matter anyway, but it keeps avatarUrl
            // null, rather than overwritten, when no URL exists.
            if (this.user.getAvatarURL() != null) {
                this.avatarUrl = this.user.getAvatarURL();
            }
        } else {
            // The cast assumes album entries are strings; the list builder fills albums from a
            // String array.
            this.avatarUrl = (String) this.user.getAlbums().get(0);
        }
        this.user.getGender();
        this.nickName = this.user.getName();
        // The raw value is assigned first and then replaced below when it is empty, so an empty or
        // null about text never survives.
        this.aboutMe = this.user.getAboutMe();
        if (TextUtils.isEmpty(this.user.getAboutMe())) {
            // Reads the localized default from the app-wide instance, so that instance must be
            // initialized before any item is built.
            this.aboutMe = YooApp.instance.getString(R.string.default_about);
        }
        // Age is computed only when a birthday string is present; otherwise age stays null.
        String userBirthday = this.user.getDateOfBirth();
        if (!TextUtils.isEmpty(userBirthday)) {
            Lazy appConfig = SessionManager.lazyInstance;
            // The session's main info supplies the reference time, so the age follows the server
            // clock rather than the device clock.
            VCProto.MainInfoResponse mainInfo = SessionManager.SessionHelper.getSession().getMainInfo();
            // No main info means no reference time, and age is left null.
            if (mainInfo != null) {
                // Any failure while parsing the birthday or computing the age is swallowed, which
                // leaves age null instead of aborting the row.
                try {
                    this.age = String.valueOf(DateUtils.getAge(mainInfo.serverTime,
                            UserProfile.Birthday.parseFormatedString(userBirthday)));
                } catch (Exception e) {
                }
            }
        }

    }

}
