/*
 * Abstract base binding that holds only the ContentLoadingProgressBar of a loading bar layout.
 * Subclasses pass it in through the constructor, and it stays fixed after that.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBarBinding extends ViewDataBinding {

    public LoadingBarBinding(Object bindingComponent, View root
        , androidx.core.widget.ContentLoadingProgressBar progressBar
         ) {
        super(root, 0, bindingComponent);
        this.progressBar = progressBar;
    }
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

}
