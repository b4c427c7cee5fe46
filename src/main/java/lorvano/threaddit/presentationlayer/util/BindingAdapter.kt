/*
 * Data-binding adapters and helper extensions that turn layout attributes into view state:
 * formatted text, image loading, tints, window-inset padding and margins, markdown and video
 * playback. Most text adapters send numbers through toK and Unix-second timestamps through
 * getDataLongToText, so changes to those two helpers reach the counters and date labels that use
 * them. Image adapters build Glide requests or hand the view to GlideImageLoader, and
 * bindGlideSrcWeb picks one branch from an ordered chain, re-entering itself for post image lists.
 * The inset adapters share doOnApplyWindowInsets, which records the view's padding and margins
 * once and reapplies them plus the current insets on each dispatch, requesting insets once the
 * view is attached. The video adapter resolves a stream URL, then builds a new ExoPlayer for
 * progressive or HLS playback and attaches it to the PlayerView.
 */
package lorvano.threaddit.presentationlayer.util

import lorvano.threaddit.domainlayer.domain.GUEST_ID
import lorvano.threaddit.domainlayer.domain.NEW_USER_ID
import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.databinding.FlairItemBinding
import lorvano.threaddit.presentationlayer.di.GlideImageLoader
import lorvano.threaddit.presentationlayer.domain.AccountVo
import lorvano.threaddit.presentationlayer.domain.AppConfigVo
import lorvano.threaddit.presentationlayer.domain.CommentAllAwardingVo
import lorvano.threaddit.presentationlayer.domain.DataVideoVo
import lorvano.threaddit.presentationlayer.domain.FlairItemVo
import lorvano.threaddit.presentationlayer.domain.ImageVo
import lorvano.threaddit.presentationlayer.domain.RedditVo
import lorvano.threaddit.presentationlayer.domain.SortThreadCommentsVo
import lorvano.threaddit.presentationlayer.domain.SortThreadEnumVo
import lorvano.threaddit.presentationlayer.domain.SortTimeVo
import lorvano.threaddit.presentationlayer.domain.TextTypeCommand
import lorvano.threaddit.presentationlayer.domain.ThreadDiscussionCommentVo
import lorvano.threaddit.presentationlayer.domain.TypeColorState
import lorvano.threaddit.presentationlayer.domain.TypePost
import lorvano.threaddit.presentationlayer.domain.VariateVo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.elevation.ElevationOverlayProvider

import io.noties.markwon.Markwon
import io.noties.markwon.recycler.MarkwonAdapter
import io.noties.markwon.recycler.table.TableEntry

import java.text.DecimalFormat
import java.util.Locale

import org.commonmark.ext.gfm.tables.TableBlock
import org.koin.mp.KoinPlatformTools

/**
 * Prefers the HTML version of the text; the plain selfText is shown only when selfTextHtml is
 * null. An empty HTML string is still parsed, so it yields empty text rather than the fallback.
 */
@BindingAdapter("htmlText", "selfText")
fun TextView.htmlText(selfTextHtml: String?, selfText: String) {
    val spanned: Spanned? = when {
        selfTextHtml == null -> null
        // From API 24 the flags overload is used, and FROM_HTML_MODE_LEGACY keeps the pre-N block
        // spacing that the deprecated single-argument call below gives on older versions.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
            selfTextHtml,
            Html.FROM_HTML_MODE_LEGACY
        )
        else -> @Suppress("DEPRECATION") Html.fromHtml(selfTextHtml)
    }
    text = spanned ?: selfText
}

/**
 * utcTime is in Unix seconds and becomes a relative label such as a count of hours. When
 * headerUser is given, the label and the user name are combined by the thread_title_username_date
 * string; otherwise the label is shown alone. requireAll = false lets a layout set only
 * adapterDate.
 */
@BindingAdapter(
    "adapterDate",
    "headerUser", requireAll = false
)
fun TextView.setUtcData(
    utcTime: Long,
    headerUser: String? = null
) {
    val context: Context = this.context
    var label = utcTime.getDataLongToText(context)
    headerUser?.let { context.getString(R.string.thread_title_username_date, it, label) }
        ?.let { label = it }
    text = label
}


/**
 * Gives the spinner dropdown the elevation tint of other raised surfaces: the provider blends its
 * overlay for the given elevation into the theme surface color, and the result becomes a flat
 * ColorDrawable.
 */
@BindingAdapter("popupElevationOverlay")
fun Spinner.bindPopupElevationOverlay(popupElevationOverlay: Float) {
    val backgroundColor = ElevationOverlayProvider(context)
        .compositeOverlayWithThemeSurfaceColorIfNeeded(popupElevationOverlay)
    setPopupBackgroundDrawable(ColorDrawable(backgroundColor))
}


/**
 * The start and end slots accept either the relative or the absolute attribute, and drawableStart
 * and drawableEnd win over drawableLeft and drawableRight. Each drawable is tinted with
 * drawableColor, or with the navigation drawer item color when none is given. A missing or 0 id
 * leaves that side empty. The four results are applied in one call at their intrinsic size, with
 * start in the left slot and end in the right slot.
 */
