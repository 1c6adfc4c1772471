/*
 * Abstract binding that holds one TextView and requires subclasses to supply updateText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {
    public final TextView textView;

    public TextActionBinding(Object obj, View view, TextView textView2) {
        super(view, 0, obj);
        this.textView = textView2;
    }

    /**
     * Each concrete subclass defines how the text is refreshed.
     */
    public abstract void updateText();
}
