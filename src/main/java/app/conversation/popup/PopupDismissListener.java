/*
 * When the popup closes, this re-enables the view it was opened for and puts back that view's
 * conversation-item selector background, undoing the highlight and disabled state set when it was
 * opened.
 */
package app.conversation.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.fenrotor.video.live.chat.R;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final View view;

    public PopupDismissListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        View view = this.view;
        view.setEnabled(true);
        view.setBackgroundResource(R.drawable.selector_conversation_item);
    }
}
