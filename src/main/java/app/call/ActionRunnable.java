/*
 * Runs one of three UI steps on a VideoChatFragment, chosen by the action code given at
 * construction: 0 starts the fragment's shared float animator, 1 fades out two panel views, and
 * any other code shows a cached screenshot, opens a report dialog, logs a capture failure and
 * dismisses the loading dialog. It reads the fragment's animator, binding and profile fields when
 * it runs, not when it is built, so it acts on whatever state the fragment holds at that moment.
 */
package app.call;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.analytics.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ChatPanelBinding;
import app.dialog.ReportDialogFragment;
import app.listeners.BindingDismissListener;

import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.utility.BitmapCache;
import com.fenrotor.video.live.chat.utility.ViewAnimations;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 and 1 have their own cases, and every other value falls to the
     * report path.
     */
    public final int action;
    public final VideoChatFragment owner;

    public ActionRunnable(VideoChatFragment videoChatFragment, int action) {
        this.action = action;
        this.owner = videoChatFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        VideoChatFragment videoChatFragment = this.owner;
        switch (action) {
            case 0:
                int animateDefault = VideoChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoChatFragment, "this$0");
                // the animator is created once and reused
                if (videoChatFragment.animator == null) {
                    // Animates from 0 to 0.8 over 5000 ms with ease-in-out timing, and each frame
                    // goes to an AnimatorUpdateDispatcher of kind 0 bound to the fragment.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
                    videoChatFragment.animator = ofFloat;
                    if (ofFloat != null) {
                        ofFloat.setDuration(5000L);
                        ofFloat.addUpdateListener(new AnimatorUpdateDispatcher(videoChatFragment, 0));
                        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                }
                ValueAnimator valueAnimator = videoChatFragment.animator;
                if (valueAnimator != null) {
                    // Later runs only call start, so the duration, listener and interpolator set
                    // at creation stay in force.
                    valueAnimator.start();
                    return;
                }
                return;
            case 1:
                int fadeDefault = VideoChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoChatFragment, "this$0");
                ChatPanelBinding binding = videoChatFragment.binding;
                if (binding != null) {
                    // Both calls pass false, so the set view and the count text get the same fade.
                    ViewAnimations.fadeView(binding.viewSet, false);
                    ViewAnimations.fadeView(binding.countText, false);
                    return;
                }
                return;
            default:
                int screenshotDefault = VideoChatFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(videoChatFragment, "this$0");
                ChatPanelBinding panelBinding = videoChatFragment.binding;
                if (panelBinding != null) {
                    // The button shows whatever bitmap the cache holds under video_screenshot at
                    // the moment this runs.
                    panelBinding.topLayout.changeVisibility(View.VISIBLE);
                    Bitmap bitmap = BitmapCache.getInstance().getBitmap("video_screenshot");
                    panelBinding.topButton.setImageBitmap(bitmap);
                    UserProfile userProfile = videoChatFragment.userProfile;
                    // The avatar stays null when the fragment has no user profile, and the bundle
                    // then carries a null avatar entry.
                    String avatarUrl = userProfile != null ? userProfile.getAvatarUrl() : null;
                    String targetJid = videoChatFragment.getTargetJid();
                    ReportDialogFragment reportDialog = new ReportDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog arguments identify the reported user, tag the source as video and
                    // pass the avatar URL.
                    bundle.putString("target_jid", targetJid);
                    bundle.putString("source", "video");
                    bundle.putString("avatar", avatarUrl);
                    reportDialog.setArguments(bundle);
                    // Dismissal is routed to a BindingDismissListener of kind 1 that holds this
                    // panel binding.
                    reportDialog.onDismissListener = new BindingDismissListener(panelBinding, 1);
                    FragmentActivity activity = videoChatFragment.getActivity();
                    // The dialog is shown only when getActivity returns an activity; otherwise it
                    // is built and dropped.
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            reportDialog.show(supportFragmentManager, ReportDialogFragment.class.getSimpleName());
                        }
                    }
                }
                // This runs even when the binding is null: the capture failure is logged with an
                // empty second argument and true, and the loading dialog is dismissed on every
                // default-branch run.
                AnalyticsEvents.logCaptureFail(videoChatFragment.getTargetJid(), "", true);
                videoChatFragment.dismissLoadingDialog();
                return;
        }
    }
}
