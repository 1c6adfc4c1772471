/*
 * Abstract base binding for a loading dialog with two panels, each holding a ProgressBar, plus a
 * title, a subtitle and five labels. Subclasses supply every view to the constructor and implement
 * setLoading and setTitle. The base class keeps mLoading and mTitle for them but never reads those
 * fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingDialogBinding extends ViewDataBinding {

    public LoadingDialogBinding(Object bindingComponent, View root
        , android.widget.TextView fifthLabel
        , android.widget.TextView firstLabel
        , android.widget.RelativeLayout firstPanel
        , android.widget.TextView fourthLabel
        , android.widget.ProgressBar firstProgress
        , android.widget.RelativeLayout secondPanel
        , android.widget.TextView secondLabel
        , android.widget.ProgressBar secondProgress
        , android.widget.TextView subtitleView
        , android.widget.TextView thirdLabel
        , android.widget.TextView titleView
         ) {
        // Each field takes the parameter of the same name. The parameter list and the assignment
        // list run in different orders, so callers must follow the parameter list.
        super(root, 0, bindingComponent);
        this.fifthLabel = fifthLabel;
        this.firstLabel = firstLabel;
        this.firstProgress = firstProgress;
        this.firstPanel = firstPanel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.secondProgress = secondProgress;
        this.secondPanel = secondPanel;
        this.subtitleView = subtitleView;
        this.thirdLabel = thirdLabel;
        this.titleView = titleView;
    }
    public final android.widget.TextView fifthLabel;
    public final android.widget.TextView firstLabel;
    public final android.widget.ProgressBar firstProgress;
    public final android.widget.RelativeLayout firstPanel;
    public final android.widget.TextView fourthLabel;
    public final android.widget.TextView secondLabel;
    public final android.widget.ProgressBar secondProgress;
    public final android.widget.RelativeLayout secondPanel;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView thirdLabel;
    public final android.widget.TextView titleView;
    /**
     * mLoading defaults to false and mTitle to null until a subclass stores values.
     */
    public boolean mLoading;
    public String mTitle;

    /**
     * Both setters are abstract, so each concrete binding decides how the loading state and the
     * title reach the views.
     */
    public abstract void setLoading(boolean loading);

    public abstract void setTitle(String title);

}
