/*
 * Two option kinds, saved and vote, with no attached data.
 */
package lorvano.threaddit.presentationlayer.domain

enum class OptionAction {
    SAVED,
    VOTE,
}
