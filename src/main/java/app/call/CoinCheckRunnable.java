package app.call;

import android.app.Activity;

import com.fenrotor.video.live.chat.utility.UIHelper;

/**
 * Runs one of two tasks for a VideoCallFragment, picked by taskId. Task 0 leaves the call screen
 * when coins run out.
 */
public final class CoinCheckRunnable implements Runnable {

    public final int taskId;
    public final VideoCallFragment owner;

    public CoinCheckRunnable(VideoCallFragment videoCallFragment, int i) {
        this.taskId = i;
        this.owner = videoCallFragment;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        VideoCallFragment owner = this.owner;
        switch (i) {
            case 0: {
                // not enough coins: record the reason and leave the call screen
                Activity activity = owner.getActivity();
                // Nothing is reported or finished once the fragment has no valid activity.
                if (activity != null && UIHelper.isValidActivity(activity)) {
                    owner.eventParams.put("error_reason", "no_enough_coins");
                    activity.finish();
                }
                return;
            }
            default:
                // Only task 0 is posted (VideoCallFragment.onCountDownFinish).
                return;
        }
    }
}
