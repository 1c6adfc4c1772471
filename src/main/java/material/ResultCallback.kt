package material

import app.config.model.ConfigItem

/**
 * Takes what the chat footer panels (gift, sticker) send: the item's type code tells text, voice,
 * sticker, gift, picture and short video apart.
 */
interface ResultCallback {
    fun sendMessage(info: ConfigItem?)
}
