package co.weldania.xmpp.defines;

/**
 * Names of the app's extension inside chat messages: the keyed values of a message travel as
 * children of {@code <extras xmlns="http://chat-sdk.co/message">}, the message type as its
 * {@code <type>} child.
 */
public class XMPPDefines {
    public static final String MessageNamespace = "http://chat-sdk.co/message";
    public static final String Extras = "extras";
    public static final String Type = "type";
    /** The vCard field that holds the URL of the user's avatar (vcard-temp's PHOTO carries only image data). */
    public static final String AvatarURL = "AVATAR_URL";
    /** The vCard field that holds the user's country code (ISO 3166 alpha-2; vcard-temp's ADR/CTRY holds a country's name). */
    public static final String CountryCode = "COUNTRY_CODE";
    /** vcard-temp's field for the user's birth date, yyyy-MM-dd (as User.DateOfBirth holds it). */
    public static final String DateOfBirth = "BDAY";
}
