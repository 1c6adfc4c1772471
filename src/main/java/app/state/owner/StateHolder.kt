package app.state.owner

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry as StateRegistry

/**
 * Lifecycle owner that also exposes a SavedStateRegistry for saving and restoring state.
 */
interface StateHolder : LifecycleOwner {
    val savedStateRegistry: StateRegistry
}
