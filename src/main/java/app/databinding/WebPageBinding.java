package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the payment history page: web view under a header, with the billing progress included.
 */
public abstract class WebPageBinding extends ViewDataBinding {
    public final Space headView;
    public final TextOnlyBinding include;
    public final FrameLayout progressContainer;
    public final WebView webView;

    public WebPageBinding(Object bindingComponent, View rootView, Space headView, TextOnlyBinding include, FrameLayout progressContainer, WebView webView) {
        super(rootView, 0, bindingComponent);
        this.headView = headView;
        this.include = include;
        this.progressContainer = progressContainer;
        this.webView = webView;
    }
}
