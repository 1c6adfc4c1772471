/*
 * ViewPager2 adapter over a fixed fragment list: the page count is the list size, and each
 * position returns the list's own instance.
 */
package app.startup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// TabFragmentAdapter — ViewPager2 adapter
internal class TabFragmentAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
