package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.ui.widgets.CircleProgressBar;
import com.fenrotor.video.live.chat.ui.widgets.recorder.VoiceLineView;

/**
 * The view field gets the second View argument; the first is the root handed to the super class.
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
    public RecorderBinding3(Object obj, View root, View view, CircleProgressBar circleProgressBar, ConstraintLayout constraintLayout2, VoiceLineView voiceLineView2) {
        super(root, 0, obj);
        this.view = view;
        this.progressBar = circleProgressBar;
        this.layout = constraintLayout2;
        this.voiceLineView = voiceLineView2;
    }
}
