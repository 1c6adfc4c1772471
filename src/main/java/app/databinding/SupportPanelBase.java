/*
 * Holds final references to a support panel's seventeen views: two buttons, three image views,
 * three linear layouts, a ShowSupportView and eight text views. A concrete subclass finds them and
 * passes them, after the binding component and root, in the same order as the fields are declared.
 * The constructor only stores them; it binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.billing.ui.support.ShowSupportView;

public abstract class SupportPanelBase extends ViewDataBinding {

    public final Button cancelButton;

    public final Button confirmButton;

    public final ImageView iconA;

    public final ImageView iconB;

    public final ImageView iconC;

    public final LinearLayout layoutA;

    public final LinearLayout layoutB;

    public final LinearLayout layoutC;

    /**
     * The only custom widget among the fields, typed as ShowSupportView from the billing support
     * package.
     */
    public final ShowSupportView supportView;

    public final TextView textA;

    public final TextView textB;

    public final TextView textC;

    public final TextView textD;

    public final TextView textE;

    public final TextView textF;

    public final TextView textG;

    public final TextView textH;

    public SupportPanelBase(Object _bindingComponent, View _root,
        Button cancelButton, Button confirmButton, ImageView iconA, ImageView iconB,
        ImageView iconC, LinearLayout layoutA, LinearLayout layoutB, LinearLayout layoutC,
        ShowSupportView supportView, TextView textA, TextView textB, TextView textC, TextView textD,
        TextView textE, TextView textF, TextView textG, TextView textH) {
        // Zero observed local fields are declared, so no observable values are tracked for this
        // panel.
        super(_root, 0, _bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.supportView = supportView;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
    }
}
