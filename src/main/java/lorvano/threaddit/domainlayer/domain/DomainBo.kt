/*
 * Declares two distinct string user ids for the guest and new-user cases.
 */
package lorvano.threaddit.domainlayer.domain

const val GUEST_ID = "-100"
const val NEW_USER_ID = "-200"
