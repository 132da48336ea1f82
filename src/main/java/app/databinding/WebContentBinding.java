/*
 * Abstract binding base that stores an icon, a title TextView and a WebView supplied by a
 * subclass, plus a public mClickListener that starts null; it binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class WebContentBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView title;

  public final WebView webView;

  public View.OnClickListener mClickListener;

  public WebContentBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView title, WebView webView) {
    super(0, _root, _bindingComponent);
    this.icon = icon;
    this.title = title;
    this.webView = webView;
  }
}
