/*
 * Abstract binding base for a panel that holds four text views, a content layout, a frame
 * container and three nested bindings for its header, body and footer, all fixed by the
 * constructor. Unlike the other abstract bases in this package, it passes 3 rather than 0 as the
 * integer argument to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding
{
    public final FrameLayout container;
    public final IndexedBinding footerBinding;
    public final TextView footerText;
    public final ItemInfoBinding headerBinding;
    public final CountBaseBinding bodyBinding;
    public final ConstraintLayout contentLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView firstText;
    /**
     * This is the only mutable field, and nothing in this class reads or writes it.
     */
    public int stateIndex;

    public PanelBinding(final Object o, final View view, final TextView firstText, final TextView secondText, final ConstraintLayout contentLayout, final TextView thirdText, final FrameLayout container, final ItemInfoBinding headerBinding, final IndexedBinding footerBinding, final CountBaseBinding bodyBinding, final TextView footerText) {
        super(view, 3, o);
        this.firstText = firstText;
        this.secondText = secondText;
        this.contentLayout = contentLayout;
        this.thirdText = thirdText;
        this.container = container;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.bodyBinding = bodyBinding;
        this.footerText = footerText;
    }
}
