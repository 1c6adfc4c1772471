/*
 * Fades a card while it is swiped, by 0.2 alpha per unit of offset, so f = 0.5 gives 0.9 and f =
 * -1 gives 0.8. After a swipe the alpha resets to 1 and countText shows the item's index plus one,
 * formatted against the whole list. onEmpty does nothing.
 */
package app.profile.listeners

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LottieShapeBinding
import app.profile.list.ProfileData
import chat.swipe.SwipeListener
import kotlin.math.abs

class HistoryCardCallback(
    private val host: UserDetailFragment, list: ArrayList<ProfileData>, private val binding: LottieShapeBinding
) : SwipeListener<ProfileData> {
    private val items: List<ProfileData> = list

    override fun onSwiping(viewHolder: RecyclerView.ViewHolder, f: Float) {
        viewHolder.itemView.alpha = 1f - 0.2f * abs(f)
    }

    override fun onCardSwiped(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        viewHolder.itemView.alpha = 1.0f
        val newIndex = 1 + (item as ProfileData).index
        binding.countText.text = UserDetailFragment.formatIndexText(newIndex, items)
    }

    override fun onEmpty() {}
}
