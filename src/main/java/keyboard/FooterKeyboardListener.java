package keyboard;

import com.fenrotor.video.live.chat.utility.KeyboardChangeListener;

/**
 * The keyboard listener a chat footer hands to KeyboardChangeListener: target is the footer whose
 * layout follows the keyboard's height.
 */
public final class FooterKeyboardListener implements KeyboardChangeListener.Listener {
    public final Object target;

    public FooterKeyboardListener(Object target) {
        this.target = target;
    }
}
