/*
 * A dismiss listener whose callback only fetches the CallController singleton and does nothing
 * further.
 */
package app.call;

import call.CallController;

public final class DismissHandler implements CallController.OnDismissListener {

    @Override
    public final void onDismiss() {
        int i = AnchorVideoFragment.DEFAULT_VALUE;
        CallController.getInstance().getClass();
    }
}
