/*
 * Names the two compose targets: a message or a thread.
 */
package lorvano.threaddit.presentationlayer.domain

enum class ComposeAction {

    COMPOSE_MESSAGE, COMPOSE_THREAD
}
