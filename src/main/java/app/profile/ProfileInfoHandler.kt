/*
 * Fills CompleteProfileFragment from a personal-info response: loads the avatar into moreImage,
 * stores the URL and nickname, and locks the avatar or nickname input depending on the response's
 * status codes. A null response changes nothing.
 */
package app.profile

import android.view.View
import app.image.ImageLoader
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.Lambda

class ProfileInfoHandler(val activity: CompleteProfileFragment) : Lambda<Unit>(1), (VCProto.GetManualPersonalInfoV2Response?) -> Unit {
    override fun invoke(infoResponse: VCProto.GetManualPersonalInfoV2Response?) {
        if (infoResponse != null) {
            // The fragment fields are set even when binding is null; only the view updates are
            // skipped.
            val binding = activity.binding
            ImageLoader.load(binding?.moreImage, infoResponse.avatarUrl)
            activity.avatarUrl = infoResponse.avatarUrl
            activity.initialNickname = infoResponse.nickName
            // The assignments are crossed: nameStatus takes the avatar status and gates the image
            // click, while avatarStatus takes the nickname status and gates editing.
            activity.nameStatus = infoResponse.avatarUrlStatus
            activity.avatarStatus = infoResponse.nickNameStatus
            if (activity.nameStatus == 2 || activity.nameStatus == 3) {
                binding?.moreImage?.setOnClickListener(null)
                binding?.backImage?.visibility = View.VISIBLE
            }
            if (activity.avatarStatus == 2) {
                binding?.inputEdit?.isFocusableInTouchMode = false
                binding?.inputEdit?.setText(infoResponse.nickName)
            } else {
                binding?.inputEdit?.isFocusableInTouchMode = true
                binding?.inputEdit?.setText("")
            }
        }
    }
}
