/*
 * Distinguishes three user list entry kinds: GUEST, USER and ADD_USER.
 */
package lorvano.threaddit.domainlayer.domain

enum class TypeUserList {
    GUEST,
    USER,
    ADD_USER
}
