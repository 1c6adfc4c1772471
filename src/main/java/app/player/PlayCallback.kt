package app.player

/**
 * Callback for play events.
 */
interface PlayCallback {
    fun onComplete()
    /**
     * Called when playback fails; message describes the failure.
     */
    fun onError(message: String?)
}
