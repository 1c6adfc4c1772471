/*
 * Runs the two language API calls and publishes their results as LiveData for the screen to
 * observe. requestLanguage posts the response to responseLiveData, or null when the call fails.
 * updateLanguage sends the given entries under "user_language" and posts true on success or false
 * on error to updateResultLiveData. Each subscription is added to disposables.
 */
package app.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import rxutil.RxHelper.subscribeAndObserve
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.RequestParams
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class LanguageViewModel : ViewModel() {
    /**
     * Holds every subscription started by requestLanguage and updateLanguage.
     */
    val disposables: ArrayList<Disposable> = ArrayList<Disposable>()

    val responseLiveData: MutableLiveData<VCProto.UserLanguageResponse?> = MutableLiveData<VCProto.UserLanguageResponse?>()
    val updateResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun requestLanguage() {
        val disposable = subscribeAndObserve(
            ApiProvider.requestLanguage(),
            { response ->
                responseLiveData.postValue(
                    response
                )
            },
            { responseLiveData.postValue(null) })
        disposables.add(disposable)
    }

    fun updateLanguage(languageInfos: Array<VCProto.UserLanguageInfo?>?) {
        val params = RequestParams()
        params.put("user_language", languageInfos)
        val disposable = subscribeAndObserve(
            ApiProvider.updateLanguage(params),
            {
                updateResultLiveData.postValue(true)
            },
            {
                updateResultLiveData.postValue(
                    false
                )
            })
        disposables.add(disposable)
    }
}
