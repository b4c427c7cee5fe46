/*
 * Declares the community-search use case's tag under a fixed JVM class name.
 */
@file:JvmName("FetchCommunitiesProfilesUCKt")

package lorvano.threaddit.domainlayer.usercase.search

const val FETCH_SEARCH_COMMUNITIES_UC_TAG = "fetch_search_communities_uc_tag"
