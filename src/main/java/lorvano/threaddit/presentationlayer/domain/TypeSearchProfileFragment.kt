/*
 * Pairs each search tab with its index, from 0 to 2, and the string resource for its header.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.R

/**
 * Enum of the search sections
 */
enum class TypeSearchProfileFragment(val section: Int, val nameHeader: Int){
    POST(0, R.string.post),
    COMMUNITIES(1, R.string.profile_tab_bar_communities),
    PROFILES(2, R.string.profile_tab_bar_profiles)
}
