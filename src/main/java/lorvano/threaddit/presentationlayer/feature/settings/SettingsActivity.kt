package lorvano.threaddit.presentationlayer.feature.settings

/**
 * Sender and reader must use this same constant for the value to be found.
 */
const val PREFERENCES_CHANGE_GRID = "args:preferencesChangeGrids"
