/*
 * Loads a remote image into an ImageView with Glide and moves an optional ProgressBar with the
 * download. load shows the bar and passes ProgressAppGlideModule.expect the url and a listener
 * that sets the bar's progress. It then starts a request whose thumbnail comes from the first
 * resolution in the variate. When the load fails or succeeds, the url is passed to forget, the bar
 * is hidden and the image view is shown. The image view must be non-null once load gets past its
 * null checks, because it is dereferenced with !!.
 */
package lorvano.threaddit.presentationlayer.di

import lorvano.threaddit.presentationlayer.R
import lorvano.threaddit.presentationlayer.domain.VariateVo

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.concurrent.TimeUnit

class GlideImageLoader(
    private val mImageView: ImageView?,
    private val mProgressBar: ProgressBar?,
    private val imageVos: VariateVo? = null
) {

    fun load(url: String?, options: RequestOptions?) {
        // A null url or null options makes load do nothing, so the bar keeps its current
        // visibility.
        if (url == null || options == null) {
            return
        }
        onConnecting()
        ProgressAppGlideModule.expect(url, object : ProgressAppGlideModule.UIonProgressListener {
            override fun getGranualityPercentage(): Float {
                return 1.0f
            }

            override fun onProgress(bytesRead: Long, expectedLength: Long) {
                // The percentage is computed in Long before the Int conversion: 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                mProgressBar?.progress = (100 * bytesRead / expectedLength).toInt()
            }
        })
        // The request has a 60-second timeout, a thumbnail from the first resolution's url and a
        // cross-fade. It skips the memory cache and is sized to the original width and to the
        // view's layout-params height.
        Glide.with(mImageView!!.context)
            .load(url)
            .timeout(TimeUnit.SECONDS.toMillis(60).toInt())
            .thumbnail(
                Glide.with(mImageView.context)
                    .load(if (imageVos?.resolutionBos.isNullOrEmpty()) "" else imageVos?.resolutionBos?.first()?.url.orEmpty())
                    .apply(options)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(this::class.simpleName, "onLoadFailed: " + Log.getStackTraceString(e))
                    mImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            mImageView.context,
                            R.drawable.ic_twotone_link_off_24
                        )
                    )
                    // The url's progress listener is dropped before the bar is hidden.
                    ProgressAppGlideModule.forget(url)
                    onFinished()
                    // Returning false lets Glide go on to notify the target as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    ProgressAppGlideModule.forget(url)
                    onFinished()
                    // Returning false means Glide still sets the loaded drawable on the view
                    // itself.
                    return false
                }

            }).apply(options.skipMemoryCache(true))
            .override(Target.SIZE_ORIGINAL, mImageView.layoutParams.height)
            .into(mImageView)
    }

    private fun onConnecting() {
        mProgressBar?.visibility = View.VISIBLE
    }

    private fun onFinished() {
        mProgressBar?.visibility = View.GONE
        // Makes the image view visible in case it was hidden before the load.
        mImageView?.visibility = View.VISIBLE
        if (mProgressBar != null && mImageView != null) {
            mProgressBar.visibility = View.GONE
            mImageView.visibility = View.VISIBLE
        }
    }
}
