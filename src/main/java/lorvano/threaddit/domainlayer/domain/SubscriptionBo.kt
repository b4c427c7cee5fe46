/*
 * Pairs a name with a nullable subscription flag as a value object.
 */
package lorvano.threaddit.domainlayer.domain

data class SubscriptionBo (

    val srName: String?,
    val isSubscription: Boolean?
)
