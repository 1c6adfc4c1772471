/*
 * Holds a login-type response as LiveData so that observers can react whenever a new value is
 * posted.
 */
package app.chat.session

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class LoginTypeViewModel : ViewModel() {
    val loginType: MutableLiveData<VCProto.LoginTypeResponse> = MutableLiveData()
}
