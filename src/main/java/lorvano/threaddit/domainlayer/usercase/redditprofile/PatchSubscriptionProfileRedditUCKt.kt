/*
 * Declares the patch-subscription use case's tag under a fixed JVM class name.
 */
@file:JvmName("PatchSubscriptionProfileRedditUCKt")

package lorvano.threaddit.domainlayer.usercase.redditprofile

const val PATCH_SUBS_REDDIT_PROFILE_UC_TAG = "patch_subs_reddit_profile_uc_tag"
