/*
 * Checks the search repository against the RedditStandIn server that StandInTest starts. Community
 * and profile searches are compared by each result's kind, display name and prefixed name.
 * Autocomplete is compared by display names, and a community query with no matches must give an
 * empty list.
 */
package lorvano.threaddit.datalayer

import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchDataSourceTest : StandInTest() {
    @Test
    fun communitiesProfilesAndAutocomplete() = runBlocking {
        val search = bean<DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo>>("SearchRepository")
        val communities = search.fetchCommunities(RequestSearchBo("kotlin")).orNull()?.searchDetailDataBo
        assertEquals(listOf(Triple("t5", "kotlin", "r/kotlin")), communities?.map { Triple(it.kind, it.displayName, it.displayNamePrefixed) })
        val profiles = search.fetchProfiles(RequestSearchBo("alice")).orNull()?.searchDetailDataBo
        assertEquals(listOf(Triple("t2", "alice", "u/alice")), profiles?.map { Triple(it.kind, it.displayName, it.displayNamePrefixed) })
        assertEquals(listOf("pics"), search.fetchSearchAutcomplete(RequestSearchBo("pi")).orNull()?.searchDetailDataBo?.map { it.displayName })
        // orNull() gives null for a Left, so comparing with an empty list also proves that the
        // call returned a Right.
        assertEquals(emptyList<Any>(), search.fetchCommunities(RequestSearchBo("night")).orNull()?.searchDetailDataBo)
    }
}