@BindingAdapter(
    "drawableStart",
    "drawableLeft",
    "drawableTop",
    "drawableEnd",
    "drawableRight",
    "drawableBottom",
    "drawableColor",
    requireAll = false
)
fun TextView.bindDrawables(
    drawableStart: Int? = null,
    drawableLeft: Int? = null,
    drawableTop: Int? = null,
    drawableEnd: Int? = null,
    drawableRight: Int? = null,
    drawableBottom: Int? = null,
    colorRes: Int? = null
) {

    val start = (drawableStart ?: drawableLeft).let {
        context.getDrawableOrNull(it)
            ?.setColorFilters(context, colorRes)
    }

    val top = drawableTop.let {
        context.getDrawableOrNull(it)
            ?.setColorFilters(context, colorRes)
    }

    val end = (drawableEnd ?: drawableRight).let {
        context.getDrawableOrNull(it)
            ?.setColorFilters(context, colorRes)
    }

    val bottom = drawableBottom.let {
        context.getDrawableOrNull(it)
            ?.setColorFilters(context, colorRes)
    }

    setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * SRC_IN replaces the color of each pixel with the tint but keeps the drawable's alpha, so icon
 * shapes survive while their colors change. Returns the same drawable so it can be chained inside
 * the let blocks above.
 */
private fun Drawable.setColorFilters(context: Context, colorRes: Int?): Drawable {
    setColorFilter(
        PorterDuffColorFilter(
            ContextCompat.getColor(context, colorRes ?: R.color.color_navigation_drawer_menu_item),
            PorterDuff.Mode.SRC_IN
        )
    )
    return this
}

/**
 * The drawable for a resource id, or null when there is none (a null or 0 id).
 */
private fun Context.getDrawableOrNull(@DrawableRes id: Int?): Drawable? =
    id?.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(this, it) }


/**
 * Not a binding adapter. Tints the compound drawables the TextView already holds, read in relative
 * order, and skips empty slots. Drawables set after this call are not tinted.
 */
fun TextView.setDrawableColor(@ColorRes color: Int) {
    for (drawable in compoundDrawablesRelative) {
        if (drawable != null) {
            drawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}


/** WEB
 */
@BindingAdapter(
    value = ["glideChipIcon", "glideChipIconCenterCrop", "glideChipIconCircularCrop", "glideText", "glideColor"],
    requireAll = false
)
/**
 * With no usable URL, the chip shows a round letter avatar: the first character of text in bold
 * upper case. Its color comes from textColor used as a ColorGenerator key, so the same key gives
 * the same palette color, or from a random palette color when textColor is null. Otherwise the
 * icon is fetched through createGlideRequestWeb at chip_icon_diameter in both dimensions and
 * applied by chipListener, because the request is submitted rather than loaded into a view.
 */
fun Chip.bindGlideChipSrc(
    drawableRes: String?,
    centerCrop: Boolean = false,
    circularCrop: Boolean = false,
    text: String?,
    textColor: Int?
) {
    if (drawableRes.isNullOrBlank()) {
        chipIcon = TextDrawable.builder()
            .beginConfig()
            .bold()
            .toUpperCase().endConfig()
            .buildRound(
                text?.first().toString(),
                textColor?.let { ColorGenerator.MATERIAL.getColor(it) } ?: ColorGenerator.MATERIAL.randomColor)
    } else {
        createGlideRequestWeb(
            context,
            drawableRes,
            centerCrop,
            circularCrop
        )
            .listener(chipListener(this))
            .submit(
                resources.getDimensionPixelSize(R.dimen.chip_icon_diameter),
                resources.getDimensionPixelSize(R.dimen.chip_icon_diameter)
            )
    }
}

/**
 * The request has no view target, so this listener is where the loaded drawable reaches the chip.
 * Both callbacks return true to mark the event handled, and a failed load leaves the chip's
 * current icon in place.
 */
fun chipListener(chip: Chip): RequestListener<Drawable> {
    return object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return true
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            chip.chipIcon = resource
            return true
        }
    }
}

@BindingAdapter(
    value = ["glideSrc", "glideCenterCrop", "glideCircularCrop"],
    requireAll = false
)
/**
 * A null resource id does nothing and leaves whatever image the view already shows. Otherwise the
 * local drawable goes through Glide with the requested crops.
 */
fun ImageView.bindGlideSrc(
    drawableRes: Int?,
    centerCrop: Boolean = false,
    circularCrop: Boolean = false
) {
    if (drawableRes == null) {
        return
    }
    createGlideRequest(context, drawableRes, centerCrop, circularCrop).into(this)

}

@BindingAdapter(
    value = ["glideAccountVo"]
)
/**
 * Real accounts load their remote avatar URL, center- and circle-cropped. The guest and new-user
 * ids use the local avatar resource instead, and if that is null too, the view is left untouched.
 */
fun ImageView.bindAccountGlideSrc(
    accountVo: AccountVo
) {
    if (accountVo.id != GUEST_ID && accountVo.id != NEW_USER_ID) {
        bindGlideSrcWeb(
            imageSrcWeb = accountVo.urlAvatar,
            centerCrop = true,
            circularCrop = true
        )
    } else {
        accountVo.avatar?.let {
            bindGlideSrc(
                it,
                centerCrop = true,
                circularCrop = true
            )
        }
    }

}

/**
 * Builds a Glide request for a local drawable. The crop calls discard their return value and rely
 * on changing builder in place.
 */
private fun createGlideRequest(
    context: Context,
    @DrawableRes drawableRes: Int,
    centerCrop: Boolean,
    circularCrop: Boolean
): RequestBuilder<Drawable> {
    val builder = Glide.with(context).load(drawableRes)
    if (centerCrop) {
        builder.centerCrop()
    }
    if (circularCrop) {
        builder.circleCrop()
    }
    return builder
}

/** WEB
 */
@BindingAdapter(
    value = ["imageSrcWeb", "imageSrcPreview", "glideCenterCrop", "glideCircularCrop", "glideSquareCrop", "glideLetter", "glideColor", "glideRes", "glideHideIsNotUri", "ignoreGlide", "drawableRound", "forceNsfw", "glideProgress", "glideListImages", "appConfig", "glideOver18"],
    requireAll = false
)
/**
 * Fills the image from an ordered chain: forced NSFW placeholder, then a post's image list, then
 * explicit resolution variants, then a plain URL, then hiding, then a local resource, then a
 * letter avatar, then a broken-link icon, and finally clearing the image. Earlier branches win
 * even when later arguments are also set, so a non-blank imageSrcWeb keeps drawableRes from ever
 * being used.
 */
