/*
 * A single app-wide object that holds the navigation drawer list: two fixed entries, a divider,
 * then subscription entries read from the settings bridge. postListUpdate rebuilds that list from
 * the stored settings and publishes it through LiveData, checking whichever entry's id matches the
 * stored subscription id. The two selection methods uncheck the other group, flip flags in their
 * own group, save the choice with setReddit, and republish only when some flag changed.
 * setUpdateSubscription asks the data bridge to refresh subscriptions and rebuilds when it calls
 * back. The pulse flag read during a rebuild is cached for getVisiblePulse and setVisiblePulse.
 */
package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.SettingsBo
import lorvano.threaddit.domainlayer.domain.SettingsRequestBo
import lorvano.threaddit.domainlayer.domain.SortThreadRequestBo
import lorvano.threaddit.domainlayer.feature.settings.AppSettingsDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userdata.UserDataDomainLayerBridge
import lorvano.threaddit.domainlayer.feature.userpreferences.UserPreferencesDomainLayerBridge
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.toNavSubscriptionItem
import lorvano.threaddit.presentationlayer.domain.toRedditBo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

object NavigationModel: KoinComponent {

    /**
     * Koin's inject resolves lazily, but init calls postListUpdate, so Koin must be started with
     * these named definitions before the object is first touched.
     */
    private val settingsBridge: AppSettingsDomainLayerBridge<SettingsRequestBo, SettingsBo> by inject(named("AppSettingsDomainLayerBridge"))
    private val bridgeDataDomainBridge: UserDataDomainLayerBridge<RequestDataAccountBo,DataAccountBo>
            by inject(named("user_data_domain_bridge_tag"))
    private val userPreferencesBridge: UserPreferencesDomainLayerBridge<RequestDataAccountBo, AccountBo>
            by inject(named("user_domain_bridge_tag"))

    /**
     * Stays null until a rebuild succeeds; a failed fetch leaves the previous value untouched.
     */
    private var _visiblePulse : Boolean? = null

    enum class Mailbox {
        DEFAULT, USER, SENT, TRASH, SPAM, DRAFTS
    }

    /**
     * The fixed entries use negative string ids and are matched by equality against the stored
     * subscription id.
     */
    const val POPULAR_ID = "-1"
    const val ALL_ID = "-2"

    private val navigationMenuItems: MutableList<NavigationModelItem.NavMenuItem> = mutableListOf(
        NavigationModelItem.NavMenuItem(
            id = POPULAR_ID,
            icon = R.drawable.ic_baseline_arrow_circle_up_24,
            titleRes = R.string.reddit_popular,
            link = Mailbox.DEFAULT,
            checked = false,
        ),
        NavigationModelItem.NavMenuItem(
            id = ALL_ID,
            icon = R.drawable.ic_twotone_all_inclusive_24,
            titleRes = R.string.reddit_all,
            link = Mailbox.DEFAULT,
            checked = false,
        ),
    )

    private val _navigationMenuRedditItems: MutableList<NavigationModelItem.NavRedditSubscriptionItem> = mutableListOf()


    private val _navigationList: MutableLiveData<List<NavigationModelItem>> = MutableLiveData()

    init {
        postListUpdate()
    }

    val navigationList: LiveData<List<NavigationModelItem>>
        get() = _navigationList

    /**
     * Example: if POPULAR_ID is checked and ALL_ID is picked, both entries differ from their new
     * value, so both are replaced and true is returned.
     */
    fun setNavigationMenuItemChecked(navMenuItem: NavigationModelItem.NavMenuItem): Boolean {
        var isChanged = false
        // Subscription entries are unchecked in place, and this does not set isChanged; only
        // changes among the fixed entries can trigger a republish here.
        allRedditItemUnchecked()

        navigationMenuItems.forEachIndexed { index, menuItem ->
            val newValue = menuItem.id == navMenuItem.id
            if(menuItem.checked != newValue){
                // Replacing by index is a set, not a structural change, so it does not disturb
                // forEachIndexed.
                navigationMenuItems[index] = menuItem.copy(checked = newValue)
                isChanged = true
            }
        }

        val redditBo: SettingsRequestBo = SettingsRequestBo(
            sortThreadRequestBo = SortThreadRequestBo(
                redditBo = navMenuItem.toRedditBo()
            )
        )
        // The selection is saved before any rebuild, because postListUpdate takes the checked
        // flags from the stored selection, not from the flags set above.
        settingsBridge.setReddit(redditBo)
        if(isChanged){
            postListUpdate()
        }
        return isChanged
    }

