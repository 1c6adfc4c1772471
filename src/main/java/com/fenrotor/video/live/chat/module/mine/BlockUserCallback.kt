/*
 * Handles the result of a block request started by BlockConfirmDialogFragment. On either outcome,
 * if the dialog's listener is set and its item still matches the card currently shown, that card
 * is swiped out. Failure then shows a toast, and success shows one naming the user. The listener
 * is cleared afterwards, so it is used only once.
 */
package com.fenrotor.video.live.chat.module.mine

import android.widget.Toast
import com.fenrotor.video.live.chat.R
import com.fenrotor.video.live.chat.YooApp
import com.fenrotor.video.live.chat.module.api.ApiCallback
import com.fenrotor.video.live.chat.module.card.CardDiscoverFragment
import com.fenrotor.video.live.chat.utility.UIHelper

class BlockUserCallback(val dialog: BlockConfirmDialogFragment) : ApiCallback<Void?> {
    override fun onFail(reason: String) {
        val localDialog = dialog
        if (localDialog.listener != null) {
            // The cast requires the listener to be a CardDiscoverFragment BlockConfirmListener,
            // and any other OnBlockListener would throw here.
            val blockListener =
                localDialog.listener as CardDiscoverFragment.BlockClickListener.BlockConfirmListener
            val clickListener = blockListener.owner
            val target = clickListener.fragment.currentItem
            // Comparing jids means a card that changed while the request ran is not swiped out.
            if (target != null && blockListener.item.jid == target.jid) {
                clickListener.fragment.swipeOutCard(0)
            }
        }
        localDialog.listener = null
        Toast.makeText(YooApp.instance, YooApp.instance.resources.getString(R.string.toast_block_faied), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onSuccess(result: Void?) {
        val localDialog = dialog
        if (localDialog.listener != null) {
            val blockListener =
                localDialog.listener as CardDiscoverFragment.BlockClickListener.BlockConfirmListener
            val clickListener = blockListener.owner
            val target = clickListener.fragment.currentItem
            if (target != null && blockListener.item.jid == target.jid) {
                val fragment = clickListener.fragment
                fragment.swipeOutCard(0)
                UIHelper.showToast(
                    fragment.getString(
                        R.string.block_success,
                        fragment.currentItem.vcard.nickName
                    )
                )
            }
        }
        localDialog.listener = null
    }
}
