package avatar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the avatar url the personal-info answer gives (ApiResponseHandler kind 5). */
class AvatarViewModel : ViewModel() {
    val liveData = MutableLiveData<String>()
}
