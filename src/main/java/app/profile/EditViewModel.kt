package app.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared through activity scope by UserEditFragment and EditNameFragment to pass edit results
 * between them.
 */
class EditViewModel : ViewModel() {
    val genderData = MutableLiveData<Int>()
    val toastMessage = MutableLiveData<String>()
    val saveSuccess = MutableLiveData<Boolean>()
    val finishEvent = SingleEventLiveData<Boolean>()
    /** The name EditNameFragment had accepted, for the profile screen. */
    val nameData = MutableLiveData<String>()
}
