package voiceview

import app.config.model.TimedItem

/** Events of the hold-to-record view. */
interface VoiceRecordViewListener {
    fun onCancel()
    fun onStart(voiceInfo: TimedItem?)
    fun onFinish(voiceInfo: TimedItem)
    fun onCancelStateChanged(cancel: Boolean)
}
