/*
 * Mutable login parameters; the no-arg constructor keeps the defaults, and the four-argument one
 * leaves tag empty.
 */
package app.chat.session

class LoginRequest {
    var tag = ""
    var account: String? = null
    var password: String? = null
    var loginType = 4
    var extra: String? = null

    constructor(loginType: Int, account: String?, password: String?, extra: String?) {
        this.account = account
        this.password = password
        this.loginType = loginType
        this.extra = extra
    }

    constructor()
}
