package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.CircleProgressBar;
import com.fenrotor.video.live.chat.ui.widgets.recorder.VoiceLineView;

/**
 * Note that the view field is view1; view2 is the root handed to the super class.
 */
public abstract class RecorderBinding3 extends ViewDataBinding {
    public final View view;
    public final ConstraintLayout layout;
    public final VoiceLineView voiceLineView;

    public final CircleProgressBar progressBar;
    /**
     * Order: root, view, progress bar, layout, voice line. Swapping the two View arguments would
     * compile but store the root in the field.
     */
    public RecorderBinding3(Object obj, View view2, View view1, CircleProgressBar circleProgressBar, ConstraintLayout constraintLayout2, VoiceLineView voiceLineView2) {
        super(view2, 0, obj);
        this.view = view1;
        this.progressBar = circleProgressBar;
        this.layout = constraintLayout2;
        this.voiceLineView = voiceLineView2;
    }
}
