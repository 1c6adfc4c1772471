package app.chat.message2

import app.chat.message.TextDetails

/**
 * Extends TextDetails, not ChatMessage. animated defaults to false.
 */
class StickerMessage : TextDetails() {
    var stickerUrl:String? =  null
    var animated: Boolean =false
}
