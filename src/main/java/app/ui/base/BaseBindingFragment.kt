package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.call.VideoChatDialogFragment

/**
 * Dialog-fragment base: applies the inherited dialog window style, inflates getLayoutId through
 * data binding, then calls initViews before returning the root view.
 */
open abstract class BaseBindingFragment<T: ViewDataBinding> : VideoChatDialogFragment() {

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs first, before the layout is inflated.
        applyDialogWindowStyle()
        // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
        // from, unlike the bottom sheet and list bases, which pass container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        initViews()
        return binding.root
    }
}
