/*
 * Sealed sort callback type whose single, data-free case is RefreshData.
 */
package lorvano.threaddit.presentationlayer.feature.sort.ui.state

sealed class SortCallback {
    object RefreshData : SortCallback()
}
