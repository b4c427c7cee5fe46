/*
 * Declares one top-level compile-time string constant, COMPOSE_FETCH_FLAIR_UC_TAG.
 */
package lorvano.threaddit.domainlayer.usercase.compose

const val COMPOSE_FETCH_FLAIR_UC_TAG = "composeFetchFlairUc"
