/*
 * Shared string constants: a short-link URL prefix and two broadcast keys.
 */
package lorvano.threaddit.presentationlayer.domain

const val REDDIT_SHORT_URL = "https://redd.it/"
const val BROADCAST_LINK_TO_GO = "broadcastLinkToGo"
const val BROADCAST_LINK_TO_GO_ARGUMENTS = "broadcastLinkToGoAction"
