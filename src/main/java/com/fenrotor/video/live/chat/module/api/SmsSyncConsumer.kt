package com.fenrotor.video.live.chat.module.api

import android.util.Log
import io.reactivex.functions.Consumer

/** Server replies that carry only a status; [kind] names the request in the log (3: SMS sync). */
class SmsSyncConsumer(private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        Log.d("SmsSyncConsumer", "request $kind answered $value")
    }
}
