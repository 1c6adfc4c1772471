/*
 * Wraps a context so that getPackageName answers "com.android.chrome" when it is called from
 * Chromium's BuildInfo.getAll but not from BuildInfo's constructor. In every other case it answers
 * with the wrapped context's own package. It decides by capturing and scanning the calling
 * thread's stack trace on each call.
 */
package app.chat.dispatch

import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils

class ChromeAwareContext(base: Context) : ContextWrapper(base) {

    // Chromium's BuildInfo.getAll (outside its constructor) is given Chrome's package name
    override fun getPackageName(): String {
        val stackTrace = Thread.currentThread().stackTrace
        var detectedBuildInfoGetAll = false
        var detectedBuildInfoInit = false

        val packageNameCheck = "org.chromium.base.BuildInfo"
        val getAllCheck = "getAll"
        val initCheck = "<init>"

        for (element in stackTrace) {
            val className = element.className
            val methodName = element.methodName
            // contains() also matches nested classes whose names start with the BuildInfo class
            // name. Frames with an empty method name are ignored.
            if (className != null && className.contains(packageNameCheck) && !TextUtils.isEmpty(methodName)) {
                if (methodName == getAllCheck) {
                    detectedBuildInfoGetAll = true
                } else if (methodName == initCheck) {
                    detectedBuildInfoInit = true
                }
            }
        }

        // Example: a stack with a BuildInfo.getAll frame and no BuildInfo.<init> frame yields
        // Chrome's name. If <init> appears anywhere, or getAll appears nowhere, the real package
        // is returned.
        if (detectedBuildInfoGetAll && !detectedBuildInfoInit) {
            return "com.android.chrome"
        }
        return super.getPackageName()
    }
}
