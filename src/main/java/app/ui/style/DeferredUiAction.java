/*
 * Runs one of four deferred UI jobs, chosen by the task type fixed at construction together with a
 * target and an integer argument. Type 0 hands the argument to a progress listener. Type 1 writes
 * it as upload progress into a loading fragment's dialog. Type 2 plays a match-success fragment's
 * intro. Every other type treats the target as a Window and the argument as a colour that decides
 * status-bar icon contrast. The target is cast only inside run, so a target that does not fit its
 * type throws ClassCastException there.
 */
package app.ui.style;

import app.call.MatchSuccessFragment;
import app.databinding.OverlayBase;
import app.databinding.LottieLayoutBinding;
import app.dispatch.CallbackDispatcher2;
import app.error.ErrorLogConsumer;
import app.ui.base.BaseLoadingFragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.api.ApiProvider;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.ui.widgets.ProgressDialogHelper;
import com.fenrotor.video.live.chat.utility.UIHelper;

import media.cache.TextureUtil;

public final class DeferredUiAction implements Runnable {

    /**
     * Selects the branch in run: 0, 1 or 2, with any other value going to the window case.
     */
    public final int taskType;

    /**
     * Cast in run to the class that taskType requires, and held as a strong reference until the
     * action runs.
     */
    public final Object target;

    /**
     * Progress value for types 0 and 1, a value that must be 0 for type 2 to do anything, and a
     * packed colour for the window case.
     */
    public final int argument;

    /**
     * Builds the match-success intro action: type 2 with argument 0, the only argument value that
     * branch acts on.
     */
    public DeferredUiAction(MatchSuccessFragment matchSuccessFragment) {
        this.taskType = 2;
        this.argument = 0;
        this.target = matchSuccessFragment;
    }

    /**
     * Argument comes first and target last; nothing checks that the target fits the task type
     * until run casts it.
     */
    public DeferredUiAction(int argument, int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        int arg = this.argument;
        Object tgt1 = this.target;
        switch(type) {
            // Forwards the argument unchanged to the listener.
            case 0:
                ((CameraEventListener.ProgressListener)tgt1).onProgress(arg);
                return;

            case 1: {
                BaseLoadingFragment fragment = (BaseLoadingFragment) tgt1;
                // Each check below returns quietly, so a finished activity or a missing dialog,
                // context, binding or label just drops the update.
                if (UIHelper.isValidActivity(fragment.getActivity())) {
                    ProgressDialogHelper dialog = fragment.getLoadingDialog();
                    if (dialog != null) {
                        Context context = dialog.getContext();
                        if (context != null) {
                            OverlayBase binding = dialog.getBinding();
                            if (binding != null) {
                                TextView progressText = binding.labelText;
                                if (progressText != null) {
                                    progressText.setVisibility(View.VISIBLE);
                                    // The number is passed to the format as a string, e.g.
                                    // argument 42 fills it with "42".
                                    String text = context.getString(R.string.upload_progress, String.valueOf(arg));
                                    progressText.setText(text);
                                }
                            }
                        }
                    }
                }
                return;
            }

            case 2: {
                MatchSuccessFragment fragment = (MatchSuccessFragment) tgt1;
                // Any non-zero argument makes this branch do nothing.
                if (arg == 0) {
                    VCProto.AnchorInfo anchorInfo = fragment.anchorInfo;
                    // Without anchor info or a vcard the title keeps its existing text, but it is
                    // still animated below.
                    if (anchorInfo != null && anchorInfo.vcard != null) {
                        ViewDataBinding binding = fragment.binding;
                        LottieLayoutBinding matchBinding = (LottieLayoutBinding) binding;
                        String format = fragment.getResources().getString(R.string.match_success_desc);
                        Object[] formatArgs = new Object[1];
                        VCProto.AnchorInfo currentInfo = fragment.anchorInfo;
                        formatArgs[0] = currentInfo.vcard.nickName;
                        String text = String.format(format, formatArgs);
                        matchBinding.titleText.setText(text);
                    }
                    ViewDataBinding binding = fragment.binding;
                    TextView matchCon = ((LottieLayoutBinding) binding).titleText;
                    // The title is passed 1200, and the buttons below are passed larger values in
                    // steps of 200.
                    MatchSuccessFragment.animateIn(fragment, matchCon, 1200L);
                    // The handle returned by the user-info request is stored on the fragment, with
                    // the dispatcher and the error consumer passed as its two callbacks.
                    fragment.userInfoDisposable = TextureUtil.subscribe(ApiProvider.getUserInfoV2(),
                            new CallbackDispatcher2(fragment, 7), new ErrorLogConsumer(6));
                    LottieLayoutBinding matchBinding = fragment.binding;
                    // Only the button setup is guarded against a null binding.
                    if (matchBinding != null) {
                        boolean incomingCall = fragment.isIncomingCall;
                        View continueMatch = matchBinding.infoLayout;
                        View sayHello = matchBinding.overlayFrame;
                        View callIc = matchBinding.middleFrame;
                        View callReject = matchBinding.bottomLeftFrame;
                        View callAccept = matchBinding.topFrame;
                        // An incoming call offers accept/reject, otherwise the call, greeting and continue actions
                        if (incomingCall) {
                            callIc.setVisibility(View.GONE);
                            sayHello.setVisibility(View.GONE);
                            continueMatch.setVisibility(View.GONE);
                            // The hidden views are set to GONE rather than INVISIBLE, so they take
                            // no layout space.
                            MatchSuccessFragment.animateIn(fragment, callAccept, 1400L);
                            MatchSuccessFragment.animateIn(fragment, callReject, 1600L);
                        } else {
                            callAccept.setVisibility(View.GONE);
                            callReject.setVisibility(View.GONE);
                            MatchSuccessFragment.animateIn(fragment, callIc, 1400L);
                            MatchSuccessFragment.animateIn(fragment, sayHello, 1600L);
                            MatchSuccessFragment.animateIn(fragment, continueMatch, 1800L);
                        }
                    }
                }
                return;
            }
            default:
                // Any task type other than 0, 1 or 2 lands here, so the target must be a Window
                // and the argument a packed colour.
                Window window = (Window)tgt1;
                View decorView = window.getDecorView();
                int sdk = Build.VERSION.SDK_INT;
                // The compat controller picks its implementation by SDK level.
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                // Weights the channels 0.299 red, 0.587 green and 0.114 blue and ignores alpha;
                // dividing by 255 maps the sum to 0..1, and one minus that is darkness.
                double red = Color.red(arg) * 0.299;
                double redGreen = Color.green(arg) * 0.587 + red;
                boolean lightBars;

                // Bright backgrounds get light status bars (dark icons)
                if(1.0 - (Color.blue(arg) * 0.114 + redGreen) / 255 < 0.5) {
                    lightBars = true;
                } else {
                    lightBars = false;
                }

                // Only the status-bar icon contrast is set; the navigation bar is left as it is.
                controller.setAppearanceLightStatusBars(lightBars);
                return;
        }
    }
}
