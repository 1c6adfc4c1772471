/*
 * Process-wide static state: the Android Context, used for asset loading, and a flag that enables
 * GL error checks.
 */
package appcontext;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContext {
	
	@SuppressLint("StaticFieldLeak")
	public static Context context;
	
	public static boolean debug = false;
}
