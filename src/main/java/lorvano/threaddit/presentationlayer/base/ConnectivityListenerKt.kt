/*
 * Action string of the connectivity-change broadcast that ConnectivityListener filters on.
 */
package lorvano.threaddit.presentationlayer.base

internal const val CONNECTIVITY_CHANGE_INTENT_FILTER = "android.net.conn.CONNECTIVITY_CHANGE"