fun ImageView.bindGlideSrcWeb(
    imageSrcWeb: String?,
    imageVos: VariateVo? = null,
    centerCrop: Boolean = false,
    circularCrop: Boolean = false,
    squareCrop: Boolean = false,
    letter: String? = null,
    @ColorRes
    letterColor: Int? = null,
    @DrawableRes
    drawableRes: Int? = -1,
    glideHideIsNotUri: Boolean? = false,
    ignoreGlide: Boolean? = false,
    drawableRound: Boolean? = true,
    forceNsfw: Boolean? = false,
    glideProgress: ProgressBar? = null,
    listImage: List<ImageVo>? = null,
    appConfig: AppConfigVo? = null,
    glideOver18: Boolean? = null
) {


    // This step only ever makes the view visible; hiding happens later in the chain, when the URL
    // is blank and glideHideIsNotUri is set. It runs before the branch checks, so even the NSFW
    // placeholder path can reveal a hidden view.
    if (glideHideIsNotUri == true && !imageSrcWeb.isNullOrBlank()) visibility = View.VISIBLE
    if (forceNsfw == true) {
        // Font size of the NSFW label in pixels, drawn white on a black circle.
        val font = 30
        setImageDrawable(
            TextDrawable.builder().beginConfig()
                .bold()
                .endConfig()
                .beginConfig()
                .textColor(Color.WHITE)
                .fontSize(font)
                .endConfig()
                .buildRound("NSFW", Color.BLACK)
        )
    } else if (!listImage.isNullOrEmpty() && appConfig != null && glideOver18 != null) {
        // Only the first image of the post is used. The recursive calls below pass neither
        // listImage nor appConfig, so they skip this branch. They land in the variants branch when
        // variants exist, in the URL branch when only a URL exists, and otherwise clear the image.
        val images = listImage.first()
        // The blurred variant is shown only when the post is marked over 18 and the app config has
        // both the NSFW filter and blur enabled; otherwise the regular image is used.
        return if (glideOver18 == true &&
            appConfig.nsfwConfigVo.nsfwFilter &&
            appConfig.nsfwConfigVo.nsfwBlur
        ) {
            bindGlideSrcWeb(
                imageSrcWeb = images.variantsVo?.obfuscated?.resolutionBos?.first()?.url,
                imageVos = images.variantsVo?.obfuscated,
                centerCrop = centerCrop,
                circularCrop = circularCrop,
                squareCrop = squareCrop,
                glideProgress = glideProgress
            )
        } else {
            // An empty imageSrcWeb counts as absent, so the URL falls back to the source of the
            // image's variate variant. The resolution set comes from the first image's own source
            // and resolutions.
            bindGlideSrcWeb(
                imageSrcWeb = imageSrcWeb?.takeIf { it.isNotEmpty() }
                    ?: images.variantsVo?.variateVo?.sourceVo?.url,
                imageVos = listImage.first().let { VariateVo(it.sourceVo, it.resolutionVos) },
                centerCrop = centerCrop,
                circularCrop = circularCrop,
                squareCrop = squareCrop,
                glideProgress = glideProgress
            )
        }
    } else if (imageVos != null) {
        // Options are built on a fresh RequestOptions. squareCrop applies a center crop followed
        // by 10 px rounded corners as one combined transformation. GlideImageLoader receives the
        // variants, and the URL falls back to the variants' source when imageSrcWeb is null.
        val options = RequestOptions()
        if (centerCrop) {
            options.centerCrop()
        }
        if (circularCrop) {
            options.circleCrop()
        }
        if (squareCrop) {
            options.transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            )
        }
        val loader = GlideImageLoader(this, glideProgress, imageVos)
        loader.load(imageSrcWeb ?: imageVos.sourceVo?.url, options)
    } else if (!imageSrcWeb.isNullOrBlank()) {
        val options = RequestOptions()
        if (centerCrop) {
            options.centerCrop()
        }
        if (circularCrop) {
            options.circleCrop()
        }
        if (squareCrop) {
            options.transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            )
        }
        // Same options as the branch above, but imageVos is always null when this branch is
        // reached.
        GlideImageLoader(this, glideProgress, imageVos).load(imageSrcWeb, options)
    } else if (imageSrcWeb.isNullOrBlank() && glideHideIsNotUri == true) {
        visibility = View.GONE
    } else if (drawableRes != null && drawableRes != -1) {
        // With ignoreGlide the drawable is set directly on the view. Otherwise the resource goes
        // through Glide so the crop flags apply.
        return if (ignoreGlide == true) {
            setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        } else bindGlideSrc(drawableRes, centerCrop, circularCrop)
    } else if (letter != null && letterColor != null) {
        // Letter avatar sized to chip_icon_diameter. The first character is upper-cased with
        // Locale.ROOT, so the result does not depend on the device language, and letterColor is
        // used as a palette key. drawableRound false gives a square with corner radius 0 instead
        // of a circle.
        val b = TextDrawable.builder()
        val builder = b.beginConfig()
            .width(resources.getDimensionPixelSize(R.dimen.chip_icon_diameter))
            .height(resources.getDimensionPixelSize(R.dimen.chip_icon_diameter))
            .bold()
            .endConfig()
        val label = letter.first().toString().uppercase(Locale.ROOT)

        val src = if (drawableRound == true) {
            builder.buildRound(
                label,
                ColorGenerator.MATERIAL.getColor(letterColor)
            )
        } else {
            builder.buildRoundRect(
                label,
                ColorGenerator.MATERIAL.getColor(letterColor),
                0
            )
        }
        setImageDrawable(src)

    } else if (appConfig != null && listImage == null) {
        // Reached when an app config is given without an image list: the view takes the preview
        // size and shows a broken-link icon.
        layoutParams.height = resources.getDimensionPixelSize(R.dimen.holder_image_preview)
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.holder_image_preview)
        setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_twotone_link_off_24
            )
        )
    } else {
        // Nothing to show. Clearing the bitmap stops a rebound view from keeping its previous
        // image.
        setImageBitmap(null)
    }
}

