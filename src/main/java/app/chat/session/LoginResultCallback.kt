/*
 * Wraps a login callback so a failure toast is shown before the reason is forwarded; success is
 * passed on as null.
 */
package app.chat.session

import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.utility.UIHelper

class LoginResultCallback(
    private val delegate : ApiCallback<Void?>,
    private val isVisitor: Boolean) : ApiCallback<Void?> {

    override fun onFail(reason: String) {
        // isVisitor true shows login_failed, and false shows visitor_login_failed.
        if(isVisitor){
            UIHelper.showToast(YooApp.getInstance().resources.getString(R.string.login_failed))
        }
        else{
            UIHelper.showToast(YooApp.getInstance().resources.getString(R.string.visitor_login_failed))
        }
        delegate.onFail(reason)
    }

    override fun onSuccess(value: Void?) {
        delegate.onSuccess(null)
    }
}
