package result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds a request's result; a failed request posts null (ApiResponseHandler kind 6). */
class ResultViewModel : ViewModel() {
    val liveData = MutableLiveData<Any?>()
}
