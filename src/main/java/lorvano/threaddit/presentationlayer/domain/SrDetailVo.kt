/*
 * Carries a subreddit's full details as an immutable, all-nullable data class that can be passed
 * between Android components as a Parcelable. writeToParcel writes the fields one after another
 * with writeValue. CREATOR rebuilds the object by reading the same number of values back in the
 * same positions, so the write list, the reads and the constructor's parameter order must stay in
 * step. getIcon picks which image to show.
 */
package lorvano.threaddit.presentationlayer.domain

import android.os.Parcel
import android.os.Parcelable

data class SrDetailVo(
    val bannerImg: String?,
    val created: Long?,
    val createdUtc: Long?,
    val communityIcon: String?,
    val defaultSet: Boolean?,
    val description: String?,
    val disableContributorRequests: Boolean?,
    val displayName: String?,
    val displayNamePrefixed: String?,
    val freeFormReports: Boolean?,
    val headerImg: String?,
    val iconColor: String?,
    val iconImg: String?,
    val keyColor: String?,
    val linkFlairEnabled: Boolean?,
    val linkFlairPosition: String?,
    val name: String?,
    val over18: Boolean?,
    val previousNames: List<String>?,
    val primaryColor: String?,
    val profileColor: Int?,
    val publicDescription: String?,
    val quarantine: Boolean?,
    val restrictCommenting: Boolean?,
    val restrictPosting: Boolean?,
    val selfRedditProfile: String?,
    val showMedia: Boolean?,
    val submitLinkLabel: String?,
    val submitTextLabel: String?,
    val subredditType: String?,
    val subscribers: Int?,
    val title: String?,
    val url: String?,
    val userIsBanned: Boolean?,
    val userIsContributor: Boolean?,
    val userIsModerator: Boolean?,
    val userIsMuted: Boolean?,
    val userIsSubscriber: Boolean?
) : Parcelable {

    /**
     * iconImg without its link parameters when it is non-empty, else communityIcon.
     */
    fun getIcon() =
        if (this.iconImg.isNullOrEmpty().not()) this.iconImg.imageRemoveLinkParameters()
        else communityIcon

    /**
     * Every field goes through writeValue in constructor order, which keeps nulls; CREATOR reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adding, removing or reordering a constructor field needs the same change here and a
        // matching read() in CREATOR; a mismatch shifts every later value into the wrong field.
        listOf(
            bannerImg, created, createdUtc, communityIcon, defaultSet, description,
            disableContributorRequests, displayName, displayNamePrefixed, freeFormReports, headerImg,
            iconColor, iconImg, keyColor, linkFlairEnabled, linkFlairPosition, name, over18,
            previousNames, primaryColor, profileColor, publicDescription, quarantine,
            restrictCommenting, restrictPosting, selfRedditProfile, showMedia, submitLinkLabel,
            submitTextLabel, subredditType, subscribers, title, url, userIsBanned, userIsContributor,
            userIsModerator, userIsMuted, userIsSubscriber
        ).forEach { parcel.writeValue(it) }
    }

    override fun describeContents(): Int {
        // 0 because no field holds a file descriptor.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable runtime looks
         * for it by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SrDetailVo> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): SrDetailVo {
                // The class loader is passed on to readValue for nested values such as the list of
                // names; T comes from the constructor parameter at each position, so the cast is
                // unchecked.
                fun <T> read(): T = parcel.readValue(SrDetailVo::class.java.classLoader) as T
                return SrDetailVo(
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read(), read(), read(),
                    read(), read(), read(), read(), read(), read(), read(), read()
                )
            }

            override fun newArray(size: Int): Array<SrDetailVo?> {
                // Filled with nulls for the framework to populate.
                return arrayOfNulls(size)
            }
        }
    }
}
