/*
 * Sealed set of settings callbacks; UpdateGridview is its only case.
 */
package lorvano.threaddit.presentationlayer.feature.settings

sealed class SettingsCallback {
    object UpdateGridview : SettingsCallback()
}
