package app.profile.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.messages.onlinestatus.OnlineStatus
import co.weldania.core.dao.User

class HistoryViewModel : ViewModel()
{
    val success = MutableLiveData<Boolean>()
    val adapter = MutableLiveData<OnlineStatus>()
    val tags = MutableLiveData<Array<String>>()

    val currentUser = MutableLiveData<User>()
    val errorMessage = MutableLiveData<String>()

    /**
     * Every field starts out null until a value is set, so observers can receive null.
     */
    val loading = MutableLiveData<Boolean>()
}