    /**
     * Works like setNavigationMenuItemChecked, with the groups swapped: the fixed entries are
     * cleared, and only subscription changes count towards the result.
     */
    fun setNavigationRedditMenuItemChecked(redditRedditSubscription: NavigationModelItem.NavRedditSubscriptionItem): Boolean {
        var isChanged = false
        allNavigationMenuItemsUnchecked()
        _navigationMenuRedditItems.forEachIndexed { index, menuItem ->
            val newValue = menuItem.id == redditRedditSubscription.id
            if(menuItem.checked != newValue){
                _navigationMenuRedditItems[index] = menuItem.copy(checked = newValue)
                isChanged = true
            }
        }
        val redditBo: SettingsRequestBo = SettingsRequestBo(
            sortThreadRequestBo = SortThreadRequestBo(
                redditBo = redditRedditSubscription.toRedditBo(true)
            )
        )
        settingsBridge.setReddit(redditBo)
        if(isChanged){
            postListUpdate()
        }
        return isChanged
    }

    fun reloadSubscription(){
        postListUpdate()
    }

    private fun postListUpdate(){
        // On a Left result the whole list, fixed entries included, becomes empty. On Right the
        // order is fixed entries, divider, then subscriptions. The subscription cache is rebuilt
        // from the fetched snapshot, so entries no longer present disappear.
        val newList: List<NavigationModelItem> = settingsBridge.fetchSubscription().fold(
            ifLeft = {
                emptyList()
            },
            ifRight = {settingsItem ->
                _visiblePulse = settingsItem.requireLoginPulse
                val currentReddit = settingsItem.sortThreadBo?.redditBo?.id
                navigationMenuItems.forEach {
                    // Mutates the shared instances, so after a rebuild at most the entry matching
                    // the stored id is checked; with no stored id, nothing is.
                    it.checked = it.id == currentReddit
                }

                val newList: MutableList<NavigationModelItem> = navigationMenuItems.toMutableList<NavigationModelItem>()
                newList.add(
                    NavigationModelItem.NavDivider(
                        title = R.string.reddit_subscription,
                        isVisibleRefresh = settingsItem.sortThreadBo?.userIsLogin
                    )
                )


                val snapshotSubscription = settingsItem.listRedditSubscription.toNavSubscriptionItem()
                _navigationMenuRedditItems.clear()
                snapshotSubscription.forEach { it.checked = it.id == currentReddit }
                _navigationMenuRedditItems.addAll(snapshotSubscription)

                newList.addAll(_navigationMenuRedditItems)
                newList
            }
        )

        // Assigning value, not postValue, so every path into postListUpdate, including the refresh
        // callback, must run on the main thread.
        _navigationList.value = newList
    }


    fun setUpdateSubscription(scope: CoroutineScope) {
        // orNull yields null when there is no active account, and the null is passed on in the
        // request.
        bridgeDataDomainBridge.updateSubscribeList(scope, RequestDataAccountBo(userPreferencesBridge.fetchAccountActive().orNull())){
            postListUpdate()
        }
    }
    private fun allRedditItemUnchecked(){
        _navigationMenuRedditItems.forEach { it.apply { checked = false } }
    }
    private fun allNavigationMenuItemsUnchecked(){
        navigationMenuItems.forEach { it.apply { checked = false } }
    }

    fun getVisiblePulse(): Boolean? = _visiblePulse

    /**
     * Only writes when the pulse is true, and clears the cached value with it.
     */
    fun setVisiblePulse(){
        if(_visiblePulse == true) {
            // Saves false before clearing the cache, so later reads and storage agree.
            settingsBridge.setVisiblePulse(SettingsRequestBo(visiblePulse = false))
            _visiblePulse = false
        }
    }
}
