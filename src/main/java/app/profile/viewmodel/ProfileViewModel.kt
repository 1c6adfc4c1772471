/*
 * Holds the profile screen's observable state as LiveData, and collects Rx disposables that are
 * disposed when the view model is cleared.
 */
package app.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import mine.holder.ListHolder
import io.reactivex.disposables.Disposable

class ProfileViewModel : ViewModel() {
    val disposables = ListHolder<Disposable>()
    val personalInfo = MutableLiveData<VCProto.GetManualPersonalInfoV2Response?>()
    val loading = MutableLiveData<Boolean>()
    val submitting = MutableLiveData<Boolean>()
    val saved = MutableLiveData<Boolean>()
    val updated = MutableLiveData<Boolean>()

    override fun onCleared() {
        for (disposable in disposables.items) {
            // Null entries and already disposed ones are skipped.
            if (disposable != null && !disposable.isDisposed)disposable.dispose()
        }
    }
}
