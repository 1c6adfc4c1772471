package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * The home screen's state that outlives a configuration change: its start-up requests and the
 * avatar url of the signed-in user.
 */
class HomeViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    val userInfo = MutableLiveData<String>()

    override fun onCleared() {
        disposables.dispose()
    }
}
