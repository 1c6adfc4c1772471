/*
 * Base that holds a root linear layout and a divider view passed in by a subclass, plus a public
 * CancelListener field alongside an abstract setData that takes one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.CancelListener;

public abstract class PopupBaseBinding extends ViewDataBinding {

    public final View divider;

    public CancelListener data;

    public final LinearLayout rootLayout;

    public PopupBaseBinding(Object obj, View view, LinearLayout linearLayout, View view2) {
        super(view, 0, obj);
        this.rootLayout = linearLayout;
        this.divider = view2;
    }

    /**
     * Each subclass decides what it does with the listener passed here.
     */
    public abstract void setData(CancelListener cancelListener);
}
