/*
 * Tag string constant named after the pop-up Rv setting use case.
 */
package lorvano.threaddit.domainlayer.usercase.settings

const val SET_POPUP_RV_UC_TAG = "set_popup_rv_uc_tag"
