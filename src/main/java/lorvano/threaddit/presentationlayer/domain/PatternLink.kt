/*
 * Lists regular expressions, held in regerx, for the path part of links. Each starts with a slash
 * and carries no host.
 */
package lorvano.threaddit.presentationlayer.domain

enum class PatternLink(val regerx: String) {

    POST_PATTERN("/r/[\\w-]+/comments/\\w+/?\\w+/?"), // https://www.reddit.com/r/{subreddit_name}/comments/{post_id}
    POST_PATTERN_2("/(u|U|user)/[\\w-]+/comments/\\w+/?\\w+/?"), //https://www.reddit.com/u/{user_name}/comments/{post_id}
    /**
     * Anchored with $, like GFYCAT_PATTERN and REDGIFS_PATTERN, so the match must reach the end of
     * the input.
     */
    POST_PATTERN_3("/[\\w-]+$"),
    COMMENT_PATTERN("/(r|u|U|user)/[\\w-]+/comments/\\w+/?[\\w-]+/\\w+/?"), // https://www.reddit.com/r/{subreddit_name}/comments/{post_id}/{post_title}/{comment_id}
    SUBREDDIT_PATTERN("/[rR]/[\\w-]+/?"), // https://www.reddit.com/r/{subreddit_name}
    USER_PATTERN("/(u|U|user)/[\\w-]+/?"), // https://www.reddit.com/u/{user_name}
    SIDEBAR_PATTERN("/[rR]/[\\w-]+/about/sidebar"), // https://www.reddit.com/r/{subreddit_name}/about/sidebar
    MULTIREDDIT_PATTERN("/user/[\\w-]+/m/\\w+/?"), // https://www.reddit.com/user/{username}/m/{multireddit}
    /**
     * (\\w+\\+?)+ accepts names joined by plus signs, e.g. /r/a+b+c.
     */
    MULTIREDDIT_PATTERN_2("/[rR]/(\\w+\\+?)+/?"), // https://www.reddit.com/r/{first_subreddit}+{second_subreddit}+{third_subreddit}
    /**
     * Same expression as IMGUR_IMAGE_PATTERN: one word segment with an optional trailing slash.
     */
    REDD_IT_POST_PATTERN("/\\w+/?"), // https://redd.it/{post_id}
    GFYCAT_PATTERN("(/i?fr)?/[\\w-]+$"),
    REDGIFS_PATTERN("/watch/[\\w-]+$"),
    IMGUR_GALLERY_PATTERN("/gallery/\\w+/?"),
    IMGUR_ALBUM_PATTERN("/(album|a)/\\w+/?"),
    IMGUR_IMAGE_PATTERN("/\\w+/?"),
    RPAN_BROADCAST_PATTERN("/rpan/r/[\\w-]+/\\w+/?\\w+/?"),
    /**
     * Needs one or more /word segments after wiki or w, e.g. /r/a/wiki/index or /r/a/w/x/y.
     */
    WIKI_PATTERN("/[rR]/[\\w-]+/(wiki|w)?(?:/\\w+)+"), // https://www.reddit.com/r/{subreddit_name}/wiki|w/{page}
    GOOGLE_AMP_PATTERN("/amp/s/amp.reddit.com/.*")
}
