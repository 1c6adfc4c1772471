package app.dialog;

import android.view.View;

/**
 * Has no state, so every instance behaves the same.
 */
public final class EmptyClickListener implements View.OnClickListener {
    // Only reads RatingDialog's static field; the click itself does nothing
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = RatingDialog.DEFAULT_VALUE;
    }
}
