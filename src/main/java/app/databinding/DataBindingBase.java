package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page layout with the billing progress included.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    public final TextOnlyBinding billingProgress;
    public final FrameLayout container;
    public final WebView wvContent;
    public final FrameLayout wvWindowContainer;

    public DataBindingBase(Object bindingComponent, View rootView, int localFieldCount, TextOnlyBinding billingProgress, FrameLayout container, WebView wvContent, FrameLayout wvWindowContainer) {
        super(rootView, localFieldCount, bindingComponent);
        this.billingProgress = billingProgress;
        this.container = container;
        this.wvContent = wvContent;
        this.wvWindowContainer = wvWindowContainer;
    }
}
