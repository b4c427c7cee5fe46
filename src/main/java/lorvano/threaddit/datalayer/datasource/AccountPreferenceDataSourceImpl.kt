/*
 * Persists the account list and each account's subscriptions in SharedPreferences, reading and
 * rewriting the whole stored value on every call. Accounts are a list under ACCOUNT_PREFERENCE_KEY
 * with one entry meant to be selected. Subscriptions are a map from account id to a map from
 * subreddit id to RedditBo, stored under REDDIT_SUBSCRIPTION. Missing data falls back to an
 * unsaved guest account, and methods that act for the current user resolve it through
 * fetchAccountSelected.
 */
package lorvano.threaddit.datalayer.datasource

import lorvano.threaddit.datalayer.DataLayerContract
import lorvano.threaddit.datalayer.util.get
import lorvano.threaddit.datalayer.util.put
import lorvano.threaddit.domainlayer.domain.AccountBo
import lorvano.threaddit.domainlayer.domain.FailureBo
import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.RedditBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.domain.TypeSubscription
import lorvano.threaddit.domainlayer.domain.TypeUserList
import android.content.SharedPreferences
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Renaming a key orphans data already saved under it, and AppPreferenceDataSourceImpl reads the
 * subscription key as a literal string.
 */
const val ACCOUNT_PREFERENCE_KEY = "account_preference_key"
const val REDDIT_SUBSCRIPTION = "reddit_subscription"

class AccountPreferenceDataSourceImpl : DataLayerContract.UserPreferenceDataSource, KoinComponent {

    private val preferences: SharedPreferences by inject()

    /**
     * With nothing stored, this yields a one-item list holding the guest account, and that
     * fallback is not saved.
     */
    override fun fetchAccountList(): List<AccountBo> =
        preferences.get<List<AccountBo>>(ACCOUNT_PREFERENCE_KEY) ?: listOf(generateDefaultUserList())

    override fun fetchAccountSelected(): AccountBo = fetchAccountList().firstOrNull { it.isSelected }
        ?: generateDefaultUserList()

    /**
     * Deselects every account, selects the one with user's id, and saves the list. On no match the
     * list is still saved with nothing selected, and the guest is returned. Example: [A selected,
     * B] with user B saves [A, B selected] and returns that selected copy of B.
     */
    override fun fetchSelectedAccount(user: AccountBo?): AccountBo {
        val userList = fetchAccountList().toMutableList()
        userList.forEach { it.isSelected = false }
        val indexElement = userList.indexOfFirst { it.id == user?.id }
        val res= when(indexElement) {
            -1 -> null
            else -> userList[indexElement].copy(isSelected = true).also { userList[indexElement] = it }
        }
        setUserList(userList)
        return res ?: generateDefaultUserList()
    }

    /**
     * A known id returns AccountAlreadyExists and saves nothing. Otherwise the account goes first
     * in the list, every other account is deselected, and the new account's own isSelected is kept
     * as given. A null user returns Unknown and nothing is saved.
     */
    override fun putAccount(user: AccountBo?): Either<FailureBo, AccountBo> {
        val userIndex = fetchAccountList().firstOrNull { it.id == user?.id }
        return if (userIndex != null) FailureBo.AccountAlreadyExists.left()
        else {
            val userList = fetchAccountList().toMutableList()
            userList.forEach { it.isSelected = false }
            user?.let {
                userList.add(0, it)
                setUserList(userList)
            }
            user?.right() ?: FailureBo.Unknown.left()
        }
    }

    /**
     * The list is rewritten even when no id matches, which leaves it unchanged.
     */
    override fun updateToken(user: AccountBo?) {
        val userList = fetchAccountList().toMutableList()
        val index = userList.indexOfFirst { it.id == user?.id }
        // Swaps in the new token and keeps this account's selected flag.
        if (index != -1) userList[index] = userList[index].copy(
            tokenAccountBo = user?.tokenAccountBo
        )
        setUserList(userList)
    }

