/*
 * A stateless singleton that fills the ads overview slot among thread view types, so every use
 * shares one instance.
 */
package lorvano.threaddit.presentationlayer.domain

import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object ThreadDiscussionAds:ThreadViewType.ThreadAdsOverViewType(), Parcelable
