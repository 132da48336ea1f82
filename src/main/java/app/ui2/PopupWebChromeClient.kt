/*
 * Handles pages that ask to open a new window by creating a child WebView as the popup and handing
 * it back through the transport message. The first URL the popup tries to load is sent to an
 * external ACTION_VIEW activity instead, and the popup is then removed and destroyed. Each popup
 * gets its own PopupWebChromeClient, so nested window requests are handled the same way, and
 * onCloseWindow tears the popup down.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

class PopupWebChromeClient(val context: Context) : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val newWebView = WebView(context)
        view?.addView(newWebView)
        // The transport's webView must be set before sendToTarget, because the message delivers
        // that WebView as the new window; a null message makes this cast throw.
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg!!.sendToTarget()
        newWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    context.startActivity(intent)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        "Unable to perform the action",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Posting runs closePopup after this callback has returned, instead of destroying
                // the WebView while it is still dispatching the callback.
                newWebView.post { closePopup(newWebView) }
                // Returning true stops the popup from loading the URL itself.
                return true
            }
        }
        newWebView.webChromeClient = PopupWebChromeClient(this.context)
        // Returning true reports that a window was created for the request.
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        window?.let { closePopup(it) }
    }

    /**
     * The popup is detached from its parent first, so that a destroyed WebView is not left in the
     * layout.
     */
    private fun closePopup(popup: WebView) {
        (popup.parent as? ViewGroup)?.removeView(popup)
        popup.destroy()
    }
}
