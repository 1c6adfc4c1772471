package app.chat.message2

import app.chat.message.TextDetails

/**
 * Based on TextDetails. count starts at zero and both flags are false.
 */
class GiftMessage : TextDetails() {
    @JvmField var free: Boolean = false
    @JvmField var count: Int = 0
    @JvmField var combo: Boolean = false
}
