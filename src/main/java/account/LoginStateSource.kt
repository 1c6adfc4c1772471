package account

import androidx.lifecycle.MutableLiveData

/**
 * The sign-in state a screen watches: loggedIn is set once a sign-in attempt has ended.
 */
class LoginStateSource {
    @JvmField
    val loggedIn = MutableLiveData<Boolean>()
}
