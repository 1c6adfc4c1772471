/*
 * Applies a named use-case change to its UseCaseManager when run. Kind 0 stores the replacement
 * and refreshes the session config. Every other kind also resets the session first and reopens it
 * if the manager is OPENED.
 */
package app.dispatch;

public final class UseCaseUpdateTask implements Runnable {
    public final UseCaseManager owner;
    public final androidx.camera.core.impl.o00O00O_2 replacement;
    public final int kind;
    public final String useCaseName;

    public UseCaseUpdateTask(UseCaseManager owner, String useCaseName, androidx.camera.core.impl.o00O00O_2 replacement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.useCaseName = useCaseName;
        this.replacement = replacement;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
            {
                UseCaseManager updateAttached = this.owner;
                updateAttached.debugLog("Use case " + this.useCaseName + " RESET");
                // The steps run in this order: registry update, reset, config refresh, then a
                // possible reopen.
                updateAttached.useCaseRegistry.update(this.useCaseName, this.replacement);
                updateAttached.resetSession();
                updateAttached.updateSessionConfig();
                // A reset while the camera is open needs a fresh session
                if (updateAttached.state == UseCaseManager.State.OPENED) {
                    updateAttached.openSession();
                }
                break;
            }
            case 0: {
                UseCaseManager updateAttached = this.owner;
                updateAttached.debugLog("Use case " + this.useCaseName + " UPDATED");
                // Here the session is neither reset nor reopened, and only the config is
                // refreshed.
                updateAttached.useCaseRegistry.update(this.useCaseName, this.replacement);
                updateAttached.updateSessionConfig();
                break;
            }
        }
    }
}
