package contract

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract that launches the Intent it is given: the subclass fills it from the hosting activity
 * and reads the outcome from the result in parseResult.
 */
abstract class ResultContract : ActivityResultContract<Intent, Any?>() {
    abstract fun createIntent(context: ComponentActivity, input: Any): Intent

    // Launches from a fragment or activity come with the hosting ComponentActivity.
    override fun createIntent(context: Context, input: Intent): Intent =
        createIntent(context as ComponentActivity, input as Any)
}
