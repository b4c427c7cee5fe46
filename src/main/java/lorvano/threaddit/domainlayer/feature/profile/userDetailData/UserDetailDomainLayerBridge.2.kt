package lorvano.threaddit.domainlayer.feature.profile.userDetailData

/**
 * Matches the simple name of UserDetailDomainLayerBridge. Renaming the interface does not update
 * this string.
 */
const val USER_DETAIL_DOMAIN_BRIDGE_TAG = "UserDetailDomainLayerBridge"
