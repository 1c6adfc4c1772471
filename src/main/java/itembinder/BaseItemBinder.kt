package itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * Row binder of the app's lists: inflates layoutId through data binding and hands each item to
 * bind. itemViewType is the binding variable the item goes into (0: none).
 */
abstract class BaseItemBinder<T, VDB : ViewDataBinding?> : ItemViewBinder<T, BindingViewHolder<VDB>>() {

    abstract val layoutId: Int

    open val itemViewType: Int
        get() = 0

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        @Suppress("UNCHECKED_CAST")
        return BindingViewHolder(binding?.root ?: inflater.inflate(layoutId, parent, false), binding as VDB?)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VDB>, item: T) {
        holder.binding?.setVariable(itemViewType, item)
        holder.binding?.executePendingBindings()
        bind(holder, item)
    }

    open fun bind(holder: BindingViewHolder<VDB>, item: T) {
    }

    override fun onViewRecycled(holder: BindingViewHolder<VDB>) {
        holder.disposable?.dispose()
        holder.disposable = null
    }
}
