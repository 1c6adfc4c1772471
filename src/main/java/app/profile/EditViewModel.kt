package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared through activity scope by UserEditFragment and EditNameFragment to pass edit results
 * between them.
 */
class EditViewModel : ViewModel() {
    @JvmField val genderData = MutableLiveData<Int>()
    @JvmField val toastMessage = MutableLiveData<String>()
    @JvmField val saveSuccess = MutableLiveData<Boolean>()
    @JvmField val finishEvent = SingleEventLiveData<Boolean>()
}
