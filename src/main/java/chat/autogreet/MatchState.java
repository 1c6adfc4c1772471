/*
 * Five states of the card matching flow, from normal through loading and result to having no card.
 */
package chat.autogreet;

public enum MatchState {
    NORMAL,
    MATCH_LOADING,
    MATCH_RESULT_SHOW,
    MATCH_RESULT,
    MATCH_NO_CARD
}
