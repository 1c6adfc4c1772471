/*
 * Base class keeping final references to a web page layout's web view, spacer, empty view and
 * refresh layout, passed in once by a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenrotor.video.live.chat.module.messages.jump.FixedWebView;
import com.fenrotor.video.live.chat.ui.widgets.EmptyView;

public abstract class WebPageBinding2 extends ViewDataBinding {

    public final FixedWebView webView;
    public final Space spacer;
    public final EmptyView emptyView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each argument is stored unchanged; this class adds no setup or listeners to the views.
     */
    public WebPageBinding2(Object bindingComponent, View root, FixedWebView webView, Space spacer, EmptyView emptyView,
                           SwipeRefreshLayout refreshLayout) {
        super(root, 0, bindingComponent);
        this.webView = webView;
        this.spacer = spacer;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }
}
