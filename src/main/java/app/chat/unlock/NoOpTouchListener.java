/*
 * Touch listener that never consumes an event: returning false lets each touch pass on to the
 * view's own handling.
 */
package app.chat.unlock;

import android.view.MotionEvent;
import android.view.View;

import com.fenrotor.video.live.chat.module.chat.content.user.YooMessageUserFragment;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = YooMessageUserFragment.defaultIndex;
        return false;
    }
}
