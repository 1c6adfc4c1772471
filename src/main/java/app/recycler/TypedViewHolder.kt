/*
 * Wraps a view in a ViewHolder and keeps its concrete view type.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class TypedViewHolder<T : View>(val view: T): RecyclerView.ViewHolder(view)
