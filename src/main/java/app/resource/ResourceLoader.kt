package app.resource

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

/**
 * A LiveData of one resource that its subclass loads: each load gets the next request id, and a
 * subclass posts only the result of the latest one.
 */
abstract class ResourceLoader<T> : MutableLiveData<Resource<T>>() {

    @JvmField
    val latestRequestId = AtomicInteger(0)

    abstract fun load(requestId: Int)

    fun load() {
        load(latestRequestId.incrementAndGet())
    }

    fun refresh() {
        load()
    }

    fun post(resource: Resource<T>?) {
        postValue(resource)
    }

    /** Set at once on the main thread, posted to it from any other. */
    fun postResult(resource: Resource<T>?) {
        if (Looper.myLooper() == Looper.getMainLooper()) value = resource else postValue(resource)
    }
}
