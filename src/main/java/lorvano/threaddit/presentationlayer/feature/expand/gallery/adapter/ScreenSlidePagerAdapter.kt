package lorvano.threaddit.presentationlayer.feature.expand.gallery.adapter

import lorvano.threaddit.presentationlayer.feature.expand.gallery.state.CallbackGalleryState
import lorvano.threaddit.presentationlayer.feature.expand.gallery.ui.ImageZoomFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(
    fa: FragmentActivity,
    val list: List<String>,
    val callback: (CallbackGalleryState) -> Unit
) : FragmentStateAdapter(fa) {

    init {
        fa.supportFragmentManager.fragments
            .filterIsInstance<ImageZoomFragment>()
            .forEach { it.fragmentCallback = callback }
    }

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {

        // The callback is set on fragments made here; FragmentStateAdapter restores saved
        // pages without calling createFragment, so those get it in init.
        return ImageZoomFragment.newInstance(list[position]).apply {
            fragmentCallback = callback
        }
    }
}
