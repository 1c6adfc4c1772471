package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseBindingGenericFragment<T: ViewDataBinding> : BaseLoadingFragment<T>() {

    /**
     * Starts false for every instance and is not set by this class.
     */
    var initialized = false

    /**
     * Once the binding's view exists: the views first, then the data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initData()
    }

    open fun initViews() {
    }

    abstract fun initData()

    /**
     * Reloads the content; called on resume and by refresh broadcasts.
     */
    open fun refreshData() {
    }

}
