/*
 * Declares one top-level compile-time string constant, COMPOSE_PUT_MEDIA_UC_TAG.
 */
package lorvano.threaddit.domainlayer.usercase.compose

const val COMPOSE_PUT_MEDIA_UC_TAG = "composePutMediaUc"
