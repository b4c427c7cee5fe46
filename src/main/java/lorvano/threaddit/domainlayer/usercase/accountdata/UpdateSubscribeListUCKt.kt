/*
 * Holds the string tag for the subscription-list update use case.
 */
package lorvano.threaddit.domainlayer.usercase.accountdata

const val ACCOUNT_UPDATE_SUBSCRIBE_LIST_UC_TAG = "accountUpdateSubscribeListUser"
