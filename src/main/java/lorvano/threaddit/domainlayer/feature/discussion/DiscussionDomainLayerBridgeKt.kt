/*
 * Holds one tag constant, compiled into an explicitly named JVM class.
 */
@file:JvmName("DiscussionDomainLayerBridgeKt")

package lorvano.threaddit.domainlayer.feature.discussion

const val DISCUSSION_DOMAIN_BRIDGE_TAG = "DiscussionDomainLayerBridge"
