package lorvano.threaddit.presentationlayer.feature.main.ui.nav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The rows of the navigation drawer: the fixed feeds, a divider with its refresh control, and one
 * row per subscription.
 */
sealed class NavigationModelItem {

    data class NavMenuItem(
        val id: String,
        @DrawableRes val icon: Int,
        @StringRes val titleRes: Int,
        val link: NavigationModel.Mailbox,
        var checked: Boolean
    ) : NavigationModelItem()

    /**
     * isVisibleRefresh shows the refresh control; isLoadingSubscription shows progress while the
     * subscriptions are fetched.
     */
    data class NavDivider(
        @StringRes val title: Int,
        val isVisibleRefresh: Boolean?,
        var isLoadingSubscription: Boolean = false
    ) : NavigationModelItem()

    data class NavRedditSubscriptionItem(
        val id: String?,
        val name: String?,
        val displayNamePrefix: String?,
        val iconImg: String?,
        var checked: Boolean?,
        val color: Int?
    ) : NavigationModelItem()
}
