/*
 * Takes a Boolean argument. Only when it is true, it calls notifyDataSetChanged on the fragment's
 * recycler adapter, so every row rebinds. A false argument, or a missing binding or adapter,
 * leaves the list untouched.
 */
package app.videohistory

import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment
import kotlin.jvm.internal.Lambda

class OnlineStatusRefresher(
    private val fragment: YooMessageVideoHistoryFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        val isOnline = v as Boolean
        if (isOnline) {
            // Redraw the list so the new online states are shown
            val binding = fragment.binding
            if (binding != null && binding.recyclerView.adapter != null) {
                val currentBinding = fragment.binding!!
                currentBinding.recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
