/*
 * Abstract base for a received message row that keeps seventeen views. They include paired plain
 * and Ex-suffixed texts and dividers, an extended container with an image and title, the avatar, a
 * question icon, a story tip and a TranslationStateView. The constructor only stores the views.
 * TranslatedMessageBindingImpl maps them from the layout, stores the ChatMessage in mViewModel and
 * fills translateText and translateTextEx from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message2.ChatMessage;

import com.fenrotor.video.live.chat.module.chat.content.adapter.TranslationStateView;

public abstract class TranslatedMessageBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout extendedLayout;
    public final ConstraintLayout extendedContainer;
    public final ImageFilterView messageImage;
    public final LinearLayout contentContainer;
    public final ConstraintLayout normalContainer;
    public final ImageView questionIcon;
    public final TextView receiverText;
    public final TextView receiverTextEx;
    public final TextView receiverTitle;
    public final View receiverTranslateDivider;
    public final View receiverTranslateDividerEx;
    public final TextView storyTip;
    public final TranslationStateView translateStatus;
    /**
     * Assigned by the implementation's setVariable; its senderId is written into both translate
     * texts.
     */
    public ChatMessage mViewModel;
    public final TextView translateText;
    public final TextView translateTextEx;
    public final ImageFilterView userAvatar;

    /**
     * Parameter order differs from the field order: translateText and translateTextEx come before
     * storyTip here, and translateStatus comes after it. Callers must match this order exactly.
     */
    public TranslatedMessageBinding(Object _bindingComponent, View _root,
        LinearLayout contentLayout, LinearLayout extendedLayout,
        ConstraintLayout extendedContainer, ImageFilterView messageImage,
        LinearLayout contentContainer, ConstraintLayout normalContainer, ImageView questionIcon,
        TextView receiverText, TextView receiverTextEx, TextView receiverTitle,
        View receiverTranslateDivider, View receiverTranslateDividerEx, TextView translateText,
        TextView translateTextEx, TextView storyTip, TranslationStateView translateStatus,
        ImageFilterView userAvatar) {
        super(_root, 0, _bindingComponent);
        this.contentLayout = contentLayout;
        this.extendedLayout = extendedLayout;
        this.extendedContainer = extendedContainer;
        this.messageImage = messageImage;
        this.contentContainer = contentContainer;
        this.normalContainer = normalContainer;
        this.questionIcon = questionIcon;
        this.receiverText = receiverText;
        this.receiverTextEx = receiverTextEx;
        this.receiverTitle = receiverTitle;
        this.receiverTranslateDivider = receiverTranslateDivider;
        this.receiverTranslateDividerEx = receiverTranslateDividerEx;
        this.storyTip = storyTip;
        this.translateText = translateText;
        this.translateTextEx = translateTextEx;
        this.translateStatus = translateStatus;
        this.userAvatar = userAvatar;
    }
}
