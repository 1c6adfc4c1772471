package app.chat.message2

import app.chat.message.TextDetails

/**
 * Based on TextDetails. count starts at zero and both flags are false.
 */
class GiftMessage : TextDetails() {
    @JvmField var free: Boolean = false
    @JvmField var count: Int = 0
    @JvmField var combo: Boolean = false
    /** Whether the story tip reads as an automatic story; a tap on the tip flips it. */
    @JvmField var aggregation: Boolean = false
}
