package com.fenrotor.video.live.chat.module.home

import android.text.TextUtils
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer
import viewmodel.HomeViewModel

/**
 * Puts the avatar of the user's own profile into the home view model; an answer without one
 * leaves the avatar shown as it is.
 */
class UserInfoConsumer(private val viewModel: HomeViewModel) : Consumer<VCProto.GetManualPersonalInfoV2Response> {
    override fun accept(response: VCProto.GetManualPersonalInfoV2Response) {
        if (!TextUtils.isEmpty(response.avatarUrl)) {
            viewModel.userInfo.value = response.avatarUrl
        }
    }
}
