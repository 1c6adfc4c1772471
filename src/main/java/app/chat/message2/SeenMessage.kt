/*
 * Text message flagging whether it was seen, with seenAt -1 until set.
 */
package app.chat.message2

import app.chat.message.TextDetails

class SeenMessage : TextDetails() {

      @JvmField var seen:Boolean =false
      @JvmField var seenAt:Long= -1
 }
