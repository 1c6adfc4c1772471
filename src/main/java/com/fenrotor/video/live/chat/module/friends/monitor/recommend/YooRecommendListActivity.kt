/*
 * Hosts a friend recommendation dialog over an empty container layout and closes itself when that
 * dialog is dismissed. init reads the RecommendFriendListResponse passed under the "Resp" extra,
 * hands it to the dialog through its arguments bundle, and sets the dismiss listener to finish().
 */
package com.fenrotor.video.live.chat.module.friends.monitor.recommend

import android.os.Parcelable
import android.os.Bundle
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.base.BaseVideoChatActivity
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import app.databinding.FrameBindingBase
import app.recommend.FriendRecommendDialog
import app.call.VideoChatDialogFragment

class YooRecommendListActivity : BaseVideoChatActivity<FrameBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun init() {
        // Without the extra, no dialog is shown and the activity stays open on the empty layout.
        val intent = intent ?: return
        if (!intent.hasExtra("Resp")) {
            return
        }

        // The non-null assertion and the cast throw if the extra is null or holds another
        // Parcelable type.
        val response = intent.getParcelableExtra<Parcelable>("Resp")!! as VCProto.RecommendFriendListResponse

        val DEFAULT_VALUE = FriendRecommendDialog.DEFAULT_VALUE
        val manager = supportFragmentManager
        // A fragment found by tag is reused, so no second dialog is shown. The listener below is
        // set whether the fragment was found or newly made.
        val fragment = manager.findFragmentByTag(FriendRecommendDialog::class.java.simpleName) as? FriendRecommendDialog
            ?: FriendRecommendDialog()
        if (!fragment.isAdded) {
            val bundle = Bundle()
            bundle.putParcelable("Resp", response)
            fragment.arguments = bundle
            fragment.show(manager, FriendRecommendDialog::class.java.simpleName)
        }
        fragment.dismissListener = object : VideoChatDialogFragment.DismissListener{
            override fun onDismiss() {
                finish()
            }
        }
    }
}
