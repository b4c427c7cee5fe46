/*
 * Declares the Koin dependency graph for the data layer and builds the shared HTTP stack behind
 * it. Data sources are registered as factories, so each lookup gets a new instance. Repositories,
 * the OAuth helper, Retrofit and SharedPreferences are singletons, created on first lookup and
 * then shared. Every binding except Retrofit and SharedPreferences carries a string qualifier, so
 * consumers must request it with the identical named(...) value. Retrofit is built by
 * createRetrofit, which needs the "oauth2" Oauth singleton and a Context from the graph, and which
 * delegates construction of the HTTP client to getClientHttp.
 */
package lorvano.threaddit.datalayer.di

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.datasource.AccountPreferenceDataSourceImpl
import lorvano.threaddit.datalayer.datasource.AppPreferenceDataSourceImpl
import lorvano.threaddit.datalayer.datasource.ComposePostSourceImpl
import lorvano.threaddit.datalayer.datasource.ProfileRedditRedditSourceImpl
import lorvano.threaddit.datalayer.datasource.ProfileRedditUserSourceImpl
import lorvano.threaddit.datalayer.datasource.SearchDataSourceImpl
import lorvano.threaddit.datalayer.datasource.ThreadDiscussionSourceImpl
import lorvano.threaddit.datalayer.datasource.ThreadSourceImpl
import lorvano.threaddit.datalayer.datasource.UserDataSourceImpl
import lorvano.threaddit.datalayer.datasource.UserDetailSourceImpl
import lorvano.threaddit.datalayer.repository.ComposeRepositoryImpl
import lorvano.threaddit.datalayer.repository.RedditProfileRedditRepositoryImpl
import lorvano.threaddit.datalayer.repository.RedditProfileUserRepositoryImpl
import lorvano.threaddit.datalayer.repository.SearchRepositoryImpl
import lorvano.threaddit.datalayer.repository.SettingsAppRepositoryImpl
import lorvano.threaddit.datalayer.repository.ThreadDiscussionRepositoryImpl
import lorvano.threaddit.datalayer.repository.ThreadRepositoryImpl
import lorvano.threaddit.datalayer.repository.UserDetailRepositoryImpl
import lorvano.threaddit.datalayer.repository.UserLoginRedditRepositoryImplUser
import lorvano.threaddit.datalayer.repository.UserPreferencesRepositoryImpl
import lorvano.threaddit.datalayer.service.HeaderInterceptor
import lorvano.threaddit.datalayer.service.MockRequestInterceptor
import lorvano.threaddit.datalayer.service.NetworkConnectionInterceptor
import lorvano.threaddit.datalayer.service.factory.MyGsonConverterFactory
import lorvano.threaddit.datalayer.util.Oauth
import lorvano.threaddit.datalayer.util.OauthImpl
import lorvano.threaddit.domainlayer.DomainLayerContract
import lorvano.threaddit.domainlayer.domain.AboutBo
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.ComposePostBo
import lorvano.threaddit.domainlayer.domain.ComposePostRequestBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RedditDataBo
import lorvano.threaddit.domainlayer.domain.RedditProfileParamsBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestSearchBo
import lorvano.threaddit.domainlayer.domain.RequestThreadParamsBo
import lorvano.threaddit.domainlayer.domain.RequestUserDetailBo
import lorvano.threaddit.domainlayer.domain.ResponseSearchBo
import lorvano.threaddit.domainlayer.domain.ResponseUserDetailBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.ThreadBo
import lorvano.threaddit.domainlayer.domain.ThreadDiscussionParamsBo
import lorvano.threaddit.domainlayer.domain.TokenAccountBo

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * File name passed to getSharedPreferences for the SharedPreferences singleton at the end of the
 * module; changing it switches to a different preferences file, so values stored under the old
 * name would no longer be read.
 */
const val PREFERENCE_NAME = "lorvano.threaddit_preferences"

/**
 * This module must be loaded into Koin together with a definition for Context, because the
 * Retrofit and SharedPreferences singletons resolve one with get(); without it those lookups fail
 * when first requested.
 */
