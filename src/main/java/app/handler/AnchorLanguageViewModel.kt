/*
 * Holds one anchor's language list in LiveData, filled by one API request on each loadLanguages
 * call.
 */
package app.handler

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrotor.video.live.chat.module.api.ApiProvider
import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto
import media.cache.TextureUtil

class AnchorLanguageViewModel : ViewModel() {
    val languages = MutableLiveData<Array<String>>()

    fun loadLanguages(anchorId: String?) {
        // A null or empty id sends no request and leaves the current value untouched.
        if (TextUtils.isEmpty(anchorId)) {
            return
        }
        TextureUtil.subscribeAndObserve(ApiProvider.requestAnchorLanguages(anchorId!!),
            { response ->
                languages.value = (response as VeegoProto.AnchorLanguagesResponse).languages
            },
            {
                // On error the value becomes null, so observers must handle null as well as an
                // array.
                languages.value = null
            })
    }
}
