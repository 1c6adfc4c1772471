/*
 * Instantiable subclass of the abstract VideoHistoryItems that adds no members.
 */
package videohistory;

public final class VideoHistoryUtil extends VideoHistoryItems {

}
