package recycler

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.Linker
import com.drakeet.multitype.MultiTypeAdapter

/**
 * A binder registered for one item class; the linker picks which of the listed binders shows an
 * item.
 */
typealias ItemBinderListener = ItemViewBinder<*, *>

/**
 * List adapter over MultiType: bind(class) names the binders of one item class, submit replaces
 * the shown items.
 */
class SimpleBindingAdapter : MultiTypeAdapter() {

    /**
     * The shown items, in order.
     */
    val data: MutableList<Any>
        get() = ArrayList(items)

    fun submit(list: List<Any>?) {
        items = if (list == null) ArrayList() else ArrayList(list)
        notifyDataSetChanged()
    }

    fun <T> bind(clazz: Class<T>): ItemBinding<T> = ItemBinding(this, clazz)

    class ItemBinding<T>(private val adapter: SimpleBindingAdapter, private val clazz: Class<T>) {
        var listeners: Array<ItemBinderListener> = arrayOf()

        /**
         * Registers the listed binders for the class; the linker returns the index of the binder
         * for each item.
         */
        fun bind(linker: Linker<in T>) {
            @Suppress("UNCHECKED_CAST")
            val binders = listeners.map { it as ItemViewBinder<T, *> }.toTypedArray()
            adapter.register(clazz).to(*binders).withLinker { position: Int, item: T -> linker.index(position, item) }
        }
    }
}
