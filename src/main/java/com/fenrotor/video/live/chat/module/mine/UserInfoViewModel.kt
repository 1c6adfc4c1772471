/*
 * Loads the user's personal info through an Rx request and exposes it as LiveData for observers.
 * The request's two handlers are given this view model, and userInfo is not written anywhere in
 * the code here.
 */
package com.fenrotor.video.live.chat.module.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.ScreenShotHideConsumer
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.billing.DeleteAccountErrorHandler
import io.reactivex.disposables.Disposable
import rxutil.subscribeAndObserve

class UserInfoViewModel : ViewModel() {
    @JvmField
    val userInfo: MutableLiveData<VCProto.GetManualPersonalInfoV2Response> = MutableLiveData()
    private var disposable: Disposable? = null

    fun loadUserInfo() {
        // Only one request is kept. A new load first disposes a request that is still running, and
        // clearing the view model disposes the last one.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        disposable = ApiProvider.getUserInfoV2().subscribeAndObserve(
            DeleteAccountErrorHandler(this, 12),
            ScreenShotHideConsumer(this, 14),
        )
    }

    override fun onCleared() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }
}
