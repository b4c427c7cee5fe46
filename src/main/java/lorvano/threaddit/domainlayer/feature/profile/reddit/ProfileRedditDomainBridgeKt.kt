/*
 * Holds a constant tag naming the profile domain layer bridge.
 */
package lorvano.threaddit.domainlayer.feature.profile.reddit

const val PROFILE_DOMAIN_BRIDGE_TAG = "ProfileDomainLayerBridge"
