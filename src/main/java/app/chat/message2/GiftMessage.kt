package app.chat.message2

import app.chat.message.TextDetails

/**
 * Based on TextDetails. count starts at zero and both flags are false.
 */
class GiftMessage : TextDetails() {
    var free: Boolean = false
    var count: Int = 0
    var combo: Boolean = false
}
