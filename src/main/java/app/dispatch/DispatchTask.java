/*
 * Deferred UI work: run casts its two stored objects according to kind and hands them to one of
 * two private handlers. The language branch sizes the dialog's container from the number of
 * languages and fills a two-column list. It then sets the apply button's enabled state and text
 * color from the dialog's current selection and reports a show event. The other branch detaches a
 * frame listener from the preview's local renderer, and only if that renderer exists.
 */
package app.dispatch;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.onerecycler.ItemDelegate;
import com.fenrotor.video.live.chat.utility.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.databinding.RecyclerPageBinding;
import app.handler.CameraPreviewManager;
import app.language.LanguagePreferenceDialog;
import app.language.LanguageViewHolderFactory;
import androidx.core.content.res.ResourcesCompat;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

/**
 * One runnable for two callbacks: kind 19 lays out the language dialog; any other kind removes the
 * preview frame listener and casts the fields to its types.
 */
public final class DispatchTask implements Runnable {
    /**
     * A value of 19 picks the language layout, and every other value, 20 included, picks the
     * frame-listener removal.
     */
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The kind code comes first here, before the two objects.
     */
    public DispatchTask(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object o = this.first;
        Object o2 = this.second;
        switch (i) {
            case 19: {
                // o2 must be a UserLanguageInfo array, or the cast fails with ClassCastException
                // when run executes.
                record19((LanguagePreferenceDialog) o, (VCProto.UserLanguageInfo[]) o2);
                break;
            }
            default: {
                record20((CameraPreviewManager) o, (EglRenderer.FrameListener) o2);
                break;

            }
        }
    }

    private void record20(CameraPreviewManager cameraPreviewManager, EglRenderer.FrameListener frameListener) {
        // With no local renderer there is nothing to detach, and the call does nothing.
        SurfaceViewRenderer renderer = cameraPreviewManager.getLocalRenderer();
        if (renderer != null) {
            renderer.removeFrameListener(frameListener);
        }

    }

    /**
     * target must be non-null, since its length is read at once.
     */
    private void record19(LanguagePreferenceDialog languagePreferenceDialog, VCProto.UserLanguageInfo[] target) {
        ViewGroup.LayoutParams dialogLayoutParams;
        languagePreferenceDialog.binding.progressBar.setVisibility(View.GONE);
        int totalItems = target.length; // languageCount
        int singleItemHeight = DeviceInfo.dpToPx(52); //itemHeight
        // Two languages per row plus two rows of padding
        int totalContentHeight = ((totalItems / 2) + 2) * singleItemHeight; //contentHeight
        // This 96dp value is a lower bound on the list height, despite its name, and 388dp below
        // is the upper bound.
        int maximumAllowedHeight = DeviceInfo.dpToPx(96);
        int minimumContentHeight = Math.max(maximumAllowedHeight, totalContentHeight);
        int heightCap = DeviceInfo.dpToPx(388);
        // 5 languages stay at 208dp; 20 languages give (10 + 2) × 52dp = 624dp, which is cut to
        // 388dp.
        int listHeight = Math.min(heightCap, minimumContentHeight);
        // The transition starts before the layout params change, so Android animates the new
        // height.
        TransitionManager.beginDelayedTransition(languagePreferenceDialog.binding.linearLayout);
        dialogLayoutParams = languagePreferenceDialog.binding.linearLayout.getLayoutParams();
        // The container gets the list height plus the measured heights of the text and button plus
        // 50dp. If those views are not yet measured, they add 0.
        dialogLayoutParams.height = listHeight + languagePreferenceDialog.binding.secondText.getMeasuredHeight() + languagePreferenceDialog.binding.secondButton.getMeasuredHeight() + DeviceInfo.dpToPx(50);
        languagePreferenceDialog.binding.linearLayout.setLayoutParams(dialogLayoutParams);
        languagePreferenceDialog.binding.recyclerView.setVisibility(View.VISIBLE);
        // Two columns match the two-per-row figure used in the height formula.
        languagePreferenceDialog.binding.recyclerView.setSpanCount(2);
        languagePreferenceDialog.binding.recyclerView.init(new ItemDelegate[]{new LanguageViewHolderFactory(languagePreferenceDialog)});
        ArrayList languageList = new ArrayList();
        // The list holds the same elements in array order.
        Collections.addAll(languageList, Arrays.copyOf(target, target.length));
        languagePreferenceDialog.binding.recyclerView.setData(languageList);
        List<VCProto.UserLanguageInfo> selectedLanguages = languagePreferenceDialog.getSelectedLanguages();
        // Apply is enabled only when at least one language is already selected.
        languagePreferenceDialog.binding.secondButton.setEnabled(!selectedLanguages.isEmpty());
        if (!selectedLanguages.isEmpty()) {
            RecyclerPageBinding pageBinding = languagePreferenceDialog.binding;
            if (pageBinding != null) {
                TextView applySelectionButton = pageBinding.secondButton;
                if (applySelectionButton != null) {
                    // Black text goes with an enabled button and white text with a disabled one.
                    applySelectionButton.setTextColor(ResourcesCompat.getColor(languagePreferenceDialog.getResources(), R.color.black, null));
                }
            }
        } else {
            RecyclerPageBinding pageBinding = languagePreferenceDialog.binding;
            if (pageBinding != null) {
                TextView b2 = pageBinding.secondButton;
                if (b2 != null) {
                    b2.setTextColor(ResourcesCompat.getColor(languagePreferenceDialog.getResources(), R.color.white, null));
                }
            }
        }
        // The show event is reported only after the layout is done, with the same selection used
        // for the button state.
        languagePreferenceDialog.reportLanguageEvent(languagePreferenceDialog.getSource(), "event_language_preference_dialog_show", selectedLanguages);
    }
}
