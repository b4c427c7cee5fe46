/*
 * Registers the presentation view models with Koin and one shared Markwon renderer for markdown
 * text. Spoiler syntax `>!text!<` is handled in two passes around Markwon's own rendering.
 * processMarkdown escapes the leading '>' before parsing, then afterSetText removes the markers
 * from the rendered text and attaches a click-to-reveal span. Clicked links are routed by the
 * custom link resolver: valid URLs open in the browser, and other links that match a PatternLink
 * are sent as an app broadcast.
 */
package lorvano.threaddit.presentationlayer.di

import lorvano.threaddit.presentationlayer.domain.GoToByLink
import lorvano.threaddit.presentationlayer.domain.PatternLink
import lorvano.threaddit.presentationlayer.feature.discussion.viewmodel.DiscussionViewModel
import lorvano.threaddit.presentationlayer.feature.home.viewmodel.HomeFragmentViewModel
import lorvano.threaddit.presentationlayer.feature.main.viewmodel.MainActivityViewModel
import lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel.BaseUserFragmentViewModel
import lorvano.threaddit.presentationlayer.feature.profile.user.viewmodel.UserProfileViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchChildrenViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchDetailsViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchPostFragmentViewModel
import lorvano.threaddit.presentationlayer.feature.search.viewmodel.SearchViewModel
import lorvano.threaddit.presentationlayer.util.openInBrowser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.Target

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.recycler.table.TableEntryPlugin

import java.util.regex.Pattern

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each view model is built with no arguments, so none of them receives dependencies from Koin.
 */
