/*
 * Declares the profile-search use case's tag under a fixed JVM class name.
 */
@file:JvmName("FetchSearchProfilesUCKt")

package lorvano.threaddit.domainlayer.usercase.search

const val FETCH_SEARCH_PROFILES_UC_TAG = "fetch_search_profiles_uc_tag"
