/*
 * Abstract binding holder for an icon, a divider, a linear-layout container, an arrow image, a
 * radio button and a label text view. All six are final references assigned once by the
 * constructor, and no bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    
    public final ImageView iconView;
    
    public final View dividerView;
    
    /**
     * This is a child view passed in by the subclass, separate from the root view held by the base
     * class.
     */
    public final LinearLayout container;
    
    public final ImageView arrowView;
    
    public final RadioButton radioButton;
    
    public final TextView labelText;
    
    public RadioItemBinding(Object _bindingComponent, View _root,
        ImageView iconView, View dividerView, LinearLayout container, ImageView arrowView,
        RadioButton radioButton, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.container = container;
        this.arrowView = arrowView;
        this.radioButton = radioButton;
        this.labelText = labelText;
    }
}
