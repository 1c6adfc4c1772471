/*
 * Unchecked exception; its message-only constructor may also send that message as an error report,
 * while the other constructors only pass their arguments to RuntimeException.
 */
package com.facebook

import app.dispatch.CallbackAdapter
import java.util.Random
import support.BaseCallFragment

open class Oooo000_2 : RuntimeException {
    constructor() : super()

    override fun toString(): String {
        return message ?: ""
    }

    companion object {
        const val ˋ = 0
        const val serialVersionUID = 1L
    }

    constructor(msg: String?) : super(msg) {
        val random = Random()
        msg?.let {
            // Reports only for draws 51 to 99 of nextInt(100), 49 in 100, and only once the SDK is
            // initialized; a null message never reports.
            if (FacebookSdk.isInitialized() && random.nextInt(100) > 50) {
                BaseCallFragment.report(
                    CallbackAdapter(it, 5),
                    BaseCallFragment.ReportKind.ErrorReport
                )
            }
        }
    }

    constructor(msg: String?, source: Exception?) : super(msg, source)

    constructor(origin: Throwable?) : super(origin)
}
