/*
 * ViewModel with a string LiveData, also reachable as stringData (the same object), and a
 * CompositeDisposable that is disposed when the model is cleared.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class DisposableViewModel : ViewModel() {
    val disposables: CompositeDisposable = CompositeDisposable()

    val stringLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    val stringData: MutableLiveData<String?> = stringLiveData

    override fun onCleared() {
        disposables.dispose()
    }
}
