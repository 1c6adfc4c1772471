/*
 * Abstract binding holder for a background view, a progress bar and two text views, plus a
 * ChatMessage field, progressState, which has no setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message2.ChatMessage;

public abstract class ProgressBinding extends ViewDataBinding {
    
    public ChatMessage progressState;
    
    public final View backgroundView;
    
    public final ProgressBar progressBar;
    
    public final TextView titleText;
    
    public final TextView descText;
    
    public ProgressBinding(Object _bindingComponent, View _root,
        View backgroundView, ProgressBar progressBar, TextView titleText, TextView descText) {
        super(_root, 0, _bindingComponent);
        this.backgroundView = backgroundView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.descText = descText;
    }
}
