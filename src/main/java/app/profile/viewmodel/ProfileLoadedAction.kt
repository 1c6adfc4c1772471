/*
 * Callback that stores a received personal-info response and clears submitting; LiveData value
 * setting must run on the main thread.
 */
package app.profile.viewmodel

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto

class ProfileLoadedAction(val viewModel: ProfileViewModel) : (VCProto.GetManualPersonalInfoV2Response) -> Unit {
    override fun invoke(response: VCProto.GetManualPersonalInfoV2Response) {
        viewModel.personalInfo.value = response
        viewModel.submitting.value = false
    }
}
