/*
 * Static wrapper that rebases a theme through Theme.rebase.
 */
package app.ui.style;

import android.content.res.Resources;

public final class ThemeCompat {

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
