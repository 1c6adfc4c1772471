/*
 * Click listener bound to one reason row; on click it passes its fixed position to
 * ReportDialogFragment.selectReason, so each row needs its own instance.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;
    public final int position;

    public IndexClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.fragment = reportDialogFragment;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = ReportDialogFragment.DEFAULT_REASON_INDEX;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.selectReason(this.position);
    }
}
