package app.chat.message2

class PayInfoMessage:ChatMessage() {
    var payType: String? = null
    var payInfoJson: String? = null

    override fun toString(): String {
       // Null fields print as null inside the quotes, for example payType='null'.
       return "PayInfoMessage{payType='" + payType + '\''.toString() + ", payInfoJson='" + payInfoJson + '\''.toString() + '}'.toString()
   }
 }