val presentationLayerModule = module {

    viewModel { MainActivityViewModel() }

    viewModel { HomeFragmentViewModel() }

    viewModel { UserProfileViewModel() }

    viewModel { BaseUserFragmentViewModel() }

    viewModel { DiscussionViewModel() }

    viewModel { SearchViewModel() }

    viewModel { SearchChildrenViewModel() }

    viewModel { SearchDetailsViewModel() }

    viewModel { SearchPostFragmentViewModel() }

    // A single instance means every screen shares one Markwon object. The context it captures is
    // the one Koin supplies through get<Context>().
    single {
        val context = get<Context>()
        val mdConversionPlugin = object: AbstractMarkwonPlugin(){

            // Escape the leading '>' of spoiler blocks (>!text!<) so they are not parsed as quotes
            override fun processMarkdown(markdown: String): String {
                var sb = StringBuilder(markdown)
                // `[\S\s]` also matches line breaks, so a spoiler may span several lines. The lazy
                // `*?` ends each match at the first `!<`.
                val pattern = Pattern.compile(">![\\S\\s]*?!<")
                val m = pattern.matcher(sb)
                var from = 0

                // find(from) resets the matcher before searching, so each search reads the builder
                // after the earlier replacements.
                while (m.find(from)){
                    // Only the '>' is escaped: "&gt;" stops it opening a block quote but still
                    // renders as '>', so afterSetText can find ">!" in the output. Each
                    // replacement makes the text three characters longer.
                    sb = sb.replace(m.start(), m.start() + 1, "&gt;")
                    // m.end() is still the end of the match before the replacement. For example,
                    // `>!a!<` at 0 ends at 5, becomes `&gt;!a!<`, and the next search starts at 8.
                    from = m.end() + 3
                }
                return super.processMarkdown(sb.toString())
            }

            // Strip the spoiler markers and make the hidden text revealable on click
            override fun afterSetText(textView: TextView) {
                // Built from the rendered text, so the spans Markwon rendered are carried
                // over.
                val sb = SpannableStringBuilder(textView.text)
                // The `&gt;` entity has been rendered back to '>', so the same pattern matches
                // again here.
                val pattern = Pattern.compile(">![\\S\\s]*?!<")
                val matcher = pattern.matcher(sb)
                var flag = false
                var start = 0

                // The extra checks stop the loop when the text is too short to hold both markers
                // or when the match bounds fall outside the builder.
                while (matcher.find(start) && sb.length >= 4 && matcher.start() >= 0 && matcher.end() <= sb.length){
                    flag = true
                    // The closing `!<` is deleted first so that matcher.start() still points at
                    // the opening marker. For example, in `x >!ab!< y` (start 2, end 8), both
                    // deletions leave `x ab y`, and the span covers 2..4, which is "ab".
                    sb.delete(matcher.end()-2, matcher.end())
                    sb.delete(matcher.start(), matcher.start()+2)
                    // The matcher still reports positions from before the deletions, so four
                    // characters are subtracted to resume after the hidden text.
                    start = matcher.end()-4
                    val clickToShow = object: ClickableSpan(){
                        // Each spoiler gets its own span object, so each one toggles
                        // independently.
                        private var isShowing = false

                        override fun updateDrawState(ds: TextPaint) {
                            // Hidden text is drawn on a background of its own colour. Once revealed
                            // it is drawn blue. Underline is never drawn.
                            if (isShowing) {
                                super.updateDrawState(ds)
                                ds.color = Color.BLUE
                            } else {
                                // Setting the background to the text colour hides the text until
                                // it is clicked.
                                ds.bgColor = ds.color
                            }
                            ds.isUnderlineText = false
                        }

                        override fun onClick(view: View) {
                            isShowing = !isShowing
                            // Invalidating forces a redraw, so updateDrawState runs again with the
                            // new state.
                            view.invalidate()
                        }
                    }
                    sb.setSpan(clickToShow, matcher.start(), matcher.end()-4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The text is reassigned only when at least one spoiler was rewritten. Text
                // without spoilers is left as Markwon set it.
                if (flag)
                    textView.text = sb

            }

            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                // This resolver replaces Markwon's default link handling for every clicked link.
                builder.linkResolver { view, link ->
                    val flag = URLUtil.isValidUrl(link)

                    if (flag){
                        openInBrowser(link, view?.context)
                    } else if (link != null) {
                        // The first PatternLink whose regerx matches the entire link wins, so the
                        // order of the enum constants decides overlaps.
                        var direction = PatternLink.values().firstOrNull { it.regerx.toRegex().matches(link) }
                        if (direction != null) {
                            // If find yields nothing, the click does nothing.
                            val directionValue = direction.regerx.toRegex().find(link)?.value ?: return@linkResolver
                            val intentLinkToGo = Intent().apply {
                                action = "broadcastLinkToGo"
                                putExtra("broadcastLinkToGoAction", GoToByLink(direction, directionValue))
                            }
                            // The broadcast uses the action "broadcastLinkToGo", so the handler
                            // must register a receiver for that action and read the GoToByLink
                            // extra.
                            context.sendBroadcast(intentLinkToGo)
                        }
                    }

                }
            }

            override fun configureTheme(builder: MarkwonTheme.Builder) {
                // Links are coloured with the platform's holo_blue_dark.
                builder.linkColor(ContextCompat.getColor(context, android.R.color.holo_blue_dark))
            }

        }

        val markwon = Markwon.builder(context)
            .usePlugin(HtmlPlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(LinkifyPlugin.create(Linkify.WEB_URLS))
            .usePlugin(TableEntryPlugin.create(context))
            .usePlugin(mdConversionPlugin)
            .usePlugin(GlideImagesPlugin.create(object : GlideImagesPlugin.GlideStore {
                override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
                    // drawable.destination is the image source taken from the markdown, and Glide
                    // loads it with the captured context.
                    return Glide.with(context).load(drawable.destination)
                }

                override fun cancel(target: Target<*>) {
                    // Clearing the target cancels any pending Glide load for an image Markwon no
                    // longer needs.
                    Glide.with(context).clear(target)
                }
            }))
            .build()

        // The built Markwon is the value that Koin stores for this single.
        return@single markwon
    }

}
