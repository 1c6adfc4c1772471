/*
 * Small static helpers: copying text to the system clipboard with a success toast, and
 * null-checking tests for blank strings and empty arrays.
 */
package com.fenrotor.video.live.chat.utility;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.fenrotor.video.live.chat.R;

public final class ClipboardUtils {

	public static void copyToClipboard(final Context context, final String label, final String text) {
		ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText(label, text);
		// With no clipboard service, nothing is copied and no toast appears.
		if (clipboardManager != null) {
			clipboardManager.setPrimaryClip(clipData);
			Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show();
		}
	}

	public static boolean isNotBlank(String string) {
		// Text made only of whitespace, such as "  ", counts as blank, which a plain length check
		// would not catch.
		return string != null && string.trim().length() != 0;
	}

	public static <T> boolean isNotEmpty(T[] array) {
		return array != null && array.length != 0;
	}
}
