/*
 * Ignores the string and asks the owner for free call info unless freeNonMatchCall is false.
 */
package app.account2

class OnStringRefresh(private val owner: SessionManager): (String) -> Unit {
    override fun invoke(p1: String) {
        var flag = owner.freeNonMatchCall == null || owner.freeNonMatchCall == true
        if (!flag) return
        owner.requestFreeCallInfo()
    }
}
