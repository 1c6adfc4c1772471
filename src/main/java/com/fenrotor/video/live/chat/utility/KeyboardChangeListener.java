package com.fenrotor.video.live.chat.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenrotor.video.live.chat.module.live.view.VideoChatFooter;

import keyboard.FooterKeyboardListener;

public final class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public int keyboardHeight;
	public View rootView;

	/**
	 * With a null root view nothing is registered and the listener stays inert.
	 */
	public KeyboardChangeListener(final View rootview) {
		if (rootview == null) {
			return;
		}
		this.rootView = rootview;
		rootview.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public Listener listener;

	@Override
	public void onGlobalLayout() {
		if (rootView == null) {
			return;
		}
		Rect r = new Rect();
		rootView.getWindowVisibleDisplayFrame(r);
		int rootHeight = rootView.getHeight();
		// The part of the root view below the visible frame is taken as the keyboard height; a
		// value above zero means the keyboard is shown.
		int heightDiffernce = rootHeight - r.bottom;
		// Layout passes that leave the height unchanged are ignored.
		if (heightDiffernce == keyboardHeight) {
			return;
		}
		keyboardHeight = heightDiffernce;
		if (listener != null) {
			// The listener must be a FooterKeyboardListener whose target is a VideoChatFooter, or
			// these casts throw.
			VideoChatFooter.onKeyboardVisibilityChange(
					(VideoChatFooter) ((FooterKeyboardListener) listener).target,
					heightDiffernce > 0, heightDiffernce);
		}
	}

	public interface Listener {

	}
}
