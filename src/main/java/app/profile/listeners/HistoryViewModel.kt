/*
 * Holds LiveData fields for a screen, with no logic of its own. @JvmField exposes them as plain
 * fields to Java callers. Each field holds null until a value is set or posted.
 */
package app.profile.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.messages.onlinestatus.OnlineStatus
import co.weldania.core.dao.User

class HistoryViewModel : ViewModel()
{
    @JvmField val success = MutableLiveData<Boolean>()
    @JvmField val adapter = MutableLiveData<OnlineStatus>()
    @JvmField val tags = MutableLiveData<Array<String>>()

    @JvmField val currentUser = MutableLiveData<User>()
    @JvmField val errorMessage = MutableLiveData<String>()

    @JvmField val loading = MutableLiveData<Boolean>()
}
