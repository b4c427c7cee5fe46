/*
 * Feeds a ViewPager2 one page per TypeProfileFragment value, each a BaseUserFragment built from
 * its position and userName.
 */
package lorvano.threaddit.presentationlayer.feature.profile.user.ui.pager

import lorvano.threaddit.presentationlayer.domain.TypeProfileFragment
import lorvano.threaddit.presentationlayer.feature.profile.user.ui.BaseUserFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProfileUserAdapter(fa: FragmentActivity, val userName: String?) : FragmentStateAdapter(
    fa
) {
  override fun getItemCount(): Int = TypeProfileFragment.values().size

  override fun createFragment(position: Int): Fragment {
    // Every page gets the same userName, which may be null.
    return BaseUserFragment.newInstance(position, userName)
  }
}
