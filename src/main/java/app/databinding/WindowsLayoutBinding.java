/*
 * Holds the views of a layout built around a WindowsView, with privacy title, message, content and
 * permission views and a close icon, as final fields so callers reach them without lookups. A
 * concrete subclass finds the views and passes them in; this class binds no data of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.module.show.view.WindowsView;

public abstract class WindowsLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView privacyCloseIcon;

    public final TextView privacyTitle;

    public final LinearLayout root;

    public final ConstraintLayout viewPrivacyContent;

    public final TextView viewPrivacyMsg;

    /**
     * viewPrivacyContent and viewPrivacyPermission share the ConstraintLayout type, so callers
     * must pick them by field name.
     */
    public final ConstraintLayout viewPrivacyPermission;

    public final TextView viewPrivacyTitle;

    public final WindowsView windowsView;

    /**
     * Each view is stored exactly as given with no checks, so a null argument leaves the matching
     * field null.
     */
    public WindowsLayoutBinding(Object bindingComponent, View rootView, 
            final AppCompatImageView privacyCloseIcon, final TextView privacyTitle, 
            final LinearLayout root, 
            final ConstraintLayout viewPrivacyContent, final TextView viewPrivacyMsg, 
            final ConstraintLayout viewPrivacyPermission, final TextView viewPrivacyTitle, 
            final WindowsView windowsView) {
        super(rootView, 0, bindingComponent);
        this.privacyCloseIcon = privacyCloseIcon;
        this.privacyTitle = privacyTitle;
        this.root = root;
        this.viewPrivacyContent = viewPrivacyContent;
        this.viewPrivacyMsg = viewPrivacyMsg;
        this.viewPrivacyPermission = viewPrivacyPermission;
        this.viewPrivacyTitle = viewPrivacyTitle;
        this.windowsView = windowsView;
    }

}
