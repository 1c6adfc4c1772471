package app.handler

/**
 * Where the user is in a call. The application's appState holds it; NORMAL means no call is under way.
 */
enum class CallPhase {
    NORMAL,
    RING,
    CALL,
    CONVERSATION
}
