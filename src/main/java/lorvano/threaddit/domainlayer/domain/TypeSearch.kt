/*
 * Four kinds of search target: posts, users, communities and a custom kind.
 */
package lorvano.threaddit.domainlayer.domain

enum class TypeSearch {
    POST,
    USER,
    COMMUNITY,
    CUSTOM
}
