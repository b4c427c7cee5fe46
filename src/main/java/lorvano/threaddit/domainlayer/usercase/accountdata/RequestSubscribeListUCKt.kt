/*
 * Holds a string tag constant named after the subscription-list use case.
 */
@file:JvmName("RequestSubscribeListUCKt")

package lorvano.threaddit.domainlayer.usercase.accountdata

const val ACCOUNT_SUBSCRIBE_LIST_UC_TAG = "accountSubscribeListUser"
