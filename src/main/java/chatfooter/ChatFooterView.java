package chatfooter;

import android.view.View;

/**
 * A chat footer whose touches on the voice button are handed on to the view given here.
 */
public interface ChatFooterView {
    void setTouchDispatcher(View dispatchTarget);
}
