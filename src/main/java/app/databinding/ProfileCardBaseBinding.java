/*
 * Holds the views of the anchor profile header as public final fields. The constructor sets each
 * one exactly once from a subclass, so callers read them directly instead of looking views up. The
 * text views carry name, age, charm, country, title and the language list with its heading. Two
 * plain Views are included: a status flag beside its description text, and blankUser.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the anchor profile header.
 */
public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    public final TextView anchorStatusDes;
    public final View anchorStatusFlag;
    public final View blankUser;
    public final TextView tvAge;
    public final TextView tvCharm;
    public final TextView tvCountry;
    public final TextView tvLanguageList;
    public final TextView tvLanguageTitle;
    public final TextView tvName;
    public final TextView tvTitle;

    /**
     * The view parameters come in the same order as the fields, and each is copied into the field
     * of the same name.
     */
    public ProfileCardBaseBinding(Object bindingComponent, View rootView, TextView anchorStatusDes, View anchorStatusFlag, View blankUser, TextView tvAge, TextView tvCharm, TextView tvCountry, TextView tvLanguageList, TextView tvLanguageTitle, TextView tvName, TextView tvTitle) {
        super(rootView, 0, bindingComponent);
        this.anchorStatusDes = anchorStatusDes;
        this.anchorStatusFlag = anchorStatusFlag;
        this.blankUser = blankUser;
        this.tvAge = tvAge;
        this.tvCharm = tvCharm;
        this.tvCountry = tvCountry;
        this.tvLanguageList = tvLanguageList;
        this.tvLanguageTitle = tvLanguageTitle;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }
}
