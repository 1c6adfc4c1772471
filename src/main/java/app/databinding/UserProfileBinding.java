/*
 * Abstract base that holds five text views set once by a subclass constructor and a public,
 * mutable UserProfile field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.model.UserProfile;

public abstract class UserProfileBinding extends ViewDataBinding {
    /**
     * Null until a caller assigns it directly; this class has no setter.
     */
    public UserProfile userProfile;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    public UserProfileBinding(Object obj2, View root, TextView tv0, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        super(root, 1, obj2);
        this.firstText = tv0;
        this.secondText = tv1;
        this.thirdText = tv2;
        this.fourthText = tv3;
        this.fifthText = tv4;
    }
}
