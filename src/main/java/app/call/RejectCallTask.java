/*
 * Carries a call-ending action for a video call fragment, along with the session id, target,
 * detail, reject type and time it needs. Mode 0 rejects the call outright. Any other mode reports
 * a call error, but only while the fragment is still added.
 */
package app.call;

public final class RejectCallTask implements Runnable {
    public final int type;
    public final VideoCallFragment fragment;
    public final String sid;
    public final String target;
    public final String detail;
    public final String rejectType;
    public final long time;

    public RejectCallTask(VideoCallFragment videoCallFragment, String sid, String target, String detail,
            String rejectType, long time, int type) {
        this.type = type;
        this.fragment = videoCallFragment;
        this.sid = sid;
        this.target = target;
        this.detail = detail;
        this.rejectType = rejectType;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VideoCallFragment.rejectCall(this.fragment, this.sid, this.target, this.detail, this.rejectType, this.time);
                return;
            default:
                {
                    String target = this.target;
                    long time = this.time;
                    VideoCallFragment videoCallFragment = this.fragment;
                    String sid = this.sid;
                    String detail = this.detail;
                    String rejectType = this.rejectType;
                    // The error path is skipped once the fragment is no longer added to its
                    // activity; mode 0 runs without this check.
                    if (videoCallFragment.isAdded()) {
                        VideoCallFragment.invokeSuperOnCallError(videoCallFragment, sid, target, detail, rejectType, time);
                    }
                    return;
                }
        }
    }
}
