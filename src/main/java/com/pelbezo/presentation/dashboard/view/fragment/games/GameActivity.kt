/*
 * Hosts the game page in a WebView and gives that page a bridge back into the app. init sets up
 * the WebView, attaches the two clients and the bridge, and only then loads the page. Through the
 * bridge, the page can read the logged-in user's id or close the activity with RESULT_OK, which
 * GameEntryFragment treats as a game exit.
 */
package com.pelbezo.presentation.dashboard.view.fragment.games

import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import app.databinding.WebViewBinding
import state.UiState
import app.ui2.BaseGameActivity
import app.ui2.PopupWebChromeClient
import com.pelbezo.presentation.dashboard.vm.DashboardVM

class GameActivity : BaseGameActivity<WebViewBinding>() {

    private val dashboardViewModel: DashboardVM by viewModels()
    override val viewModel: DashboardVM get() = dashboardViewModel
    private val webViewClient = GameWebViewClient()

    override fun needsLoadingState(): Boolean = false

    override fun init() {

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Together with javaScriptCanOpenWindowsAutomatically, this lets windows opened by script
        // reach the chrome client set below.
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = PopupWebChromeClient(this)
        // Registered before loadUrl so that the loaded page can reach this object as
        // window.AndroidGameBridge.
        binding.webView.addJavascriptInterface(JavascriptBridge(), "AndroidGameBridge")

        binding.webView.loadUrl("https://game.example/")
    }

    override fun onUiState(uiState: UiState) {}

    // Callable from the game page's JavaScript
    inner class JavascriptBridge {



        @JavascriptInterface
        fun onGameExitClicked() {
            // Bridge methods run on a WebView background thread, so setting the result and
            // finishing are posted to the UI thread.
            runOnUiThread {
               setResult(RESULT_OK)
               finish()
            }
        }

        @JavascriptInterface
        fun getPlayerUserId(): String {
            // Returns an empty string when the login response, its data or its id is null.
            return prefs.loginResponse?.data?.id ?: ""
        }
    }
}
