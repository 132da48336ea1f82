/*
 * Hands page start and page finish straight to the default WebViewClient behaviour, so
 * GameActivity's pages load as they would with a plain client.
 */
package com.pelbezo.presentation.dashboard.view.fragment.games

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class GameWebViewClient : WebViewClient() {
    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
    }
}
