package lorvano.threaddit.datalayer.datasource

/**
 * Ids of the popular and all feeds that fetchSubscriptionUserActive appends.
 */
const val ALL_ID = "-2"
const val POPULAR_ID = "-1"
