/*
 * Page count follows items, and createFragment hands back the fragment instance stored in each
 * model instead of creating a new one.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of the text tool sheet: one tool fragment per FragmentModel in items, in tab order. */
class ToolPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    val items = ArrayList<FragmentModel>()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].fragment
}
