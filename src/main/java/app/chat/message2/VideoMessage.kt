package app.chat.message2

import app.chat.message.TextDetails

/**
 * Based on TextDetails. duration starts at zero and playable is false.
 */
class VideoMessage : TextDetails() {
    @JvmField var playable: Boolean = false
    @JvmField var duration: Int = 0
}
