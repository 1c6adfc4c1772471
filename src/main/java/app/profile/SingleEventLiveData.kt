/*
 * Delivers each set value to observers at most once: setValue raises a pending flag, and the
 * wrapping observer clears it before passing the value on.
 */
package app.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {
    val internalPendingInternal = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observerRaw: Observer<in T>) {
        super.observe(owner, Observer{ it ->
            if (internalPendingInternal.compareAndSet(true, false)) {
                observerRaw.onChanged(it)
            }
        })
    }

    override fun setValue(t: T?) {
        internalPendingInternal.set(true)
        super.setValue(t)
    }
}
