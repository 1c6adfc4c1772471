/*
 * Callbacks for a live view: implementers supply five methods, markPrepared defaults to nothing,
 * and the last four each forward to one of the five.
 */
package com.fenrotor.video.live.chat.module.live.view

interface LiveStateListener {
    fun setMuted(charge: Boolean)
    fun showMessage(message: String?)
    fun hide()
    fun start()
    fun stop()
    fun markPrepared() {}

    // The presenter's names for the calls above.
    fun setLocked(locked: Boolean) = setMuted(locked)
    fun setVideoUrl(url: String?) = showMessage(url)
    fun playVideo() = stop()
    fun pauseVideo() = hide()
}
