/*
 * Abstract base holding 23 views of an options dialog, each assigned once in the constructor. It
 * holds a name input, avatar and cover images, title and subtitle texts, seven option layouts,
 * seven radio buttons and four labels.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.EditTextWorkAround;
import com.fenrotor.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Nothing in this class ties an option layout to a radio button or a label; any pairing between
 * them is up to the code that uses these fields.
 */
public abstract class OptionsDialogBinding extends ViewDataBinding{
  public final EditTextWorkAround nameInput;
  public final RoundedImageView avatarImage;
  public final LinearLayout optionLayoutOne;
  public final LinearLayout optionLayoutTwo;
  public final LinearLayout optionLayoutThree;
  public final LinearLayout optionLayoutFour;
  public final LinearLayout optionLayoutFive;
  public final LinearLayout optionLayoutSix;
  public final LinearLayout optionLayoutSeven;
  public final RoundedImageView coverImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final RadioButton radioOne;
  public final RadioButton radioTwo;
  public final RadioButton radioThree;
  public final RadioButton radioFour;
  public final RadioButton radioFive;
  public final RadioButton radioSix;
  public final RadioButton radioSeven;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;

    /**
     * Parameter order is not field order: titleText comes right after the root, and subtitleText
     * comes after coverImage. A subclass must pass its views in this signature's order, because
     * views of the same type, such as the seven LinearLayouts or seven RadioButtons, would be
     * accepted in the wrong order without a compile error.
     */
    public OptionsDialogBinding(Object _bindingComponent, View _root, TextView titleText, EditTextWorkAround nameInput,
                                   RoundedImageView avatarImage, LinearLayout optionLayoutOne, LinearLayout optionLayoutTwo,
                                   LinearLayout optionLayoutThree, LinearLayout optionLayoutFour, LinearLayout optionLayoutFive,
                                   LinearLayout optionLayoutSix, LinearLayout optionLayoutSeven, RoundedImageView coverImage,
                                   TextView subtitleText, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
                                   RadioButton radioFive, RadioButton radioSix, RadioButton radioSeven, TextView labelOne,
                                   TextView labelTwo, TextView labelThree, TextView labelFour) {
        // The binding component is taken first here but passed last to super, after the root.
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.optionLayoutOne = optionLayoutOne;
        this.optionLayoutTwo = optionLayoutTwo;
        this.optionLayoutThree = optionLayoutThree;
        this.optionLayoutFour = optionLayoutFour;
        this.optionLayoutFive = optionLayoutFive;
        this.optionLayoutSix = optionLayoutSix;
        this.optionLayoutSeven = optionLayoutSeven;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
