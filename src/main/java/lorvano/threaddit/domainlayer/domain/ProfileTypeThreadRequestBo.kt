/*
 * Fixed set of five request types; ordinals follow declaration order.
 */
package lorvano.threaddit.domainlayer.domain

enum class ProfileTypeThreadRequestBo {
        ABOUT,
        RICH_VIDEO,
        HOSTED_VIDEO,
        LINK,
        ONLY_TEXT,

}
