package app.collections

/**
 * The state the rating dialog's two buttons share: once either is tapped, clickedFlag is set and
 * both ignore further taps.
 */
class ChatActionHelper {
    @JvmField
    var clickedFlag = false
}
