/*
 * Payment message built on this package's ChatMessage, since no other ChatMessage is imported.
 * toString quotes payType and payInfoJson, printing null fields as null.
 */
package app.chat.message2

class PayInfoMessage:ChatMessage() {
    @JvmField var payType: String? = null
    @JvmField var payInfoJson: String? = null

    override fun toString(): String {
       return "PayInfoMessage{payType='" + payType + '\''.toString() + ", payInfoJson='" + payInfoJson + '\''.toString() + '}'.toString()
   }
 }
