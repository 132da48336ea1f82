/*
 * Abstract binding that holds the single WebView of its layout, stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;


public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root, WebView webView) {
        super(0, root, bindingComponent);
        this.webView = webView;
    }
}
