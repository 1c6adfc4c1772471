/*
 * Infers the soft keyboard's height on each global layout as the root view's height minus the
 * bottom of the visible window frame, and passes only changes to callback. It registers itself
 * when constructed; a null view leaves it unregistered and inert.
 */
package com.fenrotor.video.live.chat.utility;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

	public int keyboardHeight;
	public View targetView;

	public KeyboardChangeListener(final View rootview) {
		if (rootview == null) {
			return;
		}
		this.targetView = rootview;
		rootview.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public Function2<Boolean, Integer, Unit> callback;

	@Override
	public void onGlobalLayout() {
		if (targetView == null) {
			return;
		}
		Rect r = new Rect();
		targetView.getWindowVisibleDisplayFrame(r);
		int rootHeight = targetView.getHeight();
		int heightDiffernce = rootHeight - r.bottom;
		// keyboardHeight starts at 0, so a gap of 0 reports nothing. For example, height 2000 with
		// visible bottom 1200 gives (true, 800).
		if (heightDiffernce == keyboardHeight) {
			return;
		}
		keyboardHeight = heightDiffernce;
		if (callback != null) {
			// The footer hears whether the keyboard is shown and its height.
			callback.invoke(heightDiffernce > 0, heightDiffernce);
		}
	}

	public interface Listener {

	}
}
