/*
 * Static helpers that set a collator's comparison strength to primary or tertiary, or look up a
 * system pointer icon, each through one platform call.
 */
package compat;

import android.content.Context;
import android.icu.text.Collator;
import android.icu.text.RuleBasedCollator;
import android.view.PointerIcon;

public final class SystemCompat {

    public static void setPrimaryStrength(RuleBasedCollator collator) {
        collator.setStrength(Collator.PRIMARY);
    }

    /**
     * The style comes first here but second in the platform call.
     */
    public static PointerIcon getSystemPointerIcon(int style, Context context) {
        return PointerIcon.getSystemIcon(context, style);
    }

    public static void setTertiaryStrength(RuleBasedCollator collator) {
        collator.setStrength(Collator.TERTIARY);
    }
}
