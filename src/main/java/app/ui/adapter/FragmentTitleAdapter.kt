/*
 * Pager adapter over a fixed fragment list with optional titles, where only the current page is
 * resumed.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class FragmentTitleAdapter(fm: FragmentManager, @JvmField val fragments: List<Fragment>, @JvmField val titles: List<CharSequence>?) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * The id comes from the fragment's hashCode, not its position, so each fragment keeps its id
     * if the list is reordered.
     */
    override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

    override fun getPageTitle(position: Int): CharSequence? {
        return titles?.get(position)
    }

    /**
     * A null titles list skips the size check, and getPageTitle then returns null.
     */
    init {
        if (titles != null && titles.size != fragments.size) {
            throw IllegalArgumentException("Fragments and titles list size must match!")
        }
    }
}
