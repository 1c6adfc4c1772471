package app.resource

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/**
 * A LiveData that loads its own value: each load gets the next request id, and its outcome is
 * posted as a Resource to the observers.
 */
abstract class ResourceLoader<T> : MutableLiveData<Resource<T>>() {

    /** The id of the newest load; a loader may drop results of older loads by comparing it. */
    @JvmField
    val latestRequestId = AtomicInteger()

    abstract fun load(requestId: Int)

    fun load() {
        load(latestRequestId.incrementAndGet())
    }

    fun refresh() {
        load()
    }

    /** Set at once on the main thread, posted to it from any other. */
    fun postResult(resource: Resource<T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = resource
        } else {
            postValue(resource)
        }
    }
}
