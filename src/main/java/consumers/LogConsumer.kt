package consumers

import android.util.Log
import io.reactivex.functions.Consumer

/** Logs what a stream delivers (values or errors); [kind] tells the streams apart in the log. */
class LogConsumer(private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        Log.d("LogConsumer", "stream $kind: $value")
    }
}
