/*
 * Shared static lock, resolved flag and cached reflective Method, with no logic.
 */
package app.ui.style;

import java.lang.reflect.Method;

public final class MethodCache {

    public static final Object lock = new Object();
    public static boolean resolved;
    public static Method cachedMethod;

}
