package androidx.activity;

/**
 * One Runnable type for several posted actions; the int given to the constructor picks the
 * branch, and the target must be of that branch's type or the cast throws.
 */
public final class RatingAndCallRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RatingAndCallRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                // The rating dialog closes a moment after the choice, once its answer is shown.
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) target;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                return;
            }
            case 19: {
                // Ten seconds after the user answered the ring, the call still has not connected (the ring
                // screen goes once it does): it ends as unanswered.
                ((app.call.BaseConnectingFragment) target).endCall(1, "timeout");
                return;
            }
            case 20: {
                // The call is established: the app is in conversation and the call screen shows it.
                call.BaseCallFragment fragment = (call.BaseCallFragment) target;
                fragment.getCallStateLiveData().setValue(app.handler.CallPhase.CONVERSATION);
                fragment.initListeners();
                return;
            }
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
