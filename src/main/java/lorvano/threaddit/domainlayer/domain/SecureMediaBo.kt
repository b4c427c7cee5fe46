/*
 * Pairs two optional media parts; either, both or neither may be null.
 */
package lorvano.threaddit.domainlayer.domain

data class SecureMediaBo (val  redditVideoBo: RedditVideoBo?,
                          val  oembedBo: OembedBo?)
