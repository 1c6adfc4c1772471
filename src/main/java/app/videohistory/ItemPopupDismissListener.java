/*
 * Puts a conversation row back to normal when its popup closes: the row is enabled again and gets
 * the conversation item selector background.
 */
package app.videohistory;

import android.view.View;
import android.widget.PopupWindow;

import com.fenrotor.video.live.chat.R;
import com.fenrotor.video.live.chat.module.messages.videohistory.YooMessageVideoHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPopupDismissListener implements PopupWindow.OnDismissListener {
    public final View view;

    public ItemPopupDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        int i = YooMessageVideoHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(this.view, "$view");
        // Both steps run on every dismissal, whatever closed the popup.
        this.view.setEnabled(true);
        this.view.setBackgroundResource(R.drawable.selector_conversation_item);
    }
}
