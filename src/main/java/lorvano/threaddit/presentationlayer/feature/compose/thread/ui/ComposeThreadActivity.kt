package lorvano.threaddit.presentationlayer.feature.compose.thread.ui

/**
 * Argument key for the compose type; senders and readers must use this exact string.
 */
const val TYPE_THREAD_COMPOSE = "args:typeThreadCompose"