/**
 * With variants, the main request loads the source URL, falling back to imageSrcWeb, while a
 * thumbnail request for the first resolution URL shows in the meantime; an empty model is used
 * when there is no resolution URL. Both forms cross-fade into place, and the crop flags change the
 * builder in place.
 */
private fun createGlideRequestWeb(
    context: Context,
    imageSrcWeb: String?,
    centerCrop: Boolean,
    circularCrop: Boolean,
    imageVos: VariateVo? = null
): RequestBuilder<Drawable> {
    val builder = if (imageVos != null) {
        Glide.with(context)
            .load(imageVos.sourceVo?.url ?: imageSrcWeb)
            .thumbnail(
                Glide.with(context)
                    .load(imageVos.resolutionBos?.first()?.url ?: "")
            )
            .transition(DrawableTransitionOptions.withCrossFade())
    } else {
        Glide.with(context)
            .load(imageSrcWeb)
            .transition(DrawableTransitionOptions.withCrossFade())
    }

    if (centerCrop) {
        builder.centerCrop()
    }
    if (circularCrop) {
        builder.circleCrop()
    }
    return builder
}

@BindingAdapter(
    "goneIf"
)
/**
 * True hides the view and frees its space; false always makes it visible, overriding visibility
 * set elsewhere.
 */
fun View.bindGoneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter(
    "layoutFullscreen"
)
/**
 * The function takes two values for one attribute, so data binding passes the previous and the new
 * value. Flags are written only when the value changes to true; changing it back to false leaves
 * the flags that were set earlier.
 */
