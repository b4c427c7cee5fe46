/*
 * Holds the bridge's tag constant, and JvmName fixes its Java class name.
 */
@file:JvmName("MainDomainLayerBridgeKt")

package lorvano.threaddit.domainlayer.feature.main

const val MAIN_DOMAIN_BRIDGE_TAG = "MainDomainLayerBridge"
