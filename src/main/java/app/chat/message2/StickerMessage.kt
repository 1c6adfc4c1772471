/*
 * Text message holding a sticker URL and whether it animates.
 */
package app.chat.message2

import app.chat.message.TextDetails

class StickerMessage : TextDetails() {
    @JvmField var stickerUrl:String? =  null
    @JvmField var animated: Boolean =false
}
