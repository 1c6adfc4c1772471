/*
 * Backs a RecyclerView adapter with a public mutable items list whose size is the item count.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, Vh : RecyclerView.ViewHolder> : RecyclerView.Adapter<Vh>() {

    @JvmField
    val items: ArrayList<T> = arrayListOf()

    final override fun getItemCount(): Int {
        return items.size
    }

}