fun View.bindLayoutFullscreen(previousFullscreen: Boolean, fullscreen: Boolean) {
    if (previousFullscreen != fullscreen) {
        if (fullscreen) {
            // mode full screen
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }
}

@BindingAdapter(
    "topSystemWindowInsets"
)
fun SwipeRefreshLayout.applySwipeRefreshSystemWindowInsetsPadding(
    mock: Boolean,
) {
    // On each inset dispatch, the refresh spinner's end position moves to 150 px below the top
    // system inset, with scaling enabled, so it clears the top inset.
    doOnApplyWindowInsets { v, insets, _, _, _ ->
        this@applySwipeRefreshSystemWindowInsetsPadding.setProgressViewOffset(
            true, 0, insets.systemWindowInsetTop + 150
        )
    }
}

@BindingAdapter(
    "paddingLeftSystemWindowInsets",
    "paddingTopSystemWindowInsets",
    "paddingRightSystemWindowInsets",
    "paddingBottomSystemWindowInsets",
    "extraPaddingBottomSystemWindowInsets",
    requireAll = false
)
/**
 * Receives the old values of all five attributes, then the new ones. The listener is replaced only
 * when something changed. Padding is zeroed first, so the snapshot taken by doOnApplyWindowInsets
 * is 0 on each side and the final padding is just the selected insets plus extraPadding. Example:
 * with applyTop and applyBottom, a 63 px top inset, a 126 px bottom inset and extraPadding 16, the
 * padding ends as 0, 63, 0, 142.
 */
fun View.applySystemWindowInsetsPadding(
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    previousExtraPadding: Float,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean,
    extraPadding: Float
) {

    if (previousApplyLeft != applyLeft ||
        previousApplyTop != applyTop ||
        previousApplyRight != applyRight ||
        previousApplyBottom != applyBottom ||
        previousExtraPadding != extraPadding
    ) {
        setPadding(0, 0, 0, 0)
        doOnApplyWindowInsets { view, insets, padding, _, _ ->
            val left = if (applyLeft) insets.systemWindowInsetLeft else 0
            val top = if (applyTop) insets.systemWindowInsetTop else 0
            val right = if (applyRight) insets.systemWindowInsetRight else 0
            val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
            // extraPadding is added to the bottom even when applyBottom is false, and the float is
            // truncated, so 16.9 adds 16.
            view.setPadding(
                padding.left + left,
                padding.top + top,
                padding.right + right,
                padding.bottom + bottom + extraPadding.toInt()
            )
        }
    }
}

@BindingAdapter(
    "marginLeftSystemWindowInsets",
    "marginTopSystemWindowInsets",
    "marginRightSystemWindowInsets",
    "marginBottomSystemWindowInsets",
    requireAll = false
)
/**
 * Works like the padding adapter but for margins, which are recorded as they are rather than
 * reset. Each dispatch sets a margin to its original value plus the selected inset, so repeated
 * dispatches do not accumulate. The layout params must be MarginLayoutParams or the cast throws,
 * and reassigning layoutParams requests a new layout. Example: a bottom margin of 8 with a 48 px
 * bottom inset gives 56.
 */
fun View.applySystemWindowInsetsMargin(
    previousApplyLeft: Boolean,
    previousApplyTop: Boolean,
    previousApplyRight: Boolean,
    previousApplyBottom: Boolean,
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean
) {
    if (previousApplyLeft != applyLeft ||
        previousApplyTop != applyTop ||
        previousApplyRight != applyRight ||
        previousApplyBottom != applyBottom
    ) {
        doOnApplyWindowInsets { view, insets, _, margin, _ ->
            val left = if (applyLeft) insets.systemWindowInsetLeft else 0
            val top = if (applyTop) insets.systemWindowInsetTop else 0
            val right = if (applyRight) insets.systemWindowInsetRight else 0
            val bottom = if (applyBottom) insets.systemWindowInsetBottom else 0
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.leftMargin = margin.left + left
            params.topMargin = margin.top + top
            params.rightMargin = margin.right + right
            params.bottomMargin = margin.bottom + bottom
            view.layoutParams = params
        }
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    "numTimeLine"
)
/**
 * Clears and reinflates one line_time_line view per level, so rebinding never stacks extra lines.
 * A count of 0 or less leaves the layout empty.
 */
fun LinearLayout.addTimeLine(numTimeLine: Int) {
    removeAllViews()
    for (i in 0 until numTimeLine) {
        val view = LayoutInflater.from(context).inflate(R.layout.line_time_line, this, false)
        addView(view)
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["numberToK", "numComments"],
    requireAll = false
)
/**
 * Both the score and the comment count are shortened with toK before they go into the
 * thread_title_ups_comments format.
 */
fun TextView.numberToK(number: Int, numComments: Int?) {
    val ups = number.toK()
    text = context.getString(R.string.thread_title_ups_comments, ups, numComments?.toK())
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["membersToK", "karmaToK"],
    requireAll = false
)
/**
 * Shows the shortened member count when one is given. Only when it is null is the karma string
 * with the shortened karma used.
 */
fun TextView.searchToK(number: Int?, numComments: Int?) {
    text = number?.toK() ?: context.getString(R.string.search_karma, numComments?.toK())
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["karmaToK", "userDateCreate"],
    requireAll = false
)
/**
 * The account age is added as a relative date when userDateCreate is present, or as an empty
 * string otherwise.
 */
fun TextView.userKarma(number: Int, userDateCreate: Long?) {
    val ups = number.toK()
    text = context.getString(R.string.user_karma_bullet, ups, userDateCreate?.getDataLongToText(context) ?: "")
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["numComments"],
    requireAll = false
)
/**
 * A null count clears the text.
 */
fun TextView.numberToK(numComments: Int?) {
    text = numComments?.toK()
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["onlyNumberToK"],
    requireAll = false
)
/**
 * A null number removes the view from layout with GONE, whereas the subscriber and online adapters
 * below use INVISIBLE and keep its space.
 */
fun TextView.textNumberToK(number: Int?) {
    if (number == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        val ups = number.toK()
        text = context.getString(R.string.thread_title_ups, ups)
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["subscriberNumberToK"],
    requireAll = false
)
fun TextView.subscriberToK(number: Int?) {
    if (number == null) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        val ups = number.toK()
        text = context.getString(R.string.reddit_subscribers, ups)
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["onlineNumberToK"],
    requireAll = false
)
fun TextView.online(number: Int?) {
    if (number == null) {
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
        val ups = number.toK()
        text = context.getString(R.string.reddit_online, ups)
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["onlyCommentsToK"],
    requireAll = false
)
/**
 * Unlike numberToK(numComments), a null count leaves the current text unchanged.
 */
fun TextView.commentsToK(number: Int?) {
    if (number != null) {
        text = number.toK()
    }
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["numberToK", "dataUtc"],
    requireAll = false
)
/**
 * The score and the relative date are both optional and go into one format string.
 */
fun TextView.upsWithDate(number: Int?, dateUtc: Long?) {
    text = context.getString(
        R.string.thread_title_ups_date,
        number?.toK(),
        dateUtc?.getDataLongToText(context)
    )
}

@SuppressLint("SetTextI18n")
@BindingAdapter(
    value = ["displayNamePrefixed", "dataUtc"],
    requireAll = false
)
/**
 * A null dataUtc still produces text, because getDataLongToText returns an empty label for null.
 */
fun TextView.displayInHeaderDiscussion(displayNamePrefixed: String, dataUtc: Long?) {
    val context: Context = this.context
    text = context.getString(
        R.string.thread_title_thread_in,
        displayNamePrefixed,
        dataUtc.getDataLongToText(context)
    )

}

@SuppressLint("WrongConstant")
@BindingAdapter(
    value = ["playerViewConfig", "requireAudio", "playerAutoPlay", "trackSelector"],
    requireAll = false
)
/**
 * Makes the shutter transparent so the content behind the player shows before the first frame,
 * then resolves a URL and builds a player for it. getVideoUrl invokes its callback before
 * returning, so the player is attached within this call.
 */
fun PlayerView.loadVideo(
    dataVideoVo: DataVideoVo?,
    requireAudio: Boolean? = false,
    playerAutoPlay: Boolean? = false,
    trackSelector: DefaultTrackSelector? = null
) {

    setShutterBackgroundColor(Color.TRANSPARENT)

    getVideoUrl(dataVideoVo) { callbackVideoPlayer ->
        when (callbackVideoPlayer) {
            is CallbackVideoPlayer.VideoUrl -> createExoplayer(
                this,
                dataVideoVo,
                callbackVideoPlayer.url,
                requireAudio,
                callbackVideoPlayer.isMp4,
                playerAutoPlay,
                trackSelector
            )
            CallbackVideoPlayer.ErrorUrl -> TODO()
        }
    }
}

/**
 * Picks the first available source in this order: preview HLS, secure-media HLS, secure-media
 * fallback URL, then the embed's media domain URL. It ends with an empty string when none exists,
 * and reports the result through the callback as a VideoUrl.
 */
@SuppressLint("WrongConstant")
private fun getVideoUrl(dataVideoVo: DataVideoVo?, callback: (CallbackVideoPlayer) -> Unit) {
    val dataSource =
        dataVideoVo?.previewVo?.redditVideoPreviewbo?.hlsUrl
            ?: dataVideoVo?.secureMediaVo?.redditVideoVo?.hlsUrl
            ?: dataVideoVo?.secureMediaVo?.redditVideoVo?.fallbackUrl
            ?: dataVideoVo?.secureMediaEmbedVo?.mediaDomainUrl
            ?: ""

    callback(CallbackVideoPlayer.VideoUrl(dataSource))
}


@SuppressLint("WrongConstant")
private fun createExoplayer(
    playerView: PlayerView,
    dataVideoVo: DataVideoVo?,
    url: String,
    requireAudio: Boolean?,
    isMp4: Boolean,
    playerAutoPlay: Boolean?,
    trackSelector: DefaultTrackSelector?
) {
    val context = playerView.rootView.context
    val player = configExoplayer(context, url, isMp4, trackSelector)
    // Audio on maps to 100f; off or unset maps to 0f, which mutes the clip.
    player.setVolume(
        requireAudio?.let { if (it) 100f else 0f }
            ?: 0f
    )
    // Resumes from the stored playback position, or from the start when there is none.
    player.seekTo(dataVideoVo?.videoCurrentPosition ?: 0L)

    // Loops the clip.
    player.repeatMode = Player.REPEAT_MODE_ALL

    // Without autoplay, the player is attached but not prepared, so nothing is buffered in this
    // call.
    if (playerAutoPlay == true) {
        player.prepare()
        player.playWhenReady = true
    }

    playerView.player = player
}

/**
 * isMp4 selects a progressive source built on the HTTP factory; other streams are treated as HLS.
 * Only the HLS path uses a track selector: the caller's if one is given, otherwise a new adaptive
 * one. Its parameters are rebuilt to cap video at 720 by 720, so a selector passed in is changed
 * for its other holders too.
 */
private fun configExoplayer(
    context: Context,
    previewDataVo: String,
    isMp4: Boolean,
    trackSelector: DefaultTrackSelector?
): Player {
    return if (isMp4) {
        val dataSourceFactory =
            DefaultDataSourceFactory(context, context.getExoDataSourceFactory())

        val videoSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(
                    previewDataVo
                )
            )
        val player = SimpleExoPlayer.Builder(context).build()
        player.setMediaSource(videoSource)
        player

    } else {
        val trackSelectorBo =
            (trackSelector ?: DefaultTrackSelector(
                context,
                AdaptiveTrackSelection.Factory()
            ))
        val parameters = trackSelectorBo.buildUponParameters()
            .setMaxVideoSize(720, 720)
            .build()
        trackSelectorBo.parameters = parameters
        val player = SimpleExoPlayer.Builder(context).setTrackSelector(trackSelectorBo).build()


        player.setMediaSource(
            HlsMediaSource.Factory(context.getExoDataSourceFactory())
                .createMediaSource(
                    MediaItem.fromUri(
                        previewDataVo
                    )
                )
        )
        player
    }
}

/**
 * Rebuilds the row on each bind: an optional post-type flair first, then one award summary. The
 * summary's wording depends on the number of award entries, while the number shown is the sum of
 * their counts, with null counts taken as 0. For example, three entries with counts 2, null and 5
 * use award_number and show 7.
 */
@BindingAdapter(
    value = ["inflateAward", "redditType"]
)
fun LinearLayout.inflateAward(
    listAwards: List<CommentAllAwardingVo>?,
    typedValue: TypePost?
) {
    removeAllViews()
    typedValue?.let { typePost ->
        val binding = FlairItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.flair_item, this, false)
        )
        val title = context.getString(typePost.title)
        binding.flair = FlairItemVo(
            backgroundColor = "#2a77fa",
            text = title,
            isLightTextColor = true
        )
        addView(binding.root)
    }
    if (!listAwards.isNullOrEmpty()) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_award, this, false)
        view.findViewById<TextView>(R.id.textTotalAwards).text = view.context.getString(
            if (listAwards.size < 10) R.string.award_number else R.string.awards_number,
            listAwards.sumOf { it.count ?: 0 }
        )
        addView(view)
    }
    gravity = Gravity.CENTER_HORIZONTAL
}

