/*
 * Dismisses a choice prompt by sliding its right layout down 200 dp over 200 ms, then removing the
 * prompt's root from the parent frame and reporting onDismiss to the listener.
 */
package app.chat.message3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrotor.video.live.chat.utility.DeviceInfo;

import app.databinding.ClickableLayoutBinding2;

public final class ViewDismisser implements Dismissible {
    public final ClickableLayoutBinding2 messageView;
    public final ViewGroup parentView;
    public final ChatEventListener callback;

    public ViewDismisser(ClickableLayoutBinding2 messageView, FrameLayout parentView, ChatEventListener listener) {
        this.messageView = messageView;
        this.parentView = parentView;
        this.callback = listener;
    }

    @Override
    public final void dismiss() {
        this.messageView.rightLayout.animate()
                .translationY(DeviceInfo.dpToPxApp(200))
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public final void onAnimationEnd(Animator animation) {
                                // onAnimationEnd also fires when the animation is cancelled, so a
                                // cancel still removes the view.
                                ViewDismisser self = ViewDismisser.this;
                                super.onAnimationEnd(animation);
                                try {
                                    // Removal errors are swallowed and onDismiss runs in finally,
                                    // so the listener is told once the animation ends even if
                                    // removal fails.
                                    self.parentView.removeView(self.messageView.getRoot());
                                } catch (Exception error) {
                                } finally {
                                    self.callback.onDismiss();
                                }
                            }
                        })
                .setDuration(200L)
                .start();
    }
}
