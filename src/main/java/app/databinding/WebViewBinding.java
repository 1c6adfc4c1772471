/*
 * Holds the views of a layout with a WebView, a spacer, a content layout and two included layouts,
 * each kept as its own binding object.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
   public final LinearLayout contentLayout;
   public final ProfileHeaderBinding infoInclude;
   public final TextOnlyBinding progressInclude;
   public final Space spacer;
   public final WebView webView;

   public WebViewBinding(Object bindingComponent, View root, TextOnlyBinding progressInclude, Space spacer, ProfileHeaderBinding infoInclude, LinearLayout contentLayout, WebView webView) {
      // Reserves two local field slots in ViewDataBinding for observed fields.
      super(bindingComponent, root, 2);
      this.progressInclude = progressInclude;
      this.spacer = spacer;
      this.infoInclude = infoInclude;
      this.contentLayout = contentLayout;
      this.webView = webView;
   }
}