/**
 * Only the first non-null argument is used, in the order time sort, thread sort, comment sort,
 * subreddit; with all four null the chip stays as it was. Sort options put their string inside
 * post_by or comments_by and use their own icon.
 */
@BindingAdapter(
    value = ["commentSort", "threadSort", "timeSort", "redditVo"],
    requireAll = false
)
fun Chip.inflateImage(
    sorThreadCommentsVo: SortThreadCommentsVo? = null,
    sortThreadEnumVo: SortThreadEnumVo? = null,
    timeSort: SortTimeVo? = null,
    redditVo: RedditVo? = null
) {
    when {
        timeSort != null -> {
            val text = context.getString(
                R.string.post_by,
                context.getString(timeSort.stringRe)
            )
            visibleChip(text, timeSort.drawableRes)
        }
        sortThreadEnumVo != null -> {
            val text = context.getString(
                R.string.post_by,
                context.getString(sortThreadEnumVo.stringRe)
            )
            visibleChip(text, sortThreadEnumVo.drawableRes)
        }
        sorThreadCommentsVo != null -> {
            val text = context.getString(
                R.string.comments_by,
                context.getString(sorThreadCommentsVo.stringRe)
            )
            visibleChip(text, sorThreadCommentsVo.drawableRes)
        }
        redditVo != null -> {
            // The name is set first. The two special ids below replace it with their own label and
            // icon, while the icon branches keep it.
            text = redditVo.name
            // Ids "-1" and "-2" get the popular and all labels with fixed icons.
            if (redditVo.id == "-1") {
                visibleChip(context.getString(R.string.reddit_popular), R.drawable.ic_baseline_arrow_circle_up_24)

            } else if (redditVo.id == "-2") {
                visibleChip(context.getString(R.string.reddit_all), R.drawable.ic_twotone_all_inclusive_24)

            } else if (!redditVo.iconImg.isNullOrEmpty()) {
                inflateOptionSortChip(
                    srcWeb = redditVo.iconImg
                )
            } else {
                // With no icon URL, the chip falls back to a letter avatar from the name, colored
                // by the subreddit's color key.
                bindGlideChipSrc(
                    null,
                    text = redditVo.name,
                    textColor = redditVo.color
                )
            }
        }
    }
}

/**
 * Loads the first non-null of URL, resource id or letter TextDrawable as the model, circle-cropped
 * into a custom target at chip_icon_diameter. When the request is cleared, the icon becomes the
 * placeholder drawable, so the chip does not keep a released bitmap.
 */
private fun Chip.inflateOptionSortChip(
    srcWeb: String? = null,
    initialLetter: String? = null,
    letterColor: Int? = null,
    idResource: Int? = null
) {
    Glide.with(context)
        .load(
            srcWeb ?: idResource
            ?: TextDrawable.builder().beginConfig()
                .bold().toUpperCase().endConfig()
                .buildRound(initialLetter?.first().toString(), ColorGenerator.MATERIAL.getColor(letterColor))
        )
        .apply(RequestOptions.circleCropTransform())
        .into(object :
            CustomTarget<Drawable>(
                context.resources.getDimensionPixelSize(R.dimen.chip_icon_diameter),
                context.resources.getDimensionPixelSize(R.dimen.chip_icon_diameter)
            ) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                chipIcon = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                chipIcon = placeholder
            }
        })
}