val dataLayerModule = module {
    //SOURCES
    factory<DataLayerContract.UserDataSource>(named("userDataSource")) { UserDataSourceImpl() }
    // Because these are factories, each get(named(...)) constructs a fresh instance, so OauthImpl
    // receives its own data source objects rather than ones shared with other consumers.
    factory<DataLayerContract.UserPreferenceDataSource>(named("userPreferenceDataSource")) { AccountPreferenceDataSourceImpl() }
    factory<DataLayerContract.CatchDataSource>(named("threadDataSource")) { ThreadSourceImpl() }
    factory<DataLayerContract.ThreadDiscussionDataSource>(named("threadDiscussionDataSource")) { ThreadDiscussionSourceImpl() }
    factory<DataLayerContract.ProfileUserDetailDataSource>(named("profileUserDetailDataSource")) { UserDetailSourceImpl() }
    factory<DataLayerContract.ProfileRedditDataSource>(named("profileRedditDataSource")) { ProfileRedditRedditSourceImpl() }
    factory<DataLayerContract.ProfileUserDataSource>(named("profileUserDataSource")) { ProfileRedditUserSourceImpl() }
    factory<DataLayerContract.SearchDataSource>(named("searchDataSource")) { SearchDataSourceImpl() }
    factory<DataLayerContract.SettingsPreferencesDataSource>(named("appPreferencesDataSource")) {
        AppPreferenceDataSourceImpl()
    }
    factory<DataLayerContract.ComposePostDataSource>(named("composePostDataSource")) { ComposePostSourceImpl() }

    //REPOSITORY
    single<DomainLayerContract.Datalayer.ThreadRepository<RequestThreadParamsBo, ThreadBo>>(
        named(
            "threadRepository"
        )
    ) { ThreadRepositoryImpl() }
    // Repositories are singletons: Koin builds each on first request and returns the same instance
    // afterwards, so any state one keeps lives as long as the Koin context. Qualifiers are
    // case-sensitive and mix initial cases, for example "threadRepository" against
    // "RedditProfileRepository", so lookups must copy the string exactly.
    single<DomainLayerContract.Datalayer.DiscussionRepository<ThreadDiscussionParamsBo, ThreadBo>>(
        named(
            "threadDiscussionRepository"
        )
    ) { ThreadDiscussionRepositoryImpl() }
    single<DomainLayerContract.Datalayer.RedditProfileRepository<RedditProfileParamsBo, RedditDataBo>>(
        named(
            "RedditProfileRepository"
        )
    ) { RedditProfileRedditRepositoryImpl() }
    single<DomainLayerContract.Datalayer.UserProfileRepository<AboutBo, DataAccountBo>>(
        named(
            "UserProfileRepository"
        )
    ) { RedditProfileUserRepositoryImpl() }
    single<DomainLayerContract.Datalayer.UserDetailProfileRepository<RequestUserDetailBo, ResponseUserDetailBo>>(
        named(
            "UserDetailProfileRepository"
        )
    ) { UserDetailRepositoryImpl() }
    single<DomainLayerContract.Datalayer.SettingsAppRepository<SettingsRequestBo, SettingsBo>>(named("SettingsRepository")) { SettingsAppRepositoryImpl() }
    single<DomainLayerContract.Datalayer.UserPreferenceRepository<RequestDataAccountBo, DataAccountBo>>(
        named(
            "UserPreferencesRepository"
        )
    ) { UserPreferencesRepositoryImpl() }
    single<DomainLayerContract.Datalayer.UserDataRepository<AccountBo, TokenAccountBo>>(
        named(
            "UserDataRepository"
        )
    ) { UserLoginRedditRepositoryImplUser() }
    single<DomainLayerContract.Datalayer.SearchRepository<RequestSearchBo, ResponseSearchBo>>(
        named(
            "SearchRepository"
        )
    ) { SearchRepositoryImpl() }
    single<DomainLayerContract.Datalayer.ComposeRepository<ComposePostRequestBo, ComposePostBo>>(
        named(
            "ComposeRepository"
        )
    ) { ComposeRepositoryImpl() }

    //SERVICES
    single<Oauth>(named("oauth2")) {
        // Both data sources are looked up with the same qualifiers they were registered under. A
        // mismatched string would only surface as a Koin resolution error when "oauth2" is first
        // requested.
        val userDataSource: DataLayerContract.UserDataSource = get(named("userDataSource"))
        val userPreferenceDataSource: DataLayerContract.UserPreferenceDataSource =
            get(named("userPreferenceDataSource"))
        OauthImpl(userDataSource, userPreferenceDataSource)
    }
    single<Retrofit> {
        // get(named("oauth2")) supplies the shared OauthImpl, and the unqualified get() resolves
        // the Context. Since the singleton is created lazily, both must be resolvable by the time
        // Retrofit is first requested.
        createRetrofit(get(named("oauth2")), get())
    }

    //EXTERNAL
    single<SharedPreferences> { get<Context>().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE) }
}

/**
 * Retrofit consults converter factories in the order they are added, so ScalarsConverterFactory
 * handles String and primitive bodies before MyGsonConverterFactory sees the rest. The base URL
 * comes from the system property threaddit.api.url when it is set, otherwise from the default
 * Reddit OAuth host. Retrofit rejects a base URL whose path does not end in '/', so any override
 * must keep the trailing slash.
 */
private fun createRetrofit(oauth: Oauth, context: Context): Retrofit {
    return Retrofit.Builder()
        .client(getClientHttp(oauth, context))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MyGsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(System.getProperty("threaddit.api.url", "https://oauth.reddit.com/"))
        .build()
}

/**
 * OkHttp runs application interceptors in the order they are added: the connectivity check first,
 * then the logging interceptor, then MockRequestInterceptor, and HeaderInterceptor last, so
 * headers derived from the Oauth instance are applied after the others have run. The logging level
 * is Level.NONE, so nothing is logged. Connect and read each time out after 30 seconds.
 */
private fun getClientHttp(oauth: Oauth, context: Context): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(NetworkConnectionInterceptor(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager))
        .addInterceptor(HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.NONE })
        .addInterceptor(MockRequestInterceptor())
        .addInterceptor(HeaderInterceptor(oauth))
        .build()
}
