/*
 * Pairs each profile tab with its index and header string resource: POST at 0 and COMMENTS at 1.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

/**
 * Enum of the profile sections
 */
enum class TypeProfileFragment(val section: Int, val nameHeader: Int) {
    POST(0, R.string.profile_tab_bar_post),
    COMMENTS(1, R.string.profile_tab_bar_comments)
}
