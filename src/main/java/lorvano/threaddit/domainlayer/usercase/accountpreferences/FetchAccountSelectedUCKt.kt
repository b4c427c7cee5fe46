/*
 * Holds the string tag for the selected-account fetch use case.
 */
package lorvano.threaddit.domainlayer.usercase.accountpreferences

const val ACCOUNT_FETCH_SELECTED_DATA_UC_TAG = "fetchAccountSelectedLoginUc"
