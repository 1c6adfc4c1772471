package app.ui.base

import androidx.databinding.ViewDataBinding

abstract class BaseBindingGenericFragment<T: ViewDataBinding> : BaseLoadingFragment<T>() {

    /**
     * Starts false for every instance and is not set by this class.
     */
    var initialized = false

}
