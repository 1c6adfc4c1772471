/*
 * Consumes the result of marking a voice message played and asks the binder's adapter to redraw
 * that holder's row.
 */
package app.chat.voice

import app.databinding.RecorderBinding

import itembinder.BindingViewHolder

import app.rx.NoOpConsumer

class ItemChangeConsumer(private val binder: VoiceItemBinder, private val holder: BindingViewHolder<RecorderBinding>) : NoOpConsumer<Any>() {
    override fun accept(t: Any?) {
        val b = t as Boolean
        // The position is read when the result arrives, so the holder's current row is refreshed
        // even if the list has shifted.
        val mapAdapterPos = holder.adapterPosition
        // Throws if the binder is not registered with an adapter.
        val adapter = binder.adapter
            ?: throw IllegalStateException("ItemViewBinder " + binder
                    + " not attached to MultiTypeAdapter. You should not call the method before registering the binder.")
        adapter.notifyItemChanged(mapAdapterPos)
    }
}