@BindingAdapter(
    value = ["layoutMarginBottom"]
)
/**
 * The float dimension is truncated to whole pixels, so 12.7 becomes 12. The params must be margin
 * params or the cast throws.
 */
fun MaterialCardView.setLayoutMarginBottom(f: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = f.toInt()
    layoutParams = params
}

@BindingAdapter(
    value = ["textMark"]
)
/**
 * Markwon is fetched from the global Koin context on each bind. A null text leaves the previous
 * content in place.
 */
fun EmojiTextView.textMark(text: String?) {
    val markwon: Markwon = KoinPlatformTools.defaultContext().get().get()
    text?.let { markwon.setMarkdown(this, it) }
}

@BindingAdapter(
    value = ["textMarkTable"]
)
/**
 * Builds a new MarkwonAdapter on each bind. Table blocks render through the table layouts, and
 * other blocks through the default entry layout and its text view id. The layout manager is set
 * before the adapter, and setMarkdown parses the text and fills the list. A null text leaves the
 * list as it was.
 */
fun RecyclerView.textMark(text: String?) {
    val markwon: Markwon = KoinPlatformTools.defaultContext().get().get()
    text?.let {
        val adapter = MarkwonAdapter.builder(R.layout.adapter_default_entry, R.id.text)
            .include(
                TableBlock::class.java,
                TableEntry.create { builder -> builder.tableLayout(R.layout.adapter_table_block, R.id.table_layout).textLayoutIsRoot(R.layout.view_table_entry_cell) }
            )
            .build()
        layoutManager = LinearLayoutManagerBugFixed(context)
        this.adapter = adapter
        adapter.setMarkdown(markwon, it)
    }
}

/**
 * Resolves an optional tint from the icon's role and state. An up-vote is orange only when state
 * is true, a down-vote is blue only when state is false, and a user-selected icon gets the
 * highlight color for any non-null state. A saved icon swaps its image instead of being tinted.
 * Without a tint, forceWhite paints the icon white; otherwise any earlier filter is removed, so a
 * rebound view drops the old state's color.
 */
@BindingAdapter(
    value = ["tintImageState", "tintImageType", "tintImageForce"],
    requireAll = false
)
fun ImageView.setDrawableColor(
    state: Boolean?,
    typeColorState: TypeColorState?,
    forceWhite: Boolean = false
) {
    val color = when (typeColorState) {
        TypeColorState.VOTE_UP -> if (state == true) android.R.color.holo_orange_light else null
        TypeColorState.VOTE_DOWN -> if (state == false) android.R.color.holo_blue_light else null
        TypeColorState.USER_SELECTED -> if (state == null) null else R.color.background_hight_border_text_thread
        TypeColorState.SAVED -> null.also {
            changeIconSaved(this, state)
        }
        else -> null
    }
    when {
        color != null -> setColorFilter(ContextCompat.getColor(context, color))
        forceWhite -> setColorFilter(Color.WHITE)
        else -> setColorFilter(null)
    }
}

/**
 * A null state counts as not saved and shows the outlined bookmark.
 */
fun changeIconSaved(imageView: ImageView, state: Boolean?) {
    when {
        state == true -> imageView.setImageDrawable(
            ContextCompat.getDrawable(
                imageView.context,
                R.drawable.ic_twotone_bookmark_24
            )
        )
        state == false || state == null -> imageView.setImageDrawable(
            ContextCompat.getDrawable(
                imageView.context,
                R.drawable.ic_twotone_bookmark_border_24
            )
        )
    }
}

/**
 * A click runs the formatting command against the given EditText; both attributes are required.
 */
@BindingAdapter(
    "editTextTypeCommand",
    "textTypeCommand"
)
fun ImageView.editText(editText: EditText, textTypeCommand: TextTypeCommand) {
    setOnClickListener { commentUtil(editText, textTypeCommand) }
}

/**
 * Looks up a theme attribute and returns its raw data; with resolveRefs true, a reference is
 * followed to its final value.
 */
fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true
): Int {
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * A blank or unparsable background falls back to the background_text color, because
 * Color.parseColor throws on input it cannot read. Text is white only when isLightTextColor is
 * true; false or null gives black.
 */
@BindingAdapter(
    value = ["configFlair"]
)
fun EmojiTextView.configFlair(flairItemBo: FlairItemVo) {
    val backgroundColor = try {
        if (flairItemBo.backgroundColor.isNullOrBlank()) {
            ContextCompat.getColor(context, R.color.background_text)
        } else {
            Color.parseColor(flairItemBo.backgroundColor)
        }
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.background_text)
    }

    val textColor = if (flairItemBo.isLightTextColor == true) {
        ContextCompat.getColor(context, android.R.color.white)
    } else {
        ContextCompat.getColor(context, android.R.color.black)
    }
    setBackgroundColor(backgroundColor)
    setTextColor(textColor)
}

/**
 * A null or false value shows the outlined bookmark.
 */
@BindingAdapter("favoriteChecked")
fun ImageView.favoriteChecked(isChecked: Boolean? = false) {
    setImageDrawable(
        if (isChecked == true) {
            AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_24)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.ic_twotone_bookmark_border_24)
        }
    )
}

/**
 * Combines the subreddit, the relative creation time and the shortened score into the comment
 * subtitle. Each part is read through null-checked calls, so a missing comment still produces a
 * string.
 */
