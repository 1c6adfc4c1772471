package itembinder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable

/**
 * Holder of one list row: its data binding (null for a layout without one) and the work the row
 * started, which is disposed when the row is recycled.
 */
open class BindingViewHolder<VDB : ViewDataBinding?>(itemView: View, @JvmField val binding: VDB?) :
    RecyclerView.ViewHolder(itemView) {
    @JvmField
    var disposable: Disposable? = null
}
