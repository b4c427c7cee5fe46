/*
 * Runs the OAuth sign-in inside a WebView and hands the resulting account back to the caller. On
 * creation it clears cookies and cache, then loads the authorization page carrying a random state
 * value and watches page navigations. A redirect to localhost that carries a code and a matching
 * state is passed to the view model's confirmToken. The view model answers through screenState: a
 * success state finishes the activity with the account as a result extra, and a failure state
 * shows an error dialog that restarts the sign-in page.
 */
package lorvano.threaddit.presentationlayer.feature.login.ui.view

import lorvano.threaddit.domainlayer.domain.DataAccountBo
import lorvano.threaddit.domainlayer.domain.RequestDataAccountBo
import lorvano.threaddit.domainlayer.feature.userdata.UserDataDomainLayerBridge
import lorvano.threaddit.presentationlayer.base.BaseMvvmView
import lorvano.threaddit.presentationlayer.base.ScreenState
import lorvano.threaddit.presentationlayer.databinding.ActivityLoginBinding
import lorvano.threaddit.presentationlayer.domain.FailureVo
import lorvano.threaddit.presentationlayer.feature.login.ui.state.LoginState
import lorvano.threaddit.presentationlayer.feature.login.viewmodel.LoginViewModelActivity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.security.SecureRandom

class LoginActivity : AppCompatActivity(),
    BaseMvvmView<LoginViewModelActivity,
            UserDataDomainLayerBridge<RequestDataAccountBo, DataAccountBo>,
            LoginState> {

    private lateinit var binding: ActivityLoginBinding
    // OAuth "state" value, checked again on the redirect
    private val keyRedirect = newStateValue()
    override val viewModel: LoginViewModelActivity by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure while inflating or wiring up is only logged under the class name, and the
        // activity stays open.
        try {
            binding = ActivityLoginBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)
            setView()
            setModel()
        } catch(ex: Exception) {
            Log.d(this::class.simpleName, Log.getStackTraceString(ex))
        }
    }

    private fun setView() = with(binding) {
        val webView = loginWebView
        // Clearing cookies and the cache means no earlier session is reused, so the user signs in
        // afresh each time this runs, including after the error dialog.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.clearCache(true)
        webView.webViewClient = getViewClient()
        // The state query parameter carries keyRedirect so the redirect can be matched back to
        // this activity instance.
        webView.loadUrl("https://www.reddit.com/api/v1/authorize.compact?client_id=YOUR_CLIENT_ID&response_type=code&state=$keyRedirect&redirect_uri=http://localhost:5000/callback&duration=permanent&scope=account+creddits+edit+flair+history+identity+modcontributors+modlog+modmail+modposts+mysubreddits+privatemessages+read+report+save+submit+subscribe+vote+wikiread")
        webView.visibility = View.VISIBLE
    }

    private fun setModel() {
        // With the activity as lifecycle owner, states are delivered only while it is at least
        // started.
        viewModel.screenState.observe(this) {
            when (val state = it) {
                is ScreenState.Loading -> TODO()
                is ScreenState.Render -> processRenderState(state.renderState)
                else -> {}
            }
        }
    }

    private fun getViewClient(): WebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return if (uri.host == "localhost" && (uri.getQueryParameter("state")
                    .equals(keyRedirect)) && uri.getQueryParameter("code") != null
            ) {
                viewModel.confirmToken(uri.getQueryParameter("code"))
                showLoading()
                true
            } else {
                view.loadUrl(url)
                true
            }
        }
    }

    /**
     * Turns 16 random bytes into 32 lowercase hex characters, two per byte, so byte 10 becomes 0a.
     * It runs once per activity instance, when keyRedirect is initialized.
     */
    private fun newStateValue(): String {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /**
     * Passing true swaps the WebView for the progress view, and passing false brings the WebView
     * back.
     */
    private fun showLoading(isVisible: Boolean = true) = with(binding){
        loginWebView.visibility = if (isVisible) View.GONE else View.VISIBLE
        loginLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun processRenderState(renderState: LoginState?) {
        when (renderState) {
            is LoginState.LoadLogin -> TODO()
            is LoginState.LoginIsSuccess -> {
                // The caller receives RESULT_OK with the account, which may be null, stored under
                // ARGS_ACCOUNT_DATA_RESULT.
                setResult(RESULT_OK, intent.putExtra(
                    ARGS_ACCOUNT_DATA_RESULT, renderState.accountVo)
                )
                finish()
            }
            is LoginState.Failure -> showErrorDialog(renderState.failureVo)
            null -> Unit
        }
    }

    private fun showErrorDialog(failureVo: FailureVo) = with(binding){
        // A message from unknownMessage wins; otherwise the errorMessage string resource is shown.
        val message = failureVo.unknownMessage()
            ?: root.context.getString(failureVo.errorMessage)
        // The dialog can only be closed with OK, which reloads the sign-in page and shows the
        // WebView again.
        MaterialAlertDialogBuilder(root.context)
            .setCancelable(false)
            .setMessage(message)
            .setNeutralButton(resources.getString(android.R.string.ok)) { _, _ ->
                setView()
                showLoading(false)
            }.show()
    }
}