@BindingAdapter(
    value = ["reddit_comment"]
)
fun TextView.subtitleRedditComment(threadDiscussionCommentVo: ThreadDiscussionCommentVo?) {
    val context: Context = this.context
    val timeText = threadDiscussionCommentVo?.threadDataVo?.createdUtc?.getDataLongToText(context)
    val ups = threadDiscussionCommentVo?.threadDataVo?.ups?.toK()


    text = context.getString(
        R.string.thread_comment_subtitle,
        "r/${threadDiscussionCommentVo?.threadDataVo?.subreddit}",
        timeText,
        ups
    )
}

@BindingAdapter(
    value = ["layoutMarginBottom"]
)
fun View.setLayoutMarginBottom(f: Float) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = f.toInt()
    layoutParams = params
}

/**
 * Sets the icon and the text and makes the chip visible, so a chip hidden earlier reappears.
 */
private fun Chip.visibleChip(
    message: String,
    @DrawableRes drawableRes: Int
) {
    chipIcon = ContextCompat.getDrawable(context, drawableRes)
    text = message
    visibility = View.VISIBLE
}

/**
 * HTTP data source factory whose user agent is built from the app name; the progressive and HLS
 * paths both use it.
 */
fun Context.getExoDataSourceFactory(): DefaultHttpDataSource.Factory =
    DefaultHttpDataSource.Factory().apply {
        setUserAgent(Util.getUserAgent(this@getExoDataSourceFactory, getString(R.string.app_name)))
    }

/**
 * Counts above 1000 are shortened to thousands with at most one decimal: 1500 gives "1.5K", and
 * 2000 gives "2K" because the pattern's optional digit drops a trailing zero. Exactly 1000 and
 * smaller values are printed as they are.
 */
fun Int.toK(): String {
    val decimalFormat = DecimalFormat("###.#")
    return if (this > 1000) "${decimalFormat.format(this.toDouble() / 1000)}K" else this.toString()
}


/**
 * Padding, margins and height are recorded once, when the listener is registered, so the block
 * adds insets to the original values rather than to values it set on an earlier dispatch. Setting
 * the listener replaces any previous one on the view.
 */
private fun View.doOnApplyWindowInsets(
    block: (View, WindowInsets, InitialPadding, InitialMargin, Int) -> Unit
) {
    // Create a snapshot of the view's padding state
    val initialPadding = recordInitialPaddingForView(this)
    val initialMargin = recordInitialMarginForView(this)
    val initialHeight = recordInitialHeightForView(this)

    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    setOnApplyWindowInsetsListener { v, insets ->
        block(v, insets, initialPadding, initialMargin, initialHeight)
        // Always return the insets, so that children can also use them
        insets
    }
    // request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Call [View.requestApplyInsets] in a safe away. If we're attached it calls it straight-away.
 * If not it sets an [View.OnAttachStateChangeListener] and waits to be attached before calling
 * [View.requestApplyInsets].
 */
private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removed before the request so that insets are requested only on the first
                // attach.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

private fun recordInitialPaddingForView(view: View) = InitialPadding(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

/**
 * Views whose layout params carry no margins are treated as having zero margins.
 */
private fun recordInitialMarginForView(view: View): InitialMargin {
    val layoutParams = view.layoutParams
    return if (layoutParams is ViewGroup.MarginLayoutParams) {
        InitialMargin(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    } else {
        InitialMargin(0, 0, 0, 0)
    }
}

/**
 * Height as declared in the layout params, which can be the match-parent or wrap-content constant
 * rather than a pixel size.
 */
private fun recordInitialHeightForView(view: View): Int {
    val layoutParams = view.layoutParams
    return layoutParams.height
}

/**
 * Turns a Unix timestamp in seconds into a relative label by comparing it with the current time in
 * milliseconds; a null receiver gives an empty string. Months count as 30 days and years as 12
 * such months.
 */
fun Long?.getDataLongToText(context: Context): String {
    val seconds = 1000L
    val minutes = 60 * seconds
    val hours = 60 * minutes
    val days = 24 * hours
    val months = 30 * days
    val years = 12 * months

    val time = System.currentTimeMillis()
    var text = ""
    if (this != null) {

        // Seconds are scaled to milliseconds. A timestamp in the future gives a negative
        // difference and therefore the "just now" label.
        val elapsedTime = (time - (this * 1000))
        when {
            elapsedTime < minutes -> {
                text = context.getString(R.string.elapsed_time_just_now)
            }
            elapsedTime < 2 * minutes -> {
                text = context.getString(R.string.elapsed_time_a_minute_ago)
            }
            // Between 2 and 50 minutes the count is shown, using integer division, so 45 minutes
            // gives 45. From 50 minutes up to 2 hours the label is the single-hour text, so 90
            // minutes reads as an hour ago.
            elapsedTime < 50 * minutes -> {
                text = context.getString(R.string.elapsed_time_minutes_ago, elapsedTime / minutes)
            }
            elapsedTime < 120 * minutes -> {
                text = context.getString(R.string.elapsed_time_an_hour_ago)
            }
            // From 2 to 24 hours the whole number of hours is shown, so 5.9 hours gives 5; from 24
            // to 48 hours the label is yesterday.
            elapsedTime < 24 * hours -> {
                text = context.getString(R.string.elapsed_time_hours_ago, elapsedTime / hours)
            }
            elapsedTime < 48 * hours -> {
                text = context.getString(R.string.elapsed_time_yesterday)
            }
            // Counted days up to 30, then a month until 60 days, counted months until 360 days, a
            // year until 720 days, and whole years after that.
            elapsedTime < 30 * days -> {
                text = context.getString(R.string.elapsed_time_days_ago, elapsedTime / days)
            }
            elapsedTime < 2 * months -> {
                text = context.getString(R.string.elapsed_time_a_month_ago)
            }
            elapsedTime < 12 * months -> {
                text = context.getString(R.string.elapsed_time_months_ago, elapsedTime / months)
            }
            elapsedTime < 2 * years -> {
                text = context.getString(R.string.elapsed_time_a_year_ago)
            }
            else -> {
                text = context.getString(R.string.elapsed_time_years_ago, elapsedTime / years)
            }
        }
    }
    return text
}
