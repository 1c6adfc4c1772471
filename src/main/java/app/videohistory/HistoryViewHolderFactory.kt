/*
 * Supplies the list's single row type. Each row is created as a VideoHistoryViewHolder from the
 * parent and the fragment. matchesItem answers true for every position and item, so this delegate
 * claims all rows.
 */
package app.videohistory

import android.view.ViewGroup
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.BaseViewHolder
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate

class HistoryViewHolderFactory(
    private val fragment: YooMessageVideoHistoryFragment
) : ItemDelegate<BaseViewHolder<*>> {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VideoHistoryViewHolder(parent, fragment)
    }

    override fun matchesItem(position: Int, item: Any): Boolean {
        return true
    }

}
