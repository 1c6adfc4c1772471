package text

/**
 * Id comparisons for the search box: a typed id matches a user's jid whether it is written in full
 * or only as the part before '@'.
 */
object StringUtils {
    @JvmStatic
    fun isSameId(jid: String?, id: String?): Boolean {
        if (jid == null || id == null) return false
        return jid == id || jid.substringBefore('@') == id.substringBefore('@')
    }
}
