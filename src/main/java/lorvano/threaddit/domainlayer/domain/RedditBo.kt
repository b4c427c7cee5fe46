/*
 * Holds an entry whose id, name, prefix and two Boolean flags are var and can change later.
 */
package lorvano.threaddit.domainlayer.domain

/**
 * Mutating those fields changes equals and hashCode.
 */
data class RedditBo(var id: String?,
                    var name: String? = null,
                    var displayNamePrefixed: String? = null,
                    val iconImg: String? = null,
                    val color: Int? = null,
                    var isSelected: Boolean? = false,
                    var isSubscribe: Boolean? = false,
                    val typeSubscription: TypeSubscription? = TypeSubscription.REDDIT)
