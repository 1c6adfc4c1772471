package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.rx.disposables.DisposableBag

class DisposableViewModel : ViewModel() {
    val disposables: DisposableBag = DisposableBag()

    val stringLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Same instance as stringLiveData, so both names expose one value.
     */
    val stringData: MutableLiveData<String?> = stringLiveData

    /**
     * Disposes every subscription held in the bag when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }
}
