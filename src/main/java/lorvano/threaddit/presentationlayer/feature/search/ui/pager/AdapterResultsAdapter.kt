/*
 * Supplies ViewPager2 with one fragment per TypeSearchProfileFragment entry and passes the
 * optional user name to each of them.
 */
package lorvano.threaddit.presentationlayer.feature.search.ui.pager

import lorvano.threaddit.presentationlayer.domain.TypeSearchProfileFragment
import lorvano.threaddit.presentationlayer.feature.search.ui.SearchDetailsFragment
import lorvano.threaddit.presentationlayer.feature.search.ui.SearchPostFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AdapterResultsAdapter(
    fa: FragmentActivity,
    val userName: String?
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = TypeSearchProfileFragment.values().size

    override fun createFragment(position: Int): Fragment {
        if (position == 0) {
            return SearchPostFragment.newInstance(userName)
        }

        // Other pages use the entry whose section equals the position, and fall back to
        // COMMUNITIES when none matches, so a position such as 2 with no section 2 still gets a
        // details page.
        return SearchDetailsFragment.newInstance(
            userName,
            TypeSearchProfileFragment.values().firstOrNull { it.section == position }
                ?: TypeSearchProfileFragment.COMMUNITIES
        )
    }
}
