/*
 * Implements the search repository by forwarding each request to the search data source and
 * mapping the Retrofit response into the domain result. All three fetch methods follow one path:
 * call the data source, hand the Response to fold, and route any thrown exception through
 * errorException into the returned Either. fold copies the paging fields and converts the result
 * children with the app preferences data source.
 */
package lorvano.threaddit.datalayer.repository

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.domain.RootSearchDto
import lorvano.threaddit.datalayer.domain.dtoToSearchChildrenBo
import lorvano.threaddit.datalayer.util.errorException
import lorvano.threaddit.datalayer.util.errorResponse
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import arrow.core.Either
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Response

class SearchRepositoryImpl : DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo>, KoinComponent {

    /**
     * Resolved lazily by Koin on first use under this qualifier.
     */
    private val searchDataSource by inject<DataLayerContract.SearchDataSource>(named("searchDataSource"))
    /**
     * Read only in fold, where it is passed to the children mapping.
     */
    private val appPreferences by inject<DataLayerContract.SettingsPreferencesDataSource>(named("appPreferencesDataSource"))

    override suspend fun fetchCommunities(params: RequestSearchBo): Either<FailureBo, ResponseSearchBo?> = try {
        fold(searchDataSource.fetchCommunitiesReddit(params))
    } catch (e: Exception) {
        e.errorException()
    }

    override suspend fun fetchProfiles(params: RequestSearchBo): Either<FailureBo, ResponseSearchBo?> = try {
        fold(searchDataSource.fetchProfilesReddit(params))
    } catch (e: Exception) {
        e.errorException()
    }

    override suspend fun fetchSearchAutcomplete(params: RequestSearchBo): Either<FailureBo, ResponseSearchBo?> = try {
        fold(searchDataSource.fetchSearchReddit(params))
    } catch (e: Exception) {
        e.errorException()
    }

    /**
     * A successful response becomes a Right even when the body is null; in that case after, dist
     * and children are all null. Any other status is handed to errorResponse.
     */
    private fun fold(response: Response<RootSearchDto>): Either<FailureBo, ResponseSearchBo?> = when {
        response.isSuccessful -> {
            ResponseSearchBo(
                response.body()?.dataDto?.after,
                response.body()?.dataDto?.dist,
                response.body()?.dataDto?.children?.dtoToSearchChildrenBo(appPreferences)
            ).right()
        }
        else -> response.errorResponse()
    }
}
