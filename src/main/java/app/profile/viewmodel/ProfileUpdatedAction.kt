package app.profile.viewmodel

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

/**
 * Publishes whether the server took the update (status 1).
 */
class ProfileUpdatedAction(val viewModel: ProfileViewModel) : (VCProto.UpdateManualPersonalInfoV2Response) -> Unit {
    override fun invoke(response: VCProto.UpdateManualPersonalInfoV2Response) {
        viewModel.updated.value = response.status == 1
    }
}