    /**
     * Replaces the account's whole entry with a map keyed by subreddit id. Items with a null id
     * are dropped, and a repeated id keeps the last item. A null account id does nothing.
     */
    override fun putSubscriptionList(params: RequestDataAccountBo?) {
        params?.accountBo?.id?.let { accountId ->
            val listReddit = hashMapOf<String, RedditBo>()
            params.listRedditSubscription?.forEach {
                it.id?.let { id ->
                    listReddit[id] = it
                }
            }
            fetchSubscriptionList().also {
                it[accountId] = listReddit
            }.let {
                saveSubscriptionList(it)
            }
        }
    }

    /**
     * Edits the selected account's RedditBo objects in place, then saves the whole map. Unless
     * both params and the entry are ALL-type, an entry is selected only if its name equals params'
     * name. When both are ALL-type, the entry takes params' id, name and selected flag.
     */
    override fun updateSelectedSubscriptionList(params: RedditBo?) {
        fetchSubscriptionList().also {
            val subsSelected = it[fetchAccountSelected().id]
            subsSelected?.forEach { (_, reddit) ->
                if (params?.typeSubscription?.name != TypeSubscription.ALL.name || reddit.typeSubscription?.name != TypeSubscription.ALL.name) {
                    reddit.isSelected = reddit.name == params?.name
                } else {
                    reddit.id = params.id
                    reddit.name = params.name
                    reddit.isSelected = params.isSelected
                }
            }
        }.let {
            saveSubscriptionList(it)
        }
    }

    /**
     * Removes the matching account, selects the new first entry, saves, and returns that entry, or
     * null if none remain. An unknown id saves nothing and returns null.
     */
    override fun removeUser(params: AccountBo?): AccountBo? {
        val userList = fetchAccountList().toMutableList()
        val indexElement = userList.indexOfFirst { it.id == params?.id }
        if (indexElement != -1) {
            userList.removeAt(indexElement)
            userList.firstOrNull()?.isSelected = true
            setUserList(userList)
            return userList.firstOrNull()
        }
        return null
    }

    override fun removeUserSubscription(accountBo: AccountBo?) {
        val subscriptions = fetchSubscriptionList()
        accountBo?.id?.let { idAccount ->
            subscriptions.remove(idAccount)
            saveSubscriptionList(subscriptions)
        }
    }

    /**
     * Appends popular and all after the account's own subscriptions. An account with no stored
     * entry gets an empty list without them.
     */
    override fun fetchSubscriptionUserActive(userId: String): List<RedditBo> {
        fetchSubscriptionList().also {
            return it[userId]?.values?.toMutableList().apply {
                this?.add(
                    RedditBo(
                        id = POPULAR_ID,
                        name = "popular",
                        typeSubscription = TypeSubscription.ALL
                    )
                )
                this?.add(
                    RedditBo(id = ALL_ID, name = "all", typeSubscription = TypeSubscription.ALL)
                )
            } ?: listOf()
        }
    }

    /**
     * Acts only on the selected account's existing entry. When isSubscribe is true the subreddit
     * is put under its id; otherwise it is removed.
     */
    override fun patchSubscriptionList(params: RedditBo?) {
        val accountId = fetchAccountSelected().id

        fetchSubscriptionList().also {
            if(params?.isSubscribe == true) {
                it[accountId]?.set(params.id?: "", params)
            } else it[accountId]?.remove(params?.id)
        }.let {
            saveSubscriptionList(it)
        }
    }

    /**
     * Returns an empty map when nothing is stored. Changes made by callers persist only through
     * saveSubscriptionList.
     */
    private fun fetchSubscriptionList():
            HashMap<String, HashMap<String, RedditBo>> =
        preferences.get<HashMap<String, HashMap<String, RedditBo>>>(REDDIT_SUBSCRIPTION)
            ?: hashMapOf()

    private fun saveSubscriptionList(list: HashMap<String, HashMap<String, RedditBo>>) {
        preferences.put(REDDIT_SUBSCRIPTION, list)
    }

    private fun generateDefaultUserList() = AccountBo(
        id = GUEST_ID,
        isSelected = true,
        userName = "Unknown",
        typeUserList = TypeUserList.GUEST
    )

    private fun setUserList(userList: List<AccountBo>) {
        preferences.put(key = ACCOUNT_PREFERENCE_KEY, value = userList)
    }
}
