package lorvano.threaddit.domainlayer.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Domain layer dependency definitions
 */
val domainLayerModule: Module = module {
    // factory makes Koin run the definition on every get or inject; nothing here is kept as a
    // single.
    factory(definition = MainDomainLayerBridgeFactory)
    factory(definition = DiscussionDomainLayerBridgeFactory)
    factory(definition = ComposeDomainLayerBridgeFactory)

    // Each definition's declared type, not its concrete class, is the type these entries register
    // under.
    factory(definition = FetchThreadListUcFactory)
    factory(definition = FetchSearchThreadListUcFactory)
    factory(definition = FetchRulesThreadUcFactory)
    factory(definition = SaveThreadUcFactory)
    factory(definition = PutReportThreadUcFactory)
    factory(definition = RemoveThreadUcFactory)

    factory(definition = FetchThreadDiscussionUcFactory)
    factory(definition = FetchThreadDiscussionMoreRepliesUcFactory)
    factory(definition = FetchFollowThreadDiscussionUcFactory)
    factory(definition = PutCommentDiscussionUcFactory)
    factory(definition = PatchCommentDiscussionUcFactory)
    factory(definition = RemoveCommentDiscussionUcFactory)
}
