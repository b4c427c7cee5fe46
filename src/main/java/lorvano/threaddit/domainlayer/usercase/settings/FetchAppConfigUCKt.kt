/*
 * Declares a single top-level string constant named as the app-config use case's tag.
 */
package lorvano.threaddit.domainlayer.usercase.settings

const val FETCH_APP_CONFIG_UC_TAG: String = "fetch_app_config_uc_tag"
