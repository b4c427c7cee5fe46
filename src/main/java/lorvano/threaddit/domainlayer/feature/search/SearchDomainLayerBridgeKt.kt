/*
 * Defines a module-internal name constant for tagging the search bridge.
 */
package lorvano.threaddit.domainlayer.feature.search

internal const val SEARCH_DOMAIN_LAYER_BRIDGE_TAG = "SearchDomainLayerBridge"
