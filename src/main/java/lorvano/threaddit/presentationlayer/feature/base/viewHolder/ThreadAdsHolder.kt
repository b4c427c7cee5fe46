/*
 * Shows an ad row in the thread list: each bind reattaches a data binding to the row's root view,
 * requests a fresh ad and toggles an error image by the load outcome. The bound item and the
 * callback are not used, so every ad row behaves the same.
 */
package lorvano.threaddit.presentationlayer.feature.base.viewHolder

import lorvano.threaddit.presentationlayer.base.adapter.BaseViewTypeHolder
import lorvano.threaddit.presentationlayer.databinding.ItemAdBinding
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadActionView
import lorvano.threaddit.presentationlayer.feature.base.adapter.ThreadViewType

import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class ThreadAdsHolder(itemView: View) :
    BaseViewTypeHolder<ThreadViewType, ThreadActionView>(itemView) {

    override fun onBind(item: ThreadViewType, callback: (ThreadActionView) -> Unit) {
        // The binding is redone on each bind rather than cached; a null binding skips all ad work.
        val viewBinding: ItemAdBinding? = DataBindingUtil.bind(itemView.rootView)
        setView(viewBinding)
    }

    private fun setView(viewBinding: ItemAdBinding?) {
        viewBinding?.let { binding ->
            binding.adView?.let { adView ->
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                // A new listener replaces the previous one on every bind.
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        binding.adErrorImage.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(this::class.simpleName, "onAdFailedToLoad: ${adError.message}")
                        // The failure path shows the error image; a successful load on a later
                        // bind hides it again.
                        binding.adErrorImage.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
