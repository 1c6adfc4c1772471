/*
 * Callback contract with one method that receives an Android Context.
 */
package listeners;

import android.content.Context;

public interface ContextListener {

    void onContext(Context context);
}
