/*
 * Places the profile bridge's tag constant in a JVM class named ProfileUserDomainBridgeKt.
 */
@file:JvmName("ProfileUserDomainBridgeKt")

package lorvano.threaddit.domainlayer.feature.profile.user

const val PROFILE_USER_DOMAIN_BRIDGE_TAG = "UserProfileDomainLayerBridge"
