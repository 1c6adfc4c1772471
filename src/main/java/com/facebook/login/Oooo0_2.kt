/*
 * Activity-result callback: on RESULT_OK it forwards the login request code, the result code and
 * the intent data through the first constructor argument, and any other code, cancel included,
 * finishes the held FragmentActivity.
 */
package com.facebook.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import support.CallFragment

class Oooo0_2(val ˋ: o000oOoO_2, val ˎ: FragmentActivity) :
    Lambda<Unit>(1), Function1<ActivityResult, Unit> {
    override fun invoke(invoke: ActivityResult) {
        when (invoke.resultCode) {
            Activity.RESULT_OK -> ˋ.ʻⁱ().ˋ(
                CallFragment.RequestCode.Login.value(), invoke.resultCode, invoke.data
            )

            else -> ˎ.finish()
        }
    }

}
